package com.zenronix.externalinter.ability.bo.B2Border;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's B2B order query: the material codes sold on the
 * given B2B orders.
 */
@Data
public class B2BQryMaterialCodeSaleNumReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the B2B order codes, several separated by commas */
    private String sysOderCode;

    /** the material codes asked for */
    private List<String> materialCodeList;
}
