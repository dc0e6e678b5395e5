package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's organisation answer (generic call); code 0000 without organisationId when none.
 */
@Data
public class OrganisationRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
    private Long organisationId;
    private String alias;
    private String provinceCode;
    private String cityCode;
    private String orgTreePath;
}
