package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's goods query of a supplier (generic call).
 */
@Data
public class QueryGoodsReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;
    private List<String> materialIdList;
}
