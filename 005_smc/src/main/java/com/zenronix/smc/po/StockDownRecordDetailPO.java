/*
 * One detail line of a stock take-down record, linked to its header by recordId and naming the
 * org, warehouse, material and handled quantity; creator is a numeric id here.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 下架库存记录明细 smc_stock_down_record_detail
 */
@Data
public class StockDownRecordDetailPO implements Serializable {

    private static final long serialVersionUID = 3607550748518233763L;
    /**
     * 主键（自增）
     */
    private Long detailId;
    /**
     * 记录id
     */
    private Long recordId;
    private Long orgId;
    private Long whId;
    private String matCode;
    private Long handingNum;
    private Long creator;
    private Date crtTime;
}
