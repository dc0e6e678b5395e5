package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcListRedisTestBO.returnData.
 */
@Data
public class SmcListRedisTestDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
