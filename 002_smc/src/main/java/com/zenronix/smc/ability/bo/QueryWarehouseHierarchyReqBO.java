/*
 * Input for a warehouse hierarchy query by storehouse, logical warehouse and channel warehouse id.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 仓库层级查询 --入参
 */
@Data
public class QueryWarehouseHierarchyReqBO implements Serializable {

    /**
     * Fixed so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 8226146451102785689L;
    /**
     * 仓库编码
     */
    private Long storehouseId;
    /**
     * 逻辑仓id
     */
    private Long logicalWhId;
    /**
     * 渠道仓id
     */
    private Long channelWhId;
}
