package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's organisation query (generic call).
 */
@Data
public class OrganisationIdReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** store code */
    private String field2;
}
