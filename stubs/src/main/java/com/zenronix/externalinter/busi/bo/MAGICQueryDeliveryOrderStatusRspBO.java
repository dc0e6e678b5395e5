package com.zenronix.externalinter.busi.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the external-interface hub's MAGIC order status answer: code "200" when done.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MAGICQueryDeliveryOrderStatusRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;

    private String code;

    private String resultDesc;

    /** the order's status */
    private String status;
}
