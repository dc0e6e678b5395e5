package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for new retail's supplier of a province goods.
 */
@Data
public class SupplierBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierId;
    private String supplierName;
}
