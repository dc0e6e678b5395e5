package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC order serial: a material's serial number.
 */
@Data
public class MAGICCreateDeliveryOrderObjDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the material code */
    private String code;

    private String serialCode;
}
