/*
 * Logs one failed stock sync: document type, material code and IMSI, the failure reason, the
 * request body as a string, and who created the entry and when.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 库存同步异常 smc_stock_sync_abnormal
 */
@Data
public class StockSyncAbnormalPO implements Serializable {

    private static final long serialVersionUID = 3447498899414288249L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 单据类型
     */
    private String objectType;
    private String materialCode;
    private String imsi;
    /**
     * 异常原因
     */
    private String abnormalReason;
    /**
     * 请求报文
     */
    private String reqJson;
    private Long createOperId;
    private String createOperName;
    private Date createTime;
}
