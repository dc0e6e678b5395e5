package com.zenronix.externalinter.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's ERP stock push: a shop's skus.
 */
@Data
public class ErpStoreStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the shop's code */
    private String mdID;

    private Long shopId;

    private List<ErpSkuStockBO> spInfo;
}
