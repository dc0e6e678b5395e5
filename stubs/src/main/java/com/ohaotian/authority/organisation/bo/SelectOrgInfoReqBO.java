package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's query of a store's or an organisation's warehouse.
 */
@Data
public class SelectOrgInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String storeId;
    private Long orgId;
}
