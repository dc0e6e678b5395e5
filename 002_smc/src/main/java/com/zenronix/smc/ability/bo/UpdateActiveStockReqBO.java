/*
 * Request for configuring B2B activity stock; unlike most requests here it implements Serializable
 * directly instead of extending SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * B2B活动库存配置入参
 */
@Data
public class UpdateActiveStockReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 系统平台ID */
    private String systemCode;

    /** B2B商家ID */
    private String bMerchId;

    /** 物料集合 */
    private List<UpdateActiveStockBO> goods;
}
