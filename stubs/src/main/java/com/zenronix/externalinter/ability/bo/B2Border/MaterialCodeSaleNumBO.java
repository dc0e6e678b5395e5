package com.zenronix.externalinter.ability.bo.B2Border;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's B2B row: the quantity of a material sold on the orders
 * and the SCM channel (customer number) that ordered it.
 */
@Data
public class MaterialCodeSaleNumBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String materialCode;

    private Long saleNum;

    private String scmChannel;
}
