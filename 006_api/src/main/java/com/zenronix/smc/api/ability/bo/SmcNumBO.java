/*
 * Carries a set of quantity counts together with materialCode, provId and stockId as a mutable,
 * serializable bean whose ten fields are all nullable wrapper types. Callers fill it through the
 * setters and read it through the getters, and no field is validated or defaulted, so an unset
 * count stays null rather than zero. equals, hashCode and toString each read every field through
 * its getter, so two instances are equal exactly when all ten values match, with null matching
 * only null.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

public class SmcNumBO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompilation; changing it makes
     * earlier serialized forms fail to deserialize, while adding or removing fields under the same
     * value is tolerated by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The counts are Long objects rather than long, so null means unset; arithmetic on them needs
     * a null check first, or unboxing throws NullPointerException.
     */
    private Long unsaleNum;

    private Long transNum;

    private Long lockNum;

    private Long saledNum;
    /**
     * equals compares String keys with String.equals, so any difference in case or whitespace
     * makes two instances unequal.
     */
    private String materialCode;

    private String provId;
    private Long stockId;
    // 待消化数量
    private Long frozenNum;
    // 超售数量
    private Long overSellNum;
    // 调拨待消化数量
    private Long chanPendingNum;

    public Long getUnsaleNum() {
        return unsaleNum;
    }

    public Long getTransNum() {
        return transNum;
    }

    public Long getLockNum() {
        return lockNum;
    }

    public Long getSaledNum() {
        return saledNum;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getProvId() {
        return provId;
    }

    public Long getStockId() {
        return stockId;
    }

    public Long getFrozenNum() {
        return frozenNum;
    }

    public Long getOverSellNum() {
        return overSellNum;
    }

    public Long getChanPendingNum() {
        return chanPendingNum;
    }

    public void setUnsaleNum(final Long unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public void setTransNum(final Long transNum) {
        this.transNum = transNum;
    }

    public void setLockNum(final Long lockNum) {
        this.lockNum = lockNum;
    }

    public void setSaledNum(final Long saledNum) {
        this.saledNum = saledNum;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    public void setFrozenNum(final Long frozenNum) {
        this.frozenNum = frozenNum;
    }

    public void setOverSellNum(final Long overSellNum) {
        this.overSellNum = overSellNum;
    }

    public void setChanPendingNum(final Long chanPendingNum) {
        this.chanPendingNum = chanPendingNum;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch; Long
     * values compare by numeric value, so Long.valueOf(5) and new Long(5) are equal, and two nulls
     * count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcNumBO)) {
            return false;
        }
        SmcNumBO other = (SmcNumBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain SmcNumBO, so equals gives the same answer in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$unsaleNum = this.getUnsaleNum();
        Object other$unsaleNum = other.getUnsaleNum();
        if (this$unsaleNum == null ? other$unsaleNum != null : !this$unsaleNum.equals(other$unsaleNum)) {
            return false;
        }
        Object this$transNum = this.getTransNum();
        Object other$transNum = other.getTransNum();
        if (this$transNum == null ? other$transNum != null : !this$transNum.equals(other$transNum)) {
            return false;
        }
        Object this$lockNum = this.getLockNum();
        Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum)) {
            return false;
        }
        Object this$saledNum = this.getSaledNum();
        Object other$saledNum = other.getSaledNum();
        if (this$saledNum == null ? other$saledNum != null : !this$saledNum.equals(other$saledNum)) {
            return false;
        }
        Object this$materialCode = this.getMaterialCode();
        Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) {
            return false;
        }
        Object this$provId = this.getProvId();
        Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
            return false;
        }
        Object this$stockId = this.getStockId();
        Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) {
            return false;
        }
        Object this$frozenNum = this.getFrozenNum();
        Object other$frozenNum = other.getFrozenNum();
        if (this$frozenNum == null ? other$frozenNum != null : !this$frozenNum.equals(other$frozenNum)) {
            return false;
        }
        Object this$overSellNum = this.getOverSellNum();
        Object other$overSellNum = other.getOverSellNum();
        if (this$overSellNum == null ? other$overSellNum != null : !this$overSellNum.equals(other$overSellNum)) {
            return false;
        }
        Object this$chanPendingNum = this.getChanPendingNum();
        Object other$chanPendingNum = other.getChanPendingNum();
        if (this$chanPendingNum == null ? other$chanPendingNum != null : !this$chanPendingNum.equals(other$chanPendingNum)) {
            return false;
        }
        return true;
    }

    /**
     * A protected hook for subclasses: any subclass that adds fields and overrides equals needs to
     * override this too, or a base instance could compare equal to a subclass instance that has
     * extra state.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcNumBO;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, using 43 for null, so it
     * stays consistent with equals; with only unsaleNum set to 5 the first step gives 1*59+5 = 64
     * and the second 64*59+43 = 3819. Every field is mutable, so changing one after the object is
     * stored in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $unsaleNum = this.getUnsaleNum();
        result = result * PRIME + ($unsaleNum == null ? 43 : $unsaleNum.hashCode());
        Object $transNum = this.getTransNum();
        result = result * PRIME + ($transNum == null ? 43 : $transNum.hashCode());
        Object $lockNum = this.getLockNum();
        result = result * PRIME + ($lockNum == null ? 43 : $lockNum.hashCode());
        Object $saledNum = this.getSaledNum();
        result = result * PRIME + ($saledNum == null ? 43 : $saledNum.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        Object $frozenNum = this.getFrozenNum();
        result = result * PRIME + ($frozenNum == null ? 43 : $frozenNum.hashCode());
        Object $overSellNum = this.getOverSellNum();
        result = result * PRIME + ($overSellNum == null ? 43 : $overSellNum.hashCode());
        Object $chanPendingNum = this.getChanPendingNum();
        result = result * PRIME + ($chanPendingNum == null ? 43 : $chanPendingNum.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter in declaration order, showing null for unset values;
     * no value is masked.
     */
    @Override
    public String toString() {
        return "SmcNumBO(unsaleNum=" + this.getUnsaleNum() + ", transNum=" + this.getTransNum() + ", lockNum=" + this.getLockNum() + ", saledNum=" + this.getSaledNum() + ", materialCode=" + this.getMaterialCode() + ", provId=" + this.getProvId() + ", stockId=" + this.getStockId() + ", frozenNum=" + this.getFrozenNum() + ", overSellNum=" + this.getOverSellNum() + ", chanPendingNum=" + this.getChanPendingNum() + ")";
    }
}
