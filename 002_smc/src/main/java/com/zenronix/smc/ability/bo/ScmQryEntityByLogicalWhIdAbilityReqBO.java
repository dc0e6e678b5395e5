/*
 * Request object that names a logical warehouse id and a filter type, built on UserInfoBaseBO so
 * it also carries the fields of that base. Both values are plain strings that the setters store
 * unchecked, so null or empty values are accepted.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;

/**
 * 逻辑仓查询仓方案关联的实体对象信息服务
 */
public class ScmQryEntityByLogicalWhIdAbilityReqBO extends UserInfoBaseBO {

    /**
     * 所属逻辑仓id
     */
    private String logicalWhId;

    /**
     * 筛选类型
     */
    private String filtrateType;

    public String getLogicalWhId() {
        return this.logicalWhId;
    }

    public String getFiltrateType() {
        return this.filtrateType;
    }

    public void setLogicalWhId(final String logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setFiltrateType(final String filtrateType) {
        this.filtrateType = filtrateType;
    }

    /**
     * Compares only logicalWhId and filtrateType, each with the null-safe rule. Fields of
     * UserInfoBaseBO are not consulted, so two requests that differ only in base-class values
     * count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ScmQryEntityByLogicalWhIdAbilityReqBO)) return false;
        final ScmQryEntityByLogicalWhIdAbilityReqBO other = (ScmQryEntityByLogicalWhIdAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$logicalWhId = this.getLogicalWhId();
        final Object other$logicalWhId = other.getLogicalWhId();
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId))
            return false;
        final Object this$filtrateType = this.getFiltrateType();
        final Object other$filtrateType = other.getFiltrateType();
        if (this$filtrateType == null ? other$filtrateType != null : !this$filtrateType.equals(other$filtrateType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmQryEntityByLogicalWhIdAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1 * 59 + 43) * 59 + 43 = 6061. A non-null string
        // contributes its String.hashCode in place of 43.
        final int PRIME = 59;
        int result = 1;
        final Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        final Object $filtrateType = this.getFiltrateType();
        result = result * PRIME + ($filtrateType == null ? 43 : $filtrateType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ScmQryEntityByLogicalWhIdAbilityReqBO(logicalWhId=" + this.getLogicalWhId() + ", filtrateType=" + this.getFiltrateType() + ")";
    }
}
