package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's query of an organisation's SCM codes for one of its warehouses.
 */
@Data
public class OrgStorehouseFregReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgId;
    /** the warehouse */
    private String defWrehuseId;
}
