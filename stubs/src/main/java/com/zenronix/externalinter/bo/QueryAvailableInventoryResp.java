package com.zenronix.externalinter.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM available stock of a material in a stock location.
 */
@Data
public class QueryAvailableInventoryResp implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the factory */
    private String werks;

    /** the stock location */
    private String lgort;

    /** the material code */
    private String matnr;

    /** the available quantity, as SCM writes it (e.g. "12.000") */
    private String available;
}
