package com.ohaotian.authority.supplier.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's supplier.
 */
@Data
public class SupplierBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;
    private String supplierType;
}
