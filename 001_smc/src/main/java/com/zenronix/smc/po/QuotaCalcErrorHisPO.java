/*
 * Holds one record of thirteen nullable fields as a serializable bean with plain getters and
 * setters and no validation. The fields cover order, shop, province and type codes, two reserve
 * strings, creation time and operator, and a sort field. equals, hashCode and toString read all
 * thirteen fields through the getters in declaration order, so objects that compare equal share a
 * hash code. No method is synchronized.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>说明: 名额扣减异常状态订单历史Po对象</p>
 */
public class QuotaCalcErrorHisPO implements Serializable {

    /**
     * Fixed stream version id for Java serialization. Changing it makes previously serialized
     * bytes fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4940178201966580506L;

    /**
     * seq 主键
     */
    private Long seq;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 省分
     */
    private String provId;
    /**
     * 仓库属性
     */
    private String storeAttr;
    /**
     * 订单类型
     */
    private String busiType;
    /**
     * 计算类型
     */
    private String calcType;
    /**
     * 备用字段1
     */
    private String reserve1;
    /**
     * 备用字段2
     */
    private String reserve2;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 创建人id
     */
    private Long createOper;
    /**
     * 创建人姓名
     */
    private String createOperName;
    /**
     * 排序字段
     */
    private String orderBy;
    
    /**
     * Getters return fields as stored. All fields are object types, so any field that was never
     * set reads as null.
     */
    public Long getSeq() {
        return this.seq;
    }
    
    public String getOrderId() {
        return this.orderId;
    }
    
    public Long getShopId() {
        return this.shopId;
    }
    
    public String getProvId() {
        return this.provId;
    }
    
    public String getStoreAttr() {
        return this.storeAttr;
    }
    
    public String getBusiType() {
        return this.busiType;
    }
    
    public String getCalcType() {
        return this.calcType;
    }
    
    public String getReserve1() {
        return this.reserve1;
    }
    
    public String getReserve2() {
        return this.reserve2;
    }
    
    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this record along with its equals and hashCode results.
     */
    public Date getCreateDate() {
        return this.createDate;
    }
    
    public Long getCreateOper() {
        return this.createOper;
    }
    
    public String getCreateOperName() {
        return this.createOperName;
    }
    
    public String getOrderBy() {
        return this.orderBy;
    }
    
    public void setSeq(final Long seq) {
        this.seq = seq;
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
     * Keeps the caller's Date by reference, so later changes the caller makes to it also change
     * this record.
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
     * orderBy takes part in equals and hashCode like any data field, so records that differ only
     * in this value are unequal.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    
    /**
     * Compares the thirteen fields in declaration order and returns false at the first mismatch. A
     * pair matches when both values are null, or when the left value's equals accepts the right
     * one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QuotaCalcErrorHisPO)) return false;
        final QuotaCalcErrorHisPO other = (QuotaCalcErrorHisPO) o;
        // Calls the other object's canEqual so that a subclass overriding it can refuse equality
        // from both sides, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$storeAttr = this.getStoreAttr();
        final Object other$storeAttr = other.getStoreAttr();
        if (this$storeAttr == null ? other$storeAttr != null : !this$storeAttr.equals(other$storeAttr)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$calcType = this.getCalcType();
        final Object other$calcType = other.getCalcType();
        if (this$calcType == null ? other$calcType != null : !this$calcType.equals(other$calcType)) return false;
        final Object this$reserve1 = this.getReserve1();
        final Object other$reserve1 = other.getReserve1();
        if (this$reserve1 == null ? other$reserve1 != null : !this$reserve1.equals(other$reserve1)) return false;
        final Object this$reserve2 = this.getReserve2();
        final Object other$reserve2 = other.getReserve2();
        if (this$reserve2 == null ? other$reserve2 != null : !this$reserve2.equals(other$reserve2)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment match.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) return false;
        final Object this$createOper = this.getCreateOper();
        final Object other$createOper = other.getCreateOper();
        if (this$createOper == null ? other$createOper != null : !this$createOper.equals(other$createOper)) return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all thirteen fields matched.
        return true;
    }
    
    /**
     * Accepts this class and any subclass. A subclass that adds fields can override it to stop
     * matching plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QuotaCalcErrorHisPO;
    }
    
    /**
     * Uses the same fields and order as equals, so equal records always hash alike. int overflow
     * wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        // A null field contributes 43, so an all-null record starts with 1*59+43 = 102, and any
        // two all-null records hash the same.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $storeAttr = this.getStoreAttr();
        result = result * PRIME + ($storeAttr == null ? 43 : $storeAttr.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $calcType = this.getCalcType();
        result = result * PRIME + ($calcType == null ? 43 : $calcType.hashCode());
        final Object $reserve1 = this.getReserve1();
        result = result * PRIME + ($reserve1 == null ? 43 : $reserve1.hashCode());
        final Object $reserve2 = this.getReserve2();
        result = result * PRIME + ($reserve2 == null ? 43 : $reserve2.hashCode());
        final Object $createDate = this.getCreateDate();
        // Date's hash is derived from its millisecond value, so equal instants hash equally.
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $createOper = this.getCreateOper();
        result = result * PRIME + ($createOper == null ? 43 : $createOper.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Nothing is cached; each call recomputes the hash from the current field values.
        return result;
    }
    
    /**
     * Builds text of the form QuotaCalcErrorHisPO(seq=..., ...) from all thirteen fields.
     */
    @Override
    public String toString() {
        // Null fields print as null, and createDate prints through Date.toString, which formats
        // the instant in the JVM's default time zone.
        return "QuotaCalcErrorHisPO(seq=" + this.getSeq() + ", orderId=" + this.getOrderId() + ", shopId=" + this.getShopId() + ", provId=" + this.getProvId() + ", storeAttr=" + this.getStoreAttr() + ", busiType=" + this.getBusiType() + ", calcType=" + this.getCalcType() + ", reserve1=" + this.getReserve1() + ", reserve2=" + this.getReserve2() + ", createDate=" + this.getCreateDate() + ", createOper=" + this.getCreateOper() + ", createOperName=" + this.getCreateOperName() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
