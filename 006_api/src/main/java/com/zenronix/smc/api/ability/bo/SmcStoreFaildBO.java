/*
 * Carries one failure report for a row: a row number, a warehouse id and a failure description,
 * with value equality, hashing and printing over all three fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

public class SmcStoreFaildBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so an unset row number reads as 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    private int rowNum;

    private String whId;

    private String faildDesc;

    public int getRowNum() {
        return rowNum;
    }

    public String getWhId() {
        return whId;
    }

    public String getFaildDesc() {
        return faildDesc;
    }

    public void setRowNum(final int rowNum) {
        this.rowNum = rowNum;
    }

    public void setWhId(final String whId) {
        this.whId = whId;
    }

    public void setFaildDesc(final String faildDesc) {
        this.faildDesc = faildDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcStoreFaildBO)) return false;
        SmcStoreFaildBO other = (SmcStoreFaildBO) o;
        if (!other.canEqual((Object) this)) return false;
        // rowNum is compared with != as a primitive, while the two String fields use the null-safe
        // pattern below.
        if (this.getRowNum() != other.getRowNum()) return false;
        Object this$whId = this.getWhId();
        Object other$whId = other.getWhId();
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId)) return false;
        Object this$faildDesc = this.getFaildDesc();
        Object other$faildDesc = other.getFaildDesc();
        if (this$faildDesc == null ? other$faildDesc != null : !this$faildDesc.equals(other$faildDesc)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStoreFaildBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The int is added directly as its own hash. Example: rowNum 2 with both strings null
        // gives 1 * 59 + 2 = 61, then 61 * 59 + 43 = 3642, then 3642 * 59 + 43 = 214921.
        result = result * PRIME + this.getRowNum();
        Object $whId = this.getWhId();
        result = result * PRIME + ($whId == null ? 43 : $whId.hashCode());
        Object $faildDesc = this.getFaildDesc();
        result = result * PRIME + ($faildDesc == null ? 43 : $faildDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcStoreFaildBO(rowNum=" + this.getRowNum() + ", whId=" + this.getWhId() + ", faildDesc=" + this.getFaildDesc() + ")";
    }
}
