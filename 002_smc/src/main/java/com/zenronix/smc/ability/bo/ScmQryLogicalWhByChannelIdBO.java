/*
 * Serializable value object describing one logical warehouse linked to a channel warehouse: its
 * id, its organization id and its name, all strings. It is the element type of the list in
 * ScmQryLogicalWhByChannelIdAbilityRspBO, so the equals and hashCode defined here decide how those
 * lists compare and hash. No serialVersionUID is declared, so serialization uses an identifier
 * computed from the class shape, and changing the fields changes that identifier.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

/**
 * 渠道仓查询关联的逻辑仓集合
 */
public class ScmQryLogicalWhByChannelIdBO implements Serializable {

    /**
     * 所属逻辑仓id
     */
    private String logicalWhId;

    /**
     * 所属机构id
     */
    private String logicalOrgId;

    /**
     * 逻辑仓名称
     */
    private String logicalWhName;

    public String getLogicalWhId() {
        return this.logicalWhId;
    }

    public String getLogicalOrgId() {
        return this.logicalOrgId;
    }

    public String getLogicalWhName() {
        return this.logicalWhName;
    }

    public void setLogicalWhId(final String logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setLogicalOrgId(final String logicalOrgId) {
        this.logicalOrgId = logicalOrgId;
    }

    public void setLogicalWhName(final String logicalWhName) {
        this.logicalWhName = logicalWhName;
    }

    /**
     * Checks logicalWhId, logicalOrgId and logicalWhName in that order with the null-safe rule.
     * Two entries with the same warehouse id but different names are therefore not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmQryLogicalWhByChannelIdBO)) return false;
        final ScmQryLogicalWhByChannelIdBO other = (ScmQryLogicalWhByChannelIdBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$logicalWhId = this.getLogicalWhId();
        final Object other$logicalWhId = other.getLogicalWhId();
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId))
            return false;
        final Object this$logicalOrgId = this.getLogicalOrgId();
        final Object other$logicalOrgId = other.getLogicalOrgId();
        if (this$logicalOrgId == null ? other$logicalOrgId != null : !this$logicalOrgId.equals(other$logicalOrgId))
            return false;
        final Object this$logicalWhName = this.getLogicalWhName();
        final Object other$logicalWhName = other.getLogicalWhName();
        if (this$logicalWhName == null ? other$logicalWhName != null : !this$logicalWhName.equals(other$logicalWhName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass, so equals can confirm that the other object
     * also accepts the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ScmQryLogicalWhByChannelIdBO;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result runs 1, then 102, then 6061, then 6061 * 59 + 43 =
        // 357642. Each non-null string replaces its 43 with its String.hashCode.
        final int PRIME = 59;
        int result = 1;
        final Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        final Object $logicalOrgId = this.getLogicalOrgId();
        result = result * PRIME + ($logicalOrgId == null ? 43 : $logicalOrgId.hashCode());
        final Object $logicalWhName = this.getLogicalWhName();
        result = result * PRIME + ($logicalWhName == null ? 43 : $logicalWhName.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order, with null values shown as the word null.
     */
    @Override
    public String toString() {
        return "ScmQryLogicalWhByChannelIdBO(logicalWhId=" + this.getLogicalWhId() + ", logicalOrgId=" + this.getLogicalOrgId() + ", logicalWhName=" + this.getLogicalWhName() + ")";
    }
}
