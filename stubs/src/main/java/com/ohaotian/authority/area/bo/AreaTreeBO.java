package com.ohaotian.authority.area.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the authority centre's area tree node.
 */
@Data
public class AreaTreeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** area code (a province code at the top level) */
    private String areaCode;
}
