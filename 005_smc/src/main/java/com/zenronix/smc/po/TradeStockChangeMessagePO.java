/*
 * Logs one received stock-change message: its message id, the input parameters and the processing
 * result as strings, with creation and update times.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 操盘可用库存推送消息 smc_trade_stock_change_message
 */
@Data
public class TradeStockChangeMessagePO implements Serializable {

    private static final long serialVersionUID = 843401161437829020L;
    /**
     * 主键（自增）
     */
    private Long id;
    /**
     * 消息id
     */
    private String messageId;
    /**
     * 入参
     */
    private String inputParams;
    /**
     * 处理结果
     */
    private String outputParams;
    private Date crtTime;
    private Date updTime;
}
