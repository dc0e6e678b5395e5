/*
 * Serves as both request and response for one call. For that reason it declares its own respCode
 * and respDesc instead of extending SmcRspBaseBO, and it holds brands as a list of Long values.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Request/response of SmcQueryMiDetailAbilityService.queryMiBrands.
 */
@Data
public class SmcRedisMiOperaBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private List<Long> brands;

    private String respCode;

    private String respDesc;
}
