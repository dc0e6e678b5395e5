/*
 * Holds two Long store identifiers, one labelled in and one out, as a serializable bean with value
 * equality over both. Neither is validated, either may be null, and nothing here checks that they
 * differ.
 */
package com.zenronix.smc.service.atom.bo;

import java.io.Serializable;

/**
 * 类功能描述：调拨单验证权限限制原子服务请求BO
 */
public class SmcCheckAllocateRestrictAtomReqBO implements Serializable {

    private static final long serialVersionUID = 8685392499349856818L;

    private Long inStoreNo;

    private Long outStoreNo;

    public Long getInStoreNo() {
        return inStoreNo;
    }

    public Long getOutStoreNo() {
        return outStoreNo;
    }

    public void setInStoreNo(Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setOutStoreNo(Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    /**
     * Two instances are equal when inStoreNo and outStoreNo both match, with null matching null.
     * Each field is compared only with its counterpart, so swapping the two values gives an
     * unequal object.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcCheckAllocateRestrictAtomReqBO)) {
            return false;
        }
        final SmcCheckAllocateRestrictAtomReqBO other = (SmcCheckAllocateRestrictAtomReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) {
            return false;
        }
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SmcCheckAllocateRestrictAtomReqBO;
    }

    /**
     * With both fields null the hash is (1 * 59 + 43) * 59 + 43 = 6061. Because inStoreNo is
     * folded in first, swapping two different non-null values generally changes the hash too.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inStoreNo = this.getInStoreNo();
        result = result * 59 + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * 59 + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcCheckAllocateRestrictAtomReqBO(inStoreNo=" + this.getInStoreNo() + ", outStoreNo=" + this.getOutStoreNo() + ")";
    }
}
