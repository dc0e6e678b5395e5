/*
 * One material code with its sellable quantity; the element type of
 * SelectAvailableStockRspBO.respList.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 物料可售数量
 */
@Data
public class SelectAvailableStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String productId;

    /** 可售数量 */
    private Long avaiInventory;
}
