/*
 * Links one real warehouse to one logical warehouse, with the organisation of each, a BigDecimal
 * distribution ratio and a validity flag. It is the upstream counterpart of the logical-to-channel
 * rule, which also carries a relationship type.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 实体仓-逻辑仓分货规则 smc_stockhouse_real_logical_sync_rule
 */
@Data
public class SmcStockhouseRealLogicalSyncRulePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 规则ID（主键） */
    private Long ruleId;

    /** 实体仓ID */
    private Long realWhId;

    /** 实体仓机构ID */
    private Long realOrgId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓机构ID */
    private Long logicalOrgId;

    /** 分货比例 */
    private BigDecimal syncRatio;

    /** 是否有效：1有效 */
    private String isValid;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;
}
