/*
 * Message envelope whose messageContent holds one TradeStockNoticeReqBO available stock notice.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 可用库存推送消息体
 */
@Data
public class TradeStockNoticeConsumerBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 消息内容 */
    private TradeStockNoticeReqBO messageContent;
}
