/*
 * Available stock pushed after a posting: plant, storage location and material identify the stock,
 * available and menge are BigDecimal quantities, and messageId with the Long timestamp identify
 * the message itself.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 一级操盘库存过账后推送的可用库存
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeStockNoticeReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 消息ID */
    private String messageId;

    /** 工厂 */
    private String werks;

    /** 库存地点 */
    private String lgort;

    /** 物料编码 */
    private String matnr;

    /** 需求单号 */
    private String requireNo;

    /** 可用库存 */
    private BigDecimal available;

    /** 过账数量 */
    private BigDecimal menge;

    /** 消息时间戳 */
    private Long timestamp;
}
