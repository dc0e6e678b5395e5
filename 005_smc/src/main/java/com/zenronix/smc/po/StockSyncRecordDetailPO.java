/*
 * One detail line of a stock sync record: the warehouse type, linked lower and upper document
 * numbers, operation, org, warehouse and its parent warehouse, SKU and material, with handled and
 * pending quantities. Its syncRatio is a Long, while the rule and ratio POs keep theirs as
 * BigDecimal.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 库存同步记录明细 smc_stock_sync_record_detail
 */
@Data
public class StockSyncRecordDetailPO implements Serializable {

    private static final long serialVersionUID = -4004173979723126745L;
    /**
     * 主键
     */
    private Long detailId;
    private Long recordId;
    /**
     * 同步仓类型
     */
    private String syncWhType;
    /**
     * 下级单号
     */
    private Long subLinkNum;
    /**
     * 上级单号
     */
    private Long superLinkNum;
    private String operType;
    private Long orgId;
    private Long whId;
    private Long skuId;
    private String matCode;
    /**
     * 上级仓id
     */
    private Long superWhId;
    private Long syncRatio;
    private Long handingNum;
    private Long pendingNum;
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    private String remark;
}
