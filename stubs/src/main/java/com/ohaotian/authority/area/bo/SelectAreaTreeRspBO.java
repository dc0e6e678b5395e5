package com.ohaotian.authority.area.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's area tree answer.
 */
@Data
public class SelectAreaTreeRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AreaTreeBO> areaTreeList;
}
