/*
 * Carries one compensation entry as a serializable value object, with four fields that callers set
 * and read through plain accessors. equals, hashCode and toString are all built from the same four
 * getters. Two instances are equal only when every field matches, and two nulls count as a match.
 * The hash folds those same fields in the same order, so equal objects get equal hashes as long as
 * no field changes between the two calls.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description: 入库赔付信息BO
 */
public class SmcBillReparationBO implements Serializable {

    /**
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3110340453196742149L;
    /**
     * 赔付类型
     */
    private String reparationType;
    /**
     * 赔付金额
     */
    private BigDecimal reparationMoney;
    /**
     * 现金标识
     */
    private String cashFlag;
    /**
     * 赔付备注
     */
    private String reparationRemark;

    public String getReparationType() {
        return reparationType;
    }

    public BigDecimal getReparationMoney() {
        return reparationMoney;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public String getReparationRemark() {
        return reparationRemark;
    }

    public void setReparationType(String reparationType) {
        this.reparationType = reparationType;
    }

    /**
     * Keeps the BigDecimal exactly as passed, including its scale, and equals below depends on
     * that scale.
     */
    public void setReparationMoney(BigDecimal reparationMoney) {
        this.reparationMoney = reparationMoney;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setReparationRemark(String reparationRemark) {
        this.reparationRemark = reparationRemark;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof SmcBillReparationBO)) return false;
        SmcBillReparationBO other = (SmcBillReparationBO) o;
        // Asking the other side's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances of this type.
        if (!other.canEqual((Object) this)) return false;
        Object this$reparationType = this.getReparationType();
        Object other$reparationType = other.getReparationType();
        if (this$reparationType == null ? other$reparationType != null : !this$reparationType.equals(other$reparationType))
            return false;
        Object this$reparationMoney = this.getReparationMoney();
        Object other$reparationMoney = other.getReparationMoney();
        // BigDecimal.equals compares scale as well as value, so an amount of 1.0 and one of 1.00
        // make two otherwise identical entries unequal.
        if (this$reparationMoney == null ? other$reparationMoney != null : !this$reparationMoney.equals(other$reparationMoney))
            return false;
        Object this$cashFlag = this.getCashFlag();
        Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag))
            return false;
        Object this$reparationRemark = this.getReparationRemark();
        Object other$reparationRemark = other.getReparationRemark();
        if (this$reparationRemark == null ? other$reparationRemark != null : !this$reparationRemark.equals(other$reparationRemark))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SmcBillReparationBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $reparationType = this.getReparationType();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With all four fields null the steps give 102, 6061, 357642 and finally 21100921. Any int
        // overflow wraps silently.
        result = result * PRIME + ($reparationType == null ? 43 : $reparationType.hashCode());
        Object $reparationMoney = this.getReparationMoney();
        result = result * PRIME + ($reparationMoney == null ? 43 : $reparationMoney.hashCode());
        Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        Object $reparationRemark = this.getReparationRemark();
        result = result * PRIME + ($reparationRemark == null ? 43 : $reparationRemark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcBillReparationBO(reparationType=" + this.getReparationType() + ", reparationMoney=" + this.getReparationMoney() + ", cashFlag=" + this.getCashFlag() + ", reparationRemark=" + this.getReparationRemark() + ")";
    }
}
