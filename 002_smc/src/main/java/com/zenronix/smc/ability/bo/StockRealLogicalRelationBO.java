/*
 * Holds one record tying a real warehouse id to a logical warehouse id for a material code, with
 * four stock counts and a text validity flag, and gives it value semantics over all nine fields.
 * Setters store values as given, while equals, hashCode and toString read the fields back through
 * the getters in the same declared order. Because equality and hashing cover every mutable field,
 * changing any field of an instance already placed in a hash set or used as a map key changes its
 * hash and can make it unfindable there.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

public class StockRealLogicalRelationBO implements Serializable {

    private Long realtionId;

    private Long realWhId;

    private Long logicalWhId;

    private String matCode;

    /**
     * None of the four counts is checked by any setter, against zero or against the others; any
     * Long, null included, is stored as given.
     */
    private Long avalibleNum;

    private Long lockNum;

    private Long saledNum;

    private Long totalNum;

    /**
     * Kept as a String, so equals compares it case-sensitively through String.equals and
     * differently cased values count as different.
     */
    private String isValid;

    public Long getRealtionId() {return realtionId;}

    public Long getRealWhId() {return realWhId;}

    public Long getLogicalWhId() {return logicalWhId;}

    public String getMatCode() {return matCode;}

    public Long getAvalibleNum() {return avalibleNum;}

    public Long getLockNum() {return lockNum;}

    public Long getSaledNum() {return saledNum;}

    public Long getTotalNum() {return totalNum;}

    public String getIsValid() {return isValid;}

    public void setRealtionId(final Long realtionId) {this.realtionId = realtionId;}

    public void setRealWhId(final Long realWhId) {this.realWhId = realWhId;}

    public void setLogicalWhId(final Long logicalWhId) {this.logicalWhId = logicalWhId;}

    public void setMatCode(final String matCode) {this.matCode = matCode;}

    public void setAvalibleNum(final Long avalibleNum) {this.avalibleNum = avalibleNum;}

    public void setLockNum(final Long lockNum) {this.lockNum = lockNum;}

    public void setSaledNum(final Long saledNum) {this.saledNum = saledNum;}

    public void setTotalNum(final Long totalNum) {this.totalNum = totalNum;}

    public void setIsValid(final String isValid) {this.isValid = isValid;}

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof StockRealLogicalRelationBO)) return false;
        final StockRealLogicalRelationBO other = (StockRealLogicalRelationBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$realtionId = this.getRealtionId();
        final Object other$realtionId = other.getRealtionId();
        if (this$realtionId == null ? other$realtionId != null : !this$realtionId.equals(other$realtionId))
            return false;
        final Object this$realWhId = this.getRealWhId();
        final Object other$realWhId = other.getRealWhId();
        if (this$realWhId == null ? other$realWhId != null : !this$realWhId.equals(other$realWhId)) return false;
        final Object this$logicalWhId = this.getLogicalWhId();
        final Object other$logicalWhId = other.getLogicalWhId();
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$avalibleNum = this.getAvalibleNum();
        final Object other$avalibleNum = other.getAvalibleNum();
        if (this$avalibleNum == null ? other$avalibleNum != null : !this$avalibleNum.equals(other$avalibleNum))
            return false;
        final Object this$lockNum = this.getLockNum();
        final Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum)) return false;
        final Object this$saledNum = this.getSaledNum();
        final Object other$saledNum = other.getSaledNum();
        if (this$saledNum == null ? other$saledNum != null : !this$saledNum.equals(other$saledNum)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$isValid = this.getIsValid();
        final Object other$isValid = other.getIsValid();
        if (this$isValid == null ? other$isValid != null : !this$isValid.equals(other$isValid)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type;
     * otherwise equality with base instances ignores the added fields.
     */
    protected boolean canEqual(final Object other) { return other instanceof StockRealLogicalRelationBO; }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $realtionId = this.getRealtionId();
        // For a Long, hashCode folds the high and low 32 bits together with XOR, so a small
        // non-negative id such as 5 contributes 5.
        result = result * PRIME + ($realtionId == null ? 43 : $realtionId.hashCode());
        final Object $realWhId = this.getRealWhId();
        result = result * PRIME + ($realWhId == null ? 43 : $realWhId.hashCode());
        final Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $avalibleNum = this.getAvalibleNum();
        result = result * PRIME + ($avalibleNum == null ? 43 : $avalibleNum.hashCode());
        final Object $lockNum = this.getLockNum();
        result = result * PRIME + ($lockNum == null ? 43 : $lockNum.hashCode());
        final Object $saledNum = this.getSaledNum();
        result = result * PRIME + ($saledNum == null ? 43 : $saledNum.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $isValid = this.getIsValid();
        result = result * PRIME + ($isValid == null ? 43 : $isValid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declared order; string concatenation prints a null field as the
        // word null rather than throwing.
        return "StockRealLogicalRelationBO(realtionId=" + this.getRealtionId() + ", realWhId=" + this.getRealWhId() + ", logicalWhId=" + this.getLogicalWhId() + ", matCode=" + this.getMatCode() + ", avalibleNum=" + this.getAvalibleNum() + ", lockNum=" + this.getLockNum() + ", saledNum=" + this.getSaledNum() + ", totalNum=" + this.getTotalNum() + ", isValid=" + this.getIsValid() + ")";
    }
}
