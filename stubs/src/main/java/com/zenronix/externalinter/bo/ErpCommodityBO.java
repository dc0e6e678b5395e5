package com.zenronix.externalinter.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's ERP stock push (the old stock system's receiveSkuStock):
 * czType 1 adds, 2 reduces the stock of the skus of each shop.
 */
@Data
public class ErpCommodityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the bill */
    private String operID;

    private String czType;

    private List<ErpStoreStockBO> kcInfo;
}
