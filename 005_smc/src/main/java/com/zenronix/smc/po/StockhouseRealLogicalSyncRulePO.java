/*
 * Holds one split rule from a real warehouse to a logical warehouse with a BigDecimal ratio, plus
 * result fields and a list of real warehouse ids as a filter. Lombok @Data writes the other
 * accessors; realOrgId has two hand-written setters.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 实体仓-逻辑仓分货规则 smc_stockhouse_real_logical_sync_rule
 */
@Data
public class StockhouseRealLogicalSyncRulePO implements Serializable {

    private static final long serialVersionUID = 4704349693333001662L;
    /**
     * 主键
     */
    private Long ruleId;
    private Long realWhId;
    private Long realOrgId;
    private Long logicalWhId;
    private Long logicalOrgId;
    /**
     * 分货比
     */
    private BigDecimal syncRatio;
    private String isValid;
    private Long creator;
    private Date crtTime;
    private Long updater;
    private Date updTime;
    /**
     * 查询结果：逻辑仓名称
     */
    private String logicalWhName;
    /**
     * 查询结果：关系类型
     */
    private String relationshipType;
    /**
     * 查询结果：触点仓id
     */
    private Long channelWhId;
    /**
     * 查询条件：实体仓id集合
     */
    private List<Long> realWhIds;

    /**
     * Written by hand, so Lombok generates no setter of this name; a null argument leaves the
     * field null.
     */
    public void setRealOrgId(Long realOrgId) {
        this.realOrgId = realOrgId;
    }

    /**
     * The real warehouse's org id also comes as StockhouseInfoPO.companyId, a String.
     */
    public void setRealOrgId(String realOrgId) {
        // Null or empty text becomes null; otherwise "1024" gives 1024L, and text that is not a
        // number throws NumberFormatException.
        this.realOrgId = realOrgId == null || realOrgId.isEmpty() ? null : Long.valueOf(realOrgId);
    }
}
