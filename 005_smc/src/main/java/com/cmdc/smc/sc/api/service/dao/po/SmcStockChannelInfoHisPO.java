/*
 * Records one stock movement on a channel warehouse line: the channel stock row and its logical
 * stock row, the material, the business serial and linked number, the operation and business
 * types, and the quantity moved. It mirrors the logical-warehouse history row and adds the channel
 * ids, but has no operator-name field.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 触点仓库存变更历史 smc_stock_channel_info_his
 */
@Data
public class SmcStockChannelInfoHisPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 历史ID（主键） */
    private Long hisId;

    /** 触点仓库存ID */
    private Long channelStockId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 逻辑仓库存ID */
    private Long logicalStockId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 业务流水（订单ID等） */
    private Long serialNum;

    /** 关联单号 */
    private Long linkNum;

    /** 操作类型 */
    private String operType;

    /** 业务类型 */
    private String busiType;

    /** 操作数量 */
    private Long operNum;

    /** 预留字段1（外部订单编码） */
    private String reservedField1;

    /** 操作人 */
    private Long creator;

    /** 操作时间 */
    private Date crtTime;
}
