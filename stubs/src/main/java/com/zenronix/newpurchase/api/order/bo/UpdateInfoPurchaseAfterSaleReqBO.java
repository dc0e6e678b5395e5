package com.zenronix.newpurchase.api.order.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for purchasing's update of an after-sale (return / exchange) when its goods are done.
 */
@Data
public class UpdateInfoPurchaseAfterSaleReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long purAfterId;

    private String disposeFlag;

    private String isSign;
}
