/*
 * One logical warehouse stock change: the warehouse, its organisation, the material, and the
 * quantity change as a Long.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 逻辑仓库存变更明细
 */
@Data
public class SmcStockLogicalInfoChangeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓ID */
    private Long whId;

    /** 逻辑仓机构ID */
    private Long orgId;

    /** 物料编码 */
    private String matCode;

    /** 变更数量 */
    private Long changeNum;
}
