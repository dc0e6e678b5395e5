/*
 * Stock of one material in a channel warehouse linked to a logical warehouse, with total,
 * available, locked, temporarily locked, exclusive and shared sellable counts held as nullable
 * Long values.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 触点仓库存
 */
@Data
public class SmcStockChannelInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 触点仓库存ID */
    private Long channelStockId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 总数量 */
    private Long totalNum;

    /** 可用数量 */
    private Long avalibleNum;

    /** 锁定数量 */
    private Long lockNum;

    /** 专享可售数量 */
    private Long ecAvalibleNum;

    /** 共享可售数量 */
    private Long prAvalibleNum;

    /** 临时锁定数量 */
    private Long tempLockNum;
}
