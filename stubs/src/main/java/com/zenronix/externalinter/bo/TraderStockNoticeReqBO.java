package com.zenronix.externalinter.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's SCM query of the trader's available stock.
 */
@Data
public class TraderStockNoticeReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the factory */
    private String werks;

    /** the material code */
    private String matnr;
}
