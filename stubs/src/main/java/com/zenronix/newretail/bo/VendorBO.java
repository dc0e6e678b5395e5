package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for new retail's vendor of a SKU.
 */
@Data
public class VendorBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String vendorId;
    private String vendorName;
}
