package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's organisation tree node.
 */
@Data
public class OrgTreeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;
    private String orgName;
    /** 5 is a store */
    private String orgType;
    /** store code */
    private String storeId;
    private String storeAttr;
    private String storeAttrName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String orgTreePath;
    private String scmCustomerNo;
}
