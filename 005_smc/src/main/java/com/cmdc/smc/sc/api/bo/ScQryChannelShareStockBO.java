/*
 * Shared stock of one material in one channel warehouse, with exclusive and shared sellable
 * quantities kept apart; next to SmcStockChannelInfoBO it adds the warehouse name and class and
 * omits total, available, lock and logical warehouse fields.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 触点仓共享库存
 */
@Data
public class ScQryChannelShareStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 触点仓库存ID */
    private Long channelStockId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 触点仓名称 */
    private String channelWhName;

    /** 触点仓分类：01触点虚仓 */
    private String channelWhClass;

    /** 机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 专享可售数量 */
    private Long ecAvalibleNum;

    /** 共享可售数量 */
    private Long prAvalibleNum;
}
