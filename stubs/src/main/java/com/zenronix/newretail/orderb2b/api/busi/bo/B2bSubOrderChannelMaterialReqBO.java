package com.zenronix.newretail.orderb2b.api.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the B2B order system's query of the undelivered sub-orders of a channel
 * warehouse's materials.
 */
@Data
public class B2bSubOrderChannelMaterialReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** channel (touch-point) warehouse */
    private Long channelWarehouseId;
    private List<String> materialCodes;
}
