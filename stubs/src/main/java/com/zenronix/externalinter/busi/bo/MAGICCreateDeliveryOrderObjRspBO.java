package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC order made: its code and the serials taken.
 */
@Data
public class MAGICCreateDeliveryOrderObjRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    private String bossId;

    private List<MAGICCreateDeliveryOrderObjDetailRspBO> data;
}
