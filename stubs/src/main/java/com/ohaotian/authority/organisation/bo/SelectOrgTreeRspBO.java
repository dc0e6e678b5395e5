package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's organisation tree answer.
 */
@Data
public class SelectOrgTreeRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<OrgTreeBO> orgTreeBOList;
}
