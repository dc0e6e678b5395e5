/*
 * Serializable holder of a template name, with a fixed serialVersionUID.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class GetImpoetTempRsqBO implements Serializable {
    private static final long serialVersionUID = -3794716938635989512L;
    private String tempName;

}
