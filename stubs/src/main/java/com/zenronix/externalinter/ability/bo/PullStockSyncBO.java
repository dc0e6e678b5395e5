package com.zenronix.externalinter.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's Apple stock line (full push).
 */
@Data
public class PullStockSyncBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ownerCode;

    private String warehouseCode;

    /** the product's MPN */
    private String extCode;

    private Long invQty;

    private String invStatusCode;

    /** yyyy-MM-dd HH:mm:ss */
    private String invTime;

    private String uniqueKey;

    private String sourceSys;

    /** serial numbers, separated by commas */
    private String sn;
}
