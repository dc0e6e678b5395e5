package com.zenronix.externalinter.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the external-interface hub's RFC input table.
 */
@Data
public class QueryMatnrialTableOfZsdif005S002BO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<QueryMaterialZsdif005S002BO> item;
}
