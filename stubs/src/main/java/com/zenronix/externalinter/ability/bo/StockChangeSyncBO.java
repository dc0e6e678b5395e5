package com.zenronix.externalinter.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's Apple stock change line.
 */
@Data
public class StockChangeSyncBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ownerCode;

    private String warehouseCode;

    /** the product's MPN */
    private String extCode;

    /** the change, negative for a decrease */
    private Long changeQty;

    private String invStatusCode;

    private String changeTime;

    private String uniqueKey;

    private String sourceSys;

    /** serial numbers, separated by commas */
    private String sn;
}
