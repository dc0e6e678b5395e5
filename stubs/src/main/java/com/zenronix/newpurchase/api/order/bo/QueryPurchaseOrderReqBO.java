package com.zenronix.newpurchase.api.order.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for purchasing's query of the purchase orders not yet received into a warehouse.
 */
@Data
public class QueryPurchaseOrderReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provinceCode;
}
