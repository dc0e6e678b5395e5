package com.zenronix.newpurchase.api.order.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for purchasing's answer to an after-sale update.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateInfoPurchaseAfterSaleRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;
}
