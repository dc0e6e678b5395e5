package com.zenronix.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework toolkit's export column mapping: for a table (and whether it is the
 * default set), a field name of the exported object and the column heading it takes.
 */
@Data
public class ExportMappingBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableName;

    private String defaultFlag;

    private String objName;

    private String headName;
}
