/*
 * Holds the values for one quota calculation log entry as a plain serializable object: an order, a
 * shop, a province, a stock type, the business and calculation types, two reserve strings, and who
 * created the entry and when. Callers fill it through the setters and read it back through the
 * getters. No field is checked or defaulted, so any of them may be null. Equality, hashing and the
 * text form all read the same eleven fields through their getters, so two instances with the same
 * values compare equal and hash alike.
 */
package com.zenronix.smc.service.atom.bo;

import java.io.Serializable;
import java.util.Date;

public class SmcQuotaCalcSaveLogAtomReqBO implements Serializable {

    /**
     * Fixed serialization version. If it changes, instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1196490532872674198L;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 商城编号
     */
    private Long shopId;

    /**
     * 省
     */
    private String provId;

    /**
     * 库存类型
     */
    private String storeAttr;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 计算类型
     */
    private String calcType;

    /**
     * 保留字段1
     */
    private String reserve1;

    /**
     * 保留字段2
     */
    private String reserve2;

    /**
     * 创建日期
     */
    private Date createDate;
    /**
     * 创建人ID
     */
    private Long createOper;
    /**
     * 创建人姓名
     */
    private String createOperName;

    public String getOrderId() {
        return orderId;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getProvId() {
        return provId;
    }

    public String getStoreAttr() {
        return storeAttr;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getCalcType() {
        return calcType;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Long getCreateOper() {
        return createOper;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setStoreAttr(final String storeAttr) {
        this.storeAttr = storeAttr;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setCalcType(final String calcType) {
        this.calcType = calcType;
    }

    public void setReserve1(final String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(final String reserve2) {
        this.reserve2 = reserve2;
    }

    /**
     * The Date is kept by reference, not copied. A caller who later changes that Date also changes
     * this object's equality and hash.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateOper(final Long createOper) {
        this.createOper = createOper;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    /**
     * Two instances are equal only when all eleven fields match. The fields are checked in
     * declaration order and the check stops at the first difference. A null field matches only
     * another null, and createDate matches by its millisecond time through Date.equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCalcSaveLogAtomReqBO)) {
            return false;
        }
        final SmcQuotaCalcSaveLogAtomReqBO other = (SmcQuotaCalcSaveLogAtomReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
            return false;
        }
        final Object this$storeAttr = this.getStoreAttr();
        final Object other$storeAttr = other.getStoreAttr();
        if (this$storeAttr == null ? other$storeAttr != null : !this$storeAttr.equals(other$storeAttr)) {
            return false;
        }
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) {
            return false;
        }
        final Object this$calcType = this.getCalcType();
        final Object other$calcType = other.getCalcType();
        if (this$calcType == null ? other$calcType != null : !this$calcType.equals(other$calcType)) {
            return false;
        }
        final Object this$reserve1 = this.getReserve1();
        final Object other$reserve1 = other.getReserve1();
        if (this$reserve1 == null ? other$reserve1 != null : !this$reserve1.equals(other$reserve1)) {
            return false;
        }
        final Object this$reserve2 = this.getReserve2();
        final Object other$reserve2 = other.getReserve2();
        if (this$reserve2 == null ? other$reserve2 != null : !this$reserve2.equals(other$reserve2)) {
            return false;
        }
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        final Object this$createOper = this.getCreateOper();
        final Object other$createOper = other.getCreateOper();
        if (this$createOper == null ? other$createOper != null : !this$createOper.equals(other$createOper)) {
            return false;
        }
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        return true;
    }

    /**
     * Hook for equals above. A subclass that adds fields should override it so that it accepts
     * only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCalcSaveLogAtomReqBO;
    }

    /**
     * Folds the eleven fields in the same order that equals checks them. Each step multiplies the
     * running value by 59 and adds the field's hash, or 43 when the field is null, and int
     * overflow just wraps. For example, with orderId null and shopId 5, the steps give 1*59+43 =
     * 102 and then 102*59+5 = 6023.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;

        final Object $orderId = this.getOrderId();
        result = result * 59 + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $provId = this.getProvId();
        result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
        final Object $storeAttr = this.getStoreAttr();
        result = result * 59 + ($storeAttr == null ? 43 : $storeAttr.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * 59 + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $calcType = this.getCalcType();
        result = result * 59 + ($calcType == null ? 43 : $calcType.hashCode());
        final Object $reserve1 = this.getReserve1();
        result = result * 59 + ($reserve1 == null ? 43 : $reserve1.hashCode());
        final Object $reserve2 = this.getReserve2();
        result = result * 59 + ($reserve2 == null ? 43 : $reserve2.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * 59 + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createOper = this.getCreateOper();
        result = result * 59 + ($createOper == null ? 43 : $createOper.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        // equals and hashCode read the same fields. If a field changes after the object is put in
        // a hash-based set or map, the object stays filed under its old hash.
        return result;
    }

    /**
     * Lists every field in declaration order. Null fields show as the text null, and createDate
     * appears in Date's own text form.
     */
    @Override
    public String toString() {
        return "SmcQuotaCalcSaveLogAtomReqBO(orderId=" + this.getOrderId() + ", shopId=" + this.getShopId() + ", provId=" + this.getProvId() + ", storeAttr=" + this.getStoreAttr() + ", busiType=" + this.getBusiType() + ", calcType=" + this.getCalcType() + ", reserve1=" + this.getReserve1() + ", reserve2=" + this.getReserve2() + ", createDate=" + this.getCreateDate() + ", createOper=" + this.getCreateOper() + ", createOperName=" + this.getCreateOperName() + ")";
    }
}
