package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's stores answer.
 */
@Data
public class SelectStoreInfoRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<OrganisationBO> storeInfoList;
}
