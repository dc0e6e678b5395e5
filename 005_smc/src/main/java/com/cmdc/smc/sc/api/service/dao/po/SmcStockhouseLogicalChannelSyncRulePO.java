/*
 * Links one logical warehouse to one channel warehouse, with the organisation of each, a
 * BigDecimal distribution ratio and a relationship type; channelWhName is filled when rules are
 * read by logical warehouse. Compare ratios with compareTo, because BigDecimal equals, which the
 * Lombok equals also uses, treats 0.5 and 0.50 as different.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 逻辑仓-触点仓分货规则 smc_stockhouse_logical_channel_sync_rule
 */
@Data
public class SmcStockhouseLogicalChannelSyncRulePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 规则ID（主键） */
    private Long ruleId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓机构ID */
    private Long logicalOrgId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 触点仓机构ID */
    private Long channelOrgId;

    /** 分货比例 */
    private BigDecimal syncRatio;

    /** 关系类型：0分货 */
    private String relationshipType;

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

    /** 触点仓名称（查询带出） */
    private String channelWhName;
}
