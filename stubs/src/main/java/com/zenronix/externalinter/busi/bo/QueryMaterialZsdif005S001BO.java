package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM stock answer line (RFC ZSDIF005 output).
 */
@Data
public class QueryMaterialZsdif005S001BO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String vkorg;

    private String lgort;

    private String matnr;

    /** the available quantity */
    private String menge;
}
