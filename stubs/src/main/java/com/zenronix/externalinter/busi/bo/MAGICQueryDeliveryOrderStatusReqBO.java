package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC order status request (code "2" closes it).
 */
@Data
public class MAGICQueryDeliveryOrderStatusReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    private String code;
}
