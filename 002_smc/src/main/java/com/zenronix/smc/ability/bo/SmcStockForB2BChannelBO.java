/*
 * One channel warehouse and material pair, used as the element type of both the B2B channel stock
 * request and its response, with stockInfo held as a plain string.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * B2B触点仓物料库存
 */
@Data
public class SmcStockForB2BChannelBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 触点仓ID */
    private String channelWhId;

    /** 物料编码 */
    private String materialCode;

    /** 库存信息 */
    private String stockInfo;
}
