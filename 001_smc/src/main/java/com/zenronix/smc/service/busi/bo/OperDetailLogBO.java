/*
 * Detail line of a bill operation log; the in-store bill service builds one per expanded row, so
 * rows split from an imsi list log quantity 1.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单据日志明细信息
 */
@Data
public class OperDetailLogBO implements Serializable {

    private static final long serialVersionUID = 2709348242180295368L;

    /**
     * 单品id
     */
    private Long skuId;

    /**
     * 单据/流水商品数量
     */
    private Long quantity;

    /**
     * 串码
     */
    private String imsi;
}
