package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's organisation tree query; an unset filter is not applied.
 */
@Data
public class SelectOrgTreeReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    /** 7: stores only */
    private String queryType;
    /** 1: cut-over organisations only */
    private String isCutoverFlag;
    private String userLevel;
}
