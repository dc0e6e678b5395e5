/*
 * Serializable holder for a logical warehouse's ID, name and owning organization ID. Lombok
 * supplies the accessors, equals, hashCode and toString.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 逻辑仓
 */
@Data
public class SmcStockhouseLogicalInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓名称 */
    private String logicalWhName;

    /** 所属机构ID */
    private Long logicalWhOrgId;
}
