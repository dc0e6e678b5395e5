package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's default shipping warehouse of an organisation (generic call).
 */
@Data
public class DefaultWhIdRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;
    private String respDesc;
    /** the warehouse id, null when none */
    private Long data;
}
