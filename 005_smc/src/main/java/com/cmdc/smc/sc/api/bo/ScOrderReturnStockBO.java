/*
 * One returned material code with its quantity, an element of ScOrderReturnStockReqBO.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 订单退货回退库存的物料
 */
@Data
public class ScOrderReturnStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String materialId;

    /** 数量 */
    private Long num;
}
