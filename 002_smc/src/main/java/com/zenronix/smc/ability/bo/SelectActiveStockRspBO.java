/*
 * One campaign stock row keyed by organization, channel warehouse and material; the amount is held
 * in configurableInventory, not in a field named num.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * B2B活动库存行
 */
@Data
public class SelectActiveStockRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** B2B商家（机构）ID */
    private Long orgId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 触点仓名称 */
    private String channelWhName;

    /** 物料编码 */
    private String matCode;

    /** 活动库存 */
    private Long configurableInventory;
}
