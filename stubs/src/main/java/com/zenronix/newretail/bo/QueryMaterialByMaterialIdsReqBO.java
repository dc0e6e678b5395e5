package com.zenronix.newretail.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for new retail's material definition query.
 */
@Data
public class QueryMaterialByMaterialIdsReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> materialIds;
}
