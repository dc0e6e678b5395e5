package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's organisation (a store).
 */
@Data
public class OrganisationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;
    /** name */
    private String title;
    private String provinceCode;
    private String bossShopCode;
    private String storeAttr;
    /** store code */
    private String field2;
    /** store type (self-run or not) */
    private String isSelf;
    private String orgAddr;
}
