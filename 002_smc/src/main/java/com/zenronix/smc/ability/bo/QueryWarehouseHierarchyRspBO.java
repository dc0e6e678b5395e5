/*
 * Output of the warehouse hierarchy query: a list of warehouse information entries and a list of
 * warehouse relationship entries.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库层级查询 ---出参
 */
@Data
public class QueryWarehouseHierarchyRspBO implements Serializable {

    private static final long serialVersionUID = -8560603844008612438L;

    private List<WarehouseInformationBO> warehouseInformationBOList;

    private List<WarehouseRelationshipBO> warehouseRelationshipBOList;

}
