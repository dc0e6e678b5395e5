/*
 * Query result pairing a material code with its available and real available quantities.
 */
package com.zenronix.smc.po;

import lombok.Data;

@Data
public class StockQueryPO {
    /**
     * 商品编码
     */
    private String materialCode;

    /**
     * 可用库存量
     */
    private Long num;
    /**
     * 真实可用量
     */
    private Long autoNum;

}
