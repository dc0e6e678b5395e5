package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for new retail's white-listed material query.
 */
@Data
public class DWhiteMaterialTraderAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 1: valid ones only */
    private String isValid;
    private String isPage;
}
