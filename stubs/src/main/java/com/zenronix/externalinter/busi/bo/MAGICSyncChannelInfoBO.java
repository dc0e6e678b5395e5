package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's MAGIC cabinet of a channel: 1 bound, 2 unbound.
 */
@Data
public class MAGICSyncChannelInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cabCode;

    private String bindStatus;
}
