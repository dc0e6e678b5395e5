/*
 * Holds the per-supplier apportionment values for an inbound bill: the supplier's share as a
 * BigDecimal, the apportioned and total quantities, and the ids and names of the warehouse and
 * logical warehouse. Despite its comment, materialIds is a String rather than a count. Lombok
 * @Data supplies the accessors.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 描述： 入库单分摊参数
 */
@Data
public class SmcBillInDis implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商id
     */
    private Long orgId;
    /**
     * 供应商占比
     */
    private BigDecimal persent;
    /**
     * 平摊的筷子数量
     */
    private Long num;
    /**
     * 所属仓库名称
     */
    private String storeHouseName;
    /**
     * 仓库id
     */
    private Long objectId;
    /**
     * 逻辑仓名称
     */
    private String logicalWhName;
    /**
     * 逻辑仓id
     */
    private Long logicalObjectId;
    /**
     * 总共的筷子数量
     */
    private Long giveMeNum;
    /**
     * 该供应商下有几个物品
     */
    private String materialIds;
}
