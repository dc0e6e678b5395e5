/*
 * Carries the reply to a download-and-resync request for physical-warehouse logistics range sync
 * rules: a download file path and the list of rule records, alongside whatever the shared response
 * base holds. Equality, hashing and the text form are built from these two fields alone.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

/**
* @Description: 实体仓库同步物流范围规则 下载再同步 下载 返回参数
**/
public class SmcRealLogisticsSyncRuleAbilityRspBO extends SmcRspBaseBO{


    private static final long serialVersionUID = -3838646673426701277L;

    /**
     * 下载文件路径
     */
    private String filePath;


    /**
     * 实体仓库同步物流范围规则表实体类
     */
    private List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleBOList;

    public String getFilePath() {
        return filePath;
    }

    public List<SmcStockhouseRealLogicalSyncRuleBO> getRealLogicalSyncRuleBOList() {
        return realLogicalSyncRuleBOList;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRealLogicalSyncRuleBOList(List<SmcStockhouseRealLogicalSyncRuleBO> realLogicalSyncRuleBOList) {
        this.realLogicalSyncRuleBOList = realLogicalSyncRuleBOList;
    }

    /**
     * Two replies match only when both the path and the list match, with a null matching only a
     * null. The list is compared through its own equals, so element order and each element's
     * equals decide the result. Inherited base-class fields play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcRealLogisticsSyncRuleAbilityRspBO)) return false;
        final SmcRealLogisticsSyncRuleAbilityRspBO other = (SmcRealLogisticsSyncRuleAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) return false;
        final Object this$realLogicalSyncRuleBOList = this.getRealLogicalSyncRuleBOList();
        final Object other$realLogicalSyncRuleBOList = other.getRealLogicalSyncRuleBOList();
        if (this$realLogicalSyncRuleBOList == null ? other$realLogicalSyncRuleBOList != null : !this$realLogicalSyncRuleBOList.equals(other$realLogicalSyncRuleBOList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcRealLogisticsSyncRuleAbilityRspBO;
    }

    /**
     * Starts at 1 and folds in each field as result times 59 plus its hash, using 43 for null.
     * With both fields null this gives (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        final Object $realLogicalSyncRuleBOList = this.getRealLogicalSyncRuleBOList();
        result = result * PRIME + ($realLogicalSyncRuleBOList == null ? 43 : $realLogicalSyncRuleBOList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcRealLogisticsSyncRuleAbilityRspBO(filePath=" + this.getFilePath() + ", realLogicalSyncRuleBOList=" + this.getRealLogicalSyncRuleBOList() + ")";
    }
}
