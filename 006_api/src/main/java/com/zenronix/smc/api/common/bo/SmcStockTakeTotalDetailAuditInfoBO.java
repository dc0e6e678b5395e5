/*
 * Records one audited stocktake detail line as a serializable data object with seven boxed or
 * String fields. Equality requires every field to match, null matching only null. hashCode folds
 * the fields in the same order with multiplier 59 and 43 for null. toString prints each field by
 * name. Adding a field means updating all three methods together.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcStockTakeTotalDetailAuditInfoBO implements Serializable {
    private static final long serialVersionUID = 6306926086100011296L;


    private Long seq;


    private Long stockDetailId;


    private String stocktakeNo;


    /**
     * shopId is a Long here, while SmcStockReduceInfoBO stores its shopId as a String, so moving a
     * value between the two needs an explicit conversion.
     */
    private Long shopId;


    /**
     * auditNum and auditNumDiff are boxed Integers, null until set. The setters accept any int,
     * negative included, and nothing checks that the diff agrees with auditNum.
     */
    private Integer auditNum;


    private Integer auditNumDiff;


    private String auditDiffReason;

    /**
     * The accessors only read and write their field, with no validation or defaulting.
     */
    public Long getSeq() {
        return this.seq;
    }

    public Long getStockDetailId() {
        return this.stockDetailId;
    }

    public String getStocktakeNo() {
        return this.stocktakeNo;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Integer getAuditNum() {
        return this.auditNum;
    }

    public Integer getAuditNumDiff() {
        return this.auditNumDiff;
    }

    public String getAuditDiffReason() {
        return this.auditDiffReason;
    }

    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setStockDetailId(final Long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public void setStocktakeNo(final String stocktakeNo) {
        this.stocktakeNo = stocktakeNo;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setAuditNum(final Integer auditNum) {
        this.auditNum = auditNum;
    }

    public void setAuditNumDiff(final Integer auditNumDiff) {
        this.auditNumDiff = auditNumDiff;
    }

    public void setAuditDiffReason(final String auditDiffReason) {
        this.auditDiffReason = auditDiffReason;
    }

    /**
     * Checks seq, stockDetailId, stocktakeNo, shopId, the two audit numbers and auditDiffReason in
     * that order and returns false at the first mismatch. auditDiffReason is compared with
     * case-sensitive String equality, so "Damaged" and "damaged" differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcStockTakeTotalDetailAuditInfoBO)) {
            return false;
        }
        final SmcStockTakeTotalDetailAuditInfoBO other = (SmcStockTakeTotalDetailAuditInfoBO) o;
        // Asking the other object's canEqual keeps the result symmetric if a subclass narrows
        // which types it will equal.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Comparing through equals rather than == makes two distinct Long objects with the same
        // seq count as equal. A null seq matches only another null seq.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) {
            return false;
        }
        final Object this$stockDetailId = this.getStockDetailId();
        final Object other$stockDetailId = other.getStockDetailId();
        if (this$stockDetailId == null ? other$stockDetailId != null : !this$stockDetailId.equals(other$stockDetailId)) {
            return false;
        }
        final Object this$stocktakeNo = this.getStocktakeNo();
        final Object other$stocktakeNo = other.getStocktakeNo();
        if (this$stocktakeNo == null ? other$stocktakeNo != null : !this$stocktakeNo.equals(other$stocktakeNo)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$auditNum = this.getAuditNum();
        final Object other$auditNum = other.getAuditNum();
        if (this$auditNum == null ? other$auditNum != null : !this$auditNum.equals(other$auditNum)) {
            return false;
        }
        final Object this$auditNumDiff = this.getAuditNumDiff();
        final Object other$auditNumDiff = other.getAuditNumDiff();
        if (this$auditNumDiff == null ? other$auditNumDiff != null : !this$auditNumDiff.equals(other$auditNumDiff)) {
            return false;
        }
        final Object this$auditDiffReason = this.getAuditDiffReason();
        final Object other$auditDiffReason = other.getAuditDiffReason();
        if (this$auditDiffReason == null ? other$auditDiffReason != null : !this$auditDiffReason.equals(other$auditDiffReason)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockTakeTotalDetailAuditInfoBO;
    }

    /**
     * With only seq set to 2, whose Long hash is 2, the first step is 1*59+2 = 61. Each following
     * null field then applies result*59+43, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $stockDetailId = this.getStockDetailId();
        result = result * PRIME + ($stockDetailId == null ? 43 : $stockDetailId.hashCode());
        final Object $stocktakeNo = this.getStocktakeNo();
        result = result * PRIME + ($stocktakeNo == null ? 43 : $stocktakeNo.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $auditNum = this.getAuditNum();
        result = result * PRIME + ($auditNum == null ? 43 : $auditNum.hashCode());
        final Object $auditNumDiff = this.getAuditNumDiff();
        result = result * PRIME + ($auditNumDiff == null ? 43 : $auditNumDiff.hashCode());
        final Object $auditDiffReason = this.getAuditDiffReason();
        result = result * PRIME + ($auditDiffReason == null ? 43 : $auditDiffReason.hashCode());
        return result;
    }

    /**
     * Unset fields print as null, so an unaudited line reads auditNum=null, auditNumDiff=null.
     */
    @Override
    public String toString() {
        return "SmcStockTakeTotalDetailAuditInfoBO(seq=" + this.getSeq() + ", stockDetailId=" + this.getStockDetailId() + ", stocktakeNo=" + this.getStocktakeNo() + ", shopId=" + this.getShopId() + ", auditNum=" + this.getAuditNum() + ", auditNumDiff=" + this.getAuditNumDiff() + ", auditDiffReason=" + this.getAuditDiffReason() + ")";
    }
}
