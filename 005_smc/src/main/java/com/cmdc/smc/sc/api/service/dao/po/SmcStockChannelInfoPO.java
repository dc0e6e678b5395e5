/*
 * Holds the stock of one material in one channel warehouse, linked to the logical stock row it
 * draws from through logicalStockId and logicalWhId. Each quantity sits in its own boxed Long, so
 * any of them can be null: total, available, locked, exclusive and shared sellable, temporary
 * lock, configurable and oversold. The name, type and title fields come back from queries, and the
 * two lists carry filters for reads across several warehouses or materials.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 触点仓库存 smc_stock_channel_info：一个触点仓一个物料一行
 */
@Data
public class SmcStockChannelInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 触点仓库存ID（主键） */
    private Long channelStockId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 逻辑仓库存ID */
    private Long logicalStockId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 触点仓所属机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 总数量 */
    private Long totalNum;

    /** 可用数量 */
    private Long avalibleNum;

    /** 锁定（预占）数量 */
    private Long lockNum;

    /** 专享可售数量 */
    private Long ecAvalibleNum;

    /** 共享可售数量 */
    private Long prAvalibleNum;

    /** 临时锁定数量 */
    private Long tempLockNum;

    /** 可配置库存 */
    private Long configurableInventory;

    /** 超卖数量 */
    private Long oversoldNum;

    /** 预留字段1 */
    private String reservedField1;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;

    /** 触点仓名称（查询带出） */
    private String channelWhName;

    /** 触点仓类型（查询带出） */
    private String channelWhType;

    /** 机构名称（查询带出） */
    private String title;

    /** 查询条件：触点仓ID */
    private List<Long> channelWhIds;

    /** 查询条件：物料编码 */
    private List<String> matCodeList;
}
