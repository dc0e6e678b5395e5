/*
 * Paged request for the real-to-logical warehouse relation list: it adds a real warehouse id, a
 * logical warehouse name and a String paging flag to the inherited paging fields, and bases
 * equality, hashing and toString on those three alone.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

/**
 * 查询实仓和逻辑仓关系
 */
public class SmcQryRealLogicalSyncRuleAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -52014732168814559L;

    /**
     * 实仓编号
     */
    private String realWhId;

    /**
     * 逻辑仓名称
     */
    private String logicalWhName;

    /**
     * 是否分页标志
     */
    private String isPage;

    public String getRealWhId() {
        return realWhId;
    }

    public String getLogicalWhName() {
        return logicalWhName;
    }

    /**
     * isPage is a plain String; nothing here checks its value, so any text, including null, passes
     * through to whoever reads it.
     */
    public String getIsPage() {
        return isPage;
    }

    public void setRealWhId(String realWhId) {
        this.realWhId = realWhId;
    }

    public void setLogicalWhName(String logicalWhName) {
        this.logicalWhName = logicalWhName;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
    }

    /**
     * Equal when realWhId, logicalWhName and isPage each match or are both null; the inherited
     * paging fields are not compared, so requests for different pages can be equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryRealLogicalSyncRuleAbilityReqBO)) return false;
        final SmcQryRealLogicalSyncRuleAbilityReqBO other = (SmcQryRealLogicalSyncRuleAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$realWhId = this.getRealWhId();
        final Object other$realWhId = other.getRealWhId();
        if (this$realWhId == null ? other$realWhId != null : !this$realWhId.equals(other$realWhId)) return false;
        final Object this$logicalWhName = this.getLogicalWhName();
        final Object other$logicalWhName = other.getLogicalWhName();
        if (this$logicalWhName == null ? other$logicalWhName != null : !this$logicalWhName.equals(other$logicalWhName))
            return false;
        final Object this$isPage = this.getIsPage();
        final Object other$isPage = other.getIsPage();
        if (this$isPage == null ? other$isPage != null : !this$isPage.equals(other$isPage)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryRealLogicalSyncRuleAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // All three null gives 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $realWhId = this.getRealWhId();
        result = result * PRIME + ($realWhId == null ? 43 : $realWhId.hashCode());
        final Object $logicalWhName = this.getLogicalWhName();
        result = result * PRIME + ($logicalWhName == null ? 43 : $logicalWhName.hashCode());
        final Object $isPage = this.getIsPage();
        result = result * PRIME + ($isPage == null ? 43 : $isPage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only the three own fields are printed; base paging values do not appear.
        return "SmcQryRealLogicalSyncRuleAbilityReqBO(realWhId=" + this.getRealWhId() + ", logicalWhName=" + this.getLogicalWhName() + ", isPage=" + this.getIsPage() + ")";
    }
}
