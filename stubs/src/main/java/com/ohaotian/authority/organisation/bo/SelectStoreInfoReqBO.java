package com.ohaotian.authority.organisation.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the authority centre's store query by ids.
 */
@Data
public class SelectStoreInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String qryType;
    /** organisation ids or store codes */
    private List<String> storeIds;
}
