package com.zenronix.newretail.orderb2b.api.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the B2B order system's undelivered quantity of one material in one sub-order of a
 * channel warehouse.
 */
@Data
public class B2bSubOrderChannelMaterialBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long channelWarehouseId;
    private Long orderId;
    private Long subOrderId;
    private String materialCode;
    /** ordered but not yet delivered */
    private Integer sumSaleNum;
}
