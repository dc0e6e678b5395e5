/*
 * Holds one set of stock figures for a storehouse and SKU pairing as a serializable data object,
 * with eighteen boxed fields and no logic beyond plain getters and setters. Two instances are
 * equal only when every field matches, null matching only null. hashCode mixes the same eighteen
 * fields in the same order, so equal objects hash alike. toString prints every field by name. A
 * new field has to be added to equals, hashCode and toString together, or equal objects could hash
 * differently or print incompletely.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcStockNumBO implements Serializable {
    /**
     * The fixed UID lets Java serialization read streams written before fields were added or
     * removed. Missing fields come back as null instead of failing with InvalidClassException,
     * which changing the UID would cause.
     */
    private static final long serialVersionUID = 2329853870873512798L;


    private Long storehouseId;


    private Long skuId;


    /**
     * This and the other count fields are boxed Long with no initial value, so an unset count is
     * null, not 0. Unboxing one in arithmetic, for example getLockNum() + 1 on a fresh object,
     * throws NullPointerException.
     */
    private Long unsaleNum;


    private Long saledNum;


    private Long lockNum;


    private Long transNum;


    private Long errorNum;


    private Long totalNum;


    private Long outStockNum;


    private Long inStockNum;


    private Long refundNum;


    private Long chanPendingNum;


    /**
     * supplierId and materialCode are Strings, unlike the Long ids around them, so equals compares
     * them by exact, case-sensitive String equality.
     */
    private String supplierId;


    private String materialCode;


    private Long stockId;


    private Long overSellNum;


    private Long frozenNum;


    private Long pullMaxNum;

    /**
     * The getters and setters only read and write their field, with no range or null check.
     * Negative counts, and counts that do not add up to totalNum, are stored as given.
     */
    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public Long getUnsaleNum() {
        return this.unsaleNum;
    }

    public Long getSaledNum() {
        return this.saledNum;
    }

    public Long getLockNum() {
        return this.lockNum;
    }

    public Long getTransNum() {
        return this.transNum;
    }

    public Long getErrorNum() {
        return this.errorNum;
    }

    public Long getTotalNum() {
        return this.totalNum;
    }

    public Long getOutStockNum() {
        return this.outStockNum;
    }

    public Long getInStockNum() {
        return this.inStockNum;
    }

    public Long getRefundNum() {
        return this.refundNum;
    }

    public Long getChanPendingNum() {
        return this.chanPendingNum;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public Long getStockId() {
        return this.stockId;
    }

    public Long getOverSellNum() {
        return this.overSellNum;
    }

    public Long getFrozenNum() {
        return this.frozenNum;
    }

    public Long getPullMaxNum() {
         return this.pullMaxNum;
     }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setUnsaleNum(final Long unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public void setSaledNum(final Long saledNum) {
        this.saledNum = saledNum;
    }

    public void setLockNum(final Long lockNum) {
        this.lockNum = lockNum;
    }

    public void setTransNum(final Long transNum) {
        this.transNum = transNum;
    }

    public void setErrorNum(final Long errorNum) {
        this.errorNum = errorNum;
    }

    public void setTotalNum(final Long totalNum) {
        this.totalNum = totalNum;
    }

    public void setOutStockNum(final Long outStockNum) {
        this.outStockNum = outStockNum;
    }

    public void setInStockNum(final Long inStockNum) {
        this.inStockNum = inStockNum;
    }

    public void setRefundNum(final Long refundNum) {
        this.refundNum = refundNum;
    }

    public void setChanPendingNum(final Long chanPendingNum) {
        this.chanPendingNum = chanPendingNum;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    public void setOverSellNum(final Long overSellNum) {
        this.overSellNum = overSellNum;
    }

    public void setFrozenNum(final Long frozenNum) {
        this.frozenNum = frozenNum;
    }

    public void setPullMaxNum(final Long pullMaxNum) {
         this.pullMaxNum = pullMaxNum;
     }

    /**
     * Compares the storehouse and SKU ids, all counts, supplierId, materialCode and stockId in
     * declaration order. It stops at the first mismatch, so it returns false as soon as one field
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false rather than
        // throwing.
        if (!(o instanceof SmcStockNumBO)) {
            return false;
        }
        final SmcStockNumBO other = (SmcStockNumBO) o;
        // Calling canEqual on the other object keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type will refuse equality in both directions, not only
        // when it is the receiver.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Values are held as Object and compared with equals, not ==, so two separate Long objects
        // with the same value, such as 1000L and 1000L outside the Long cache, still match. The
        // ternary makes null equal only to null.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        final Object this$unsaleNum = this.getUnsaleNum();
        final Object other$unsaleNum = other.getUnsaleNum();
        if (this$unsaleNum == null ? other$unsaleNum != null : !this$unsaleNum.equals(other$unsaleNum)) {
            return false;
        }
        final Object this$saledNum = this.getSaledNum();
        final Object other$saledNum = other.getSaledNum();
        if (this$saledNum == null ? other$saledNum != null : !this$saledNum.equals(other$saledNum)) {
            return false;
        }
        final Object this$lockNum = this.getLockNum();
        final Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum)) {
            return false;
        }
        final Object this$transNum = this.getTransNum();
        final Object other$transNum = other.getTransNum();
        if (this$transNum == null ? other$transNum != null : !this$transNum.equals(other$transNum)) {
            return false;
        }
        final Object this$errorNum = this.getErrorNum();
        final Object other$errorNum = other.getErrorNum();
        if (this$errorNum == null ? other$errorNum != null : !this$errorNum.equals(other$errorNum)) {
            return false;
        }
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) {
            return false;
        }
        final Object this$outStockNum = this.getOutStockNum();
        final Object other$outStockNum = other.getOutStockNum();
        if (this$outStockNum == null ? other$outStockNum != null : !this$outStockNum.equals(other$outStockNum)) {
            return false;
        }
        final Object this$inStockNum = this.getInStockNum();
        final Object other$inStockNum = other.getInStockNum();
        if (this$inStockNum == null ? other$inStockNum != null : !this$inStockNum.equals(other$inStockNum)) {
            return false;
        }
        final Object this$refundNum = this.getRefundNum();
        final Object other$refundNum = other.getRefundNum();
        if (this$refundNum == null ? other$refundNum != null : !this$refundNum.equals(other$refundNum)) {
            return false;
        }
        final Object this$chanPendingNum = this.getChanPendingNum();
        final Object other$chanPendingNum = other.getChanPendingNum();
        if (this$chanPendingNum == null ? other$chanPendingNum != null : !this$chanPendingNum.equals(other$chanPendingNum)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) {
            return false;
        }
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) {
            return false;
        }
        final Object this$overSellNum = this.getOverSellNum();
        final Object other$overSellNum = other.getOverSellNum();
        if (this$overSellNum == null ? other$overSellNum != null : !this$overSellNum.equals(other$overSellNum)) {
            return false;
        }
        final Object this$frozenNum = this.getFrozenNum();
        final Object other$frozenNum = other.getFrozenNum();
        if (this$frozenNum == null ? other$frozenNum != null : !this$frozenNum.equals(other$frozenNum)) {
            return false;
        }
        final Object this$pullMaxNum = this.getPullMaxNum();
        final Object other$pullMaxNum = other.getPullMaxNum();
        if (this$pullMaxNum == null ? other$pullMaxNum != null : !this$pullMaxNum.equals(other$pullMaxNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockNumBO;
    }

    /**
     * Starts from 1 and, for each field in equals order, multiplies the running result by 59 and
     * adds that field's hash. Reordering these lines changes every hash value but leaves equality
     * unchanged.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        // A null field adds 43 instead of a real hash. With storehouseId null the first step gives
        // 1*59+43 = 102. With storehouseId 7, whose Long hash is 7, it gives 1*59+7 = 66.
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $unsaleNum = this.getUnsaleNum();
        result = result * PRIME + ($unsaleNum == null ? 43 : $unsaleNum.hashCode());
        final Object $saledNum = this.getSaledNum();
        result = result * PRIME + ($saledNum == null ? 43 : $saledNum.hashCode());
        final Object $lockNum = this.getLockNum();
        result = result * PRIME + ($lockNum == null ? 43 : $lockNum.hashCode());
        final Object $transNum = this.getTransNum();
        result = result * PRIME + ($transNum == null ? 43 : $transNum.hashCode());
        final Object $errorNum = this.getErrorNum();
        result = result * PRIME + ($errorNum == null ? 43 : $errorNum.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $outStockNum = this.getOutStockNum();
        result = result * PRIME + ($outStockNum == null ? 43 : $outStockNum.hashCode());
        final Object $inStockNum = this.getInStockNum();
        result = result * PRIME + ($inStockNum == null ? 43 : $inStockNum.hashCode());
        final Object $refundNum = this.getRefundNum();
        result = result * PRIME + ($refundNum == null ? 43 : $refundNum.hashCode());
        final Object $chanPendingNum = this.getChanPendingNum();
        result = result * PRIME + ($chanPendingNum == null ? 43 : $chanPendingNum.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $overSellNum = this.getOverSellNum();
        result = result * PRIME + ($overSellNum == null ? 43 : $overSellNum.hashCode());
        final Object $frozenNum = this.getFrozenNum();
        result = result * PRIME + ($frozenNum == null ? 43 : $frozenNum.hashCode());
        final Object $pullMaxNum = this.getPullMaxNum();
        // Over eighteen steps the int result overflows and wraps silently, which Java int
        // arithmetic allows. The value stays the same for equal objects.
        result = result * PRIME + ($pullMaxNum == null ? 43 : $pullMaxNum.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null through string concatenation, so an unset count appears
     * as lockNum=null, not 0.
     */
    @Override
    public String toString() {
        return "SmcStockNumBO(storehouseId=" + this.getStorehouseId() + ", skuId=" + this.getSkuId() + ", unsaleNum=" + this.getUnsaleNum() + ", saledNum=" + this.getSaledNum() + ", lockNum=" + this.getLockNum() + ", transNum=" + this.getTransNum() + ", errorNum=" + this.getErrorNum() + ", totalNum=" + this.getTotalNum() + ", outStockNum=" + this.getOutStockNum() + ", inStockNum=" + this.getInStockNum() + ", refundNum=" + this.getRefundNum() + ", chanPendingNum=" + this.getChanPendingNum() + ", supplierId=" + this.getSupplierId() + ", materialCode=" + this.getMaterialCode() + ", stockId=" + this.getStockId() + ", overSellNum=" + this.getOverSellNum() + ", frozenNum=" + this.getFrozenNum() + ", pullMaxNum=" + this.getPullMaxNum() + ")";
    }
}
