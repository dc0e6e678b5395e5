package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC delivery (out of cabinet) order request.
 */
@Data
public class MAGICCreateDeliveryOrderReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the cabinet's warehouse */
    private String shopId;

    private String cabCode;

    private String outboundType;

    /** the channel */
    private String customerId;

    private List<MAGICCreateDeliveryOrderBO> commodityList;
}
