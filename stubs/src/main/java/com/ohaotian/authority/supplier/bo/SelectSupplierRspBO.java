package com.ohaotian.authority.supplier.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's supplier detail answer.
 */
@Data
public class SelectSupplierRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SupplierBO> supplierList;
}
