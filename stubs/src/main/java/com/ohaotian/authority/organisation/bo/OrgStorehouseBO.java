package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's warehouse of an organisation with its SCM sales codes.
 */
@Data
public class OrgStorehouseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String storehouseId;
    /** SCM customer number */
    private String scmCustomerNo;
    /** SCM sales office */
    private String scmSaleOffice;
    /** SCM sales organisation */
    private String scmSaleOrg;
}
