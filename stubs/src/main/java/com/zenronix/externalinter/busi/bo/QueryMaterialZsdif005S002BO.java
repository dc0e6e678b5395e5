package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM stock query line (RFC ZSDIF005 input).
 */
@Data
public class QueryMaterialZsdif005S002BO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the factory / sales organisation */
    private String vkorg;

    /** the stock location */
    private String lgort;

    /** the material code */
    private String matnr;
}
