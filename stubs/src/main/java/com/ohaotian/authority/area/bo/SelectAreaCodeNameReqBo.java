package com.ohaotian.authority.area.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's area query by code and name; an empty one asks for the top-level areas.
 */
@Data
public class SelectAreaCodeNameReqBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
