package com.zenronix.newpurchase.api.order.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Stand-in for purchasing's purchase order not yet received: its shop and the quota it holds.
 */
@Data
public class QueryPurchaseOrderRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purchaseOrderId;

    private String provinceCode;

    /** the shop's org id */
    private String storeCode;

    /** the quota the order holds */
    private BigDecimal calculationResults;
}
