package com.zenronix.externalinter.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's ERP stock push: a sku's quantity.
 */
@Data
public class ErpSkuStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String skuId;

    /** the quantity */
    private String kcsl;

    /** 2 without serial numbers */
    private String haveCh;
}
