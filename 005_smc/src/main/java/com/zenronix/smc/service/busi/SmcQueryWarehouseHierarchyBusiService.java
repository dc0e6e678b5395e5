/*
 * Single-method contract; the ability-layer hierarchy request is passed in and the ability-layer
 * response returned, with no busi-specific wrapper types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyReqBO;
import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyRspBO;

/**
 * 仓库层级关系查询
 */
public interface SmcQueryWarehouseHierarchyBusiService {

    QueryWarehouseHierarchyRspBO queryWarehouseHierarchy(QueryWarehouseHierarchyReqBO queryWarehouseHierarchyReqBO);
}
