package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for new retail's white-listed material.
 */
@Data
public class DWhiteMaterialTraderRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String materialCode;
}
