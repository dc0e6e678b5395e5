/*
 * Header of a stock take-down record: warehouse type code, operation type, org and warehouse,
 * handled quantity, and the creator's id and name. Detail lines in StockDownRecordDetailPO point
 * back to it through recordId.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 下架库存记录 smc_stock_down_record
 */
@Data
public class StockDownRecordPO implements Serializable {

    private static final long serialVersionUID = -6295981626046106958L;
    /**
     * 主键（自增）
     */
    private Long recordId;
    /**
     * 1实体仓 2逻辑仓
     */
    private String syncWhType;
    /**
     * 操作类型
     */
    private String operType;
    private Long orgId;
    /**
     * 仓库id
     */
    private Long whId;
    /**
     * 处理数量
     */
    private Long handingNum;
    private Long creator;
    private String creatorName;
    private Date crtTime;
}
