package com.ohaotian.authority.supplier.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's supplier detail query.
 */
@Data
public class SelectSupplierByProAndSnameReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SupplierBO> supplierReqList;
}
