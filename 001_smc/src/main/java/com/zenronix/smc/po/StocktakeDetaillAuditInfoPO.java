/*
 * Holds one audit result for a stocktake detail line: the audited quantity, its difference and the
 * reason, keyed by detail ID, stocktake number and shop. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 盘点审核信息数据库实体对象
 *
 */
@Data
public class StocktakeDetaillAuditInfoPO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -9135755231028307360L;

    /**
     * 流水号
     */
    private Long seq;

    /**
     * 明细ID
     */
    private Long stockDetailId;

    /**
     * 盘点单号
     */
    private String stocktakeNo;

    /**
     * 地市ID
     */
    private Long shopId;

    /**
     * 审核数量
     */
    private Integer auditNum;

    /**
     * 审核差异数量
     */
    private Integer auditNumDiff;

    /**
     * 审核差异原因
     */
    private String auditDiffReason;

    /**
     * 排序
     */
    private String orderBy;

}
