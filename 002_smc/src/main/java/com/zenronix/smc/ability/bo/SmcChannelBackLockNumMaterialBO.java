/*
 * One material line for a channel back-lock-num request, holding a logical warehouse id, a
 * material code and an update count. All three are boxed, so any of them can be null. equals,
 * hashCode and toString are written by hand and cover all three fields.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

public class SmcChannelBackLockNumMaterialBO implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized forms compatible for as long as this value stays
     * the same.
     */
    private static final long serialVersionUID = 90184421796277L;

    private Long logicalWhId;

    private String materialCode;

    private Long updateNum;

    public Long getLogicalWhId() {
        return logicalWhId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public Long getUpdateNum() {
        return updateNum;
    }

    public void setLogicalWhId(Long logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setUpdateNum(Long updateNum) {
        this.updateNum = updateNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcChannelBackLockNumMaterialBO)) return false;
        SmcChannelBackLockNumMaterialBO other = (SmcChannelBackLockNumMaterialBO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals symmetric
        // across the class hierarchy.
        if (!other.canEqual((Object)this)) return false;
        Object this$logicalWhId = this.getLogicalWhId(), other$logicalWhId = other.getLogicalWhId();
        // This check is null-safe: two nulls match, but a null compared with a value does not.
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId)) return false;
        Object this$materialCode = this.getMaterialCode(), other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        Object this$updateNum = this.getUpdateNum(), other$updateNum = other.getUpdateNum();
        if (this$updateNum == null ? other$updateNum != null : !this$updateNum.equals(other$updateNum)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SmcChannelBackLockNumMaterialBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and folds in each field as result times 59 plus that field's hash,
        // using 43 for null. With all three fields null, that gives 102, then 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $updateNum = this.getUpdateNum();
        result = result * PRIME + ($updateNum == null ? 43 : $updateNum.hashCode());
        return result;
    }

    public String toString() {
        return "SmcChannelBackLockNumMaterialBO(logicalWhId=" + this.getLogicalWhId() + ", materialCode=" + this.getMaterialCode() + ", updateNum=" + this.getUpdateNum() + ")";
    }
}
