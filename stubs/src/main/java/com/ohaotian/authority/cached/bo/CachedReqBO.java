package com.ohaotian.authority.cached.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's escape (code to value) query by type.
 */
@Data
public class CachedReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** escape type, e.g. is_self */
    private String typeCode;
}
