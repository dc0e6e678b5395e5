/*
 * Identifies the platform and merchant whose in-stock goods are wanted; plain Serializable, with
 * no base request fields.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 有货商品查询入参
 */
@Data
public class SelectAvailableGoodsReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 系统平台ID */
    private String systemCode;

    /** B2B商家ID */
    private String bBusinessId;
}
