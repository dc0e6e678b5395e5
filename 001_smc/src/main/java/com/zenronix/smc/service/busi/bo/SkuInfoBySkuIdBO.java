/*
 * Carries one sku's descriptive and pricing values as a serializable bean: a Long skuId, seventeen
 * text fields and a list of SmcIntfChInfoBO entries. Counts and prices are held as strings, so
 * nothing here parses, validates or normalizes them, and all comparisons are textual. Callers fill
 * it with setters and read it with getters, and no field is defaulted, so any of them may be null.
 * Equality, hashing and the text form read all nineteen fields through their getters in
 * declaration order, and the list is compared element by element.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.bo.sys.SmcIntfChInfoBO;

import java.io.Serializable;
import java.util.List;

public class SkuInfoBySkuIdBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Serializing an instance also requires the
     * chInfo list and each element in it to be serializable, or writeObject throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = -2843477715164777436L;

    /**
     * 单品ID
     */
    private Long skuId;

    /**
     * 送检标识，1：是，2：否
     */
    private String haveCh;

    /**
     * 助记符
     */
    private String zjm;

    /**
     * 厂商ID
     */
    private String scmID;

    /**
     * 商品采购属性标识
     */
    private String cgType;

    /**
     * 机型
     */
    private String type;

    /**
     * 品牌
     */
    private String pp;

    /**
     * 机型名称
     */
    private String name;

    /**
     * 完整名称
     */
    private String fullName;

    /**
     * 颜色
     */
    private String color;

    /**
     * 内存
     */
    private String nc;

    /**
     * 库存数量
     */
    private String kcsl;

    /**
     * 价格1
     */
    private String jg1;

    /**
     * 封顶价
     */
    private String limitPrice;

    /**
     * 评估价
     */
    private String assessmentPrice;

    /**
     * 定价
     */
    private String purchasePrice;

    /**
     * 定价类型,固定定价1和市场调节定价2
     */
    private String priceType;

    /**
     * 是否负毛利,是：1 否：2
     */
    private String isNegative;
    /**
     * Held by reference and never copied; its contents take part in equals, hashCode and toString,
     * so any other holder of the same list can change this bean's equality and hash.
     */
    private List<SmcIntfChInfoBO> chInfo;

    public Long getSkuId() {
        return skuId;
    }

    public String getHaveCh() {
        return haveCh;
    }

    public String getZjm() {
        return zjm;
    }

    /**
     * Unlike skuId, this id is text, so formatting such as leading zeros is kept and compared
     * exactly.
     */
    public String getScmID() {
        return scmID;
    }

    public String getCgType() {
        return cgType;
    }

    public String getType() {
        return type;
    }

    public String getPp() {
        return pp;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getColor() {
        return color;
    }

    public String getNc() {
        return nc;
    }

    /**
     * Returned as stored text; a caller that needs a number must parse it and handle null or
     * non-numeric values itself.
     */
    public String getKcsl() {
        return kcsl;
    }

    public String getJg1() {
        return jg1;
    }

    /**
     * Price fields are compared as strings, so 10 and 10.00 make two instances unequal.
     */
    public String getLimitPrice() {
        return limitPrice;
    }

    public String getAssessmentPrice() {
        return assessmentPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Nothing here restricts the value to the codes described at the field; any string that was
     * set is returned as is.
     */
    public String getPriceType() {
        return priceType;
    }

    public String getIsNegative() {
        return isNegative;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this bean's equals
     * and hashCode.
     */
    public List<SmcIntfChInfoBO> getChInfo() {
        return chInfo;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * Stored without any check against the documented codes.
     */
    public void setHaveCh(String haveCh) {
        this.haveCh = haveCh;
    }

    public void setZjm(String zjm) {
        this.zjm = zjm;
    }

    public void setScmID(String scmID) {
        this.scmID = scmID;
    }

    public void setCgType(String cgType) {
        this.cgType = cgType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public void setKcsl(String kcsl) {
        this.kcsl = kcsl;
    }

    public void setJg1(String jg1) {
        this.jg1 = jg1;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setAssessmentPrice(String assessmentPrice) {
        this.assessmentPrice = assessmentPrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Any string is accepted, and nothing here ties it to the price fields.
     */
    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Stored as given; no comparison of the price fields computes this flag here.
     */
    public void setIsNegative(String isNegative) {
        this.isNegative = isNegative;
    }

    /**
     * Stores the given list reference. Null and an empty list are different states: equals matches
     * null only with null, and hashCode adds 43 for null but 1 for an empty list.
     */
    public void setChInfo(List<SmcIntfChInfoBO> chInfo) {
        this.chInfo = chInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SkuInfoBySkuIdBO)) return false;
        final SkuInfoBySkuIdBO other = (SkuInfoBySkuIdBO) o;
        // The other object's canEqual decides whether this type is acceptable, which keeps equals
        // symmetric when a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$haveCh = this.getHaveCh();
        final Object other$haveCh = other.getHaveCh();
        if (this$haveCh == null ? other$haveCh != null : !this$haveCh.equals(other$haveCh)) return false;
        final Object this$zjm = this.getZjm();
        final Object other$zjm = other.getZjm();
        if (this$zjm == null ? other$zjm != null : !this$zjm.equals(other$zjm)) return false;
        final Object this$scmID = this.getScmID();
        final Object other$scmID = other.getScmID();
        if (this$scmID == null ? other$scmID != null : !this$scmID.equals(other$scmID)) return false;
        final Object this$cgType = this.getCgType();
        final Object other$cgType = other.getCgType();
        if (this$cgType == null ? other$cgType != null : !this$cgType.equals(other$cgType)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$pp = this.getPp();
        final Object other$pp = other.getPp();
        if (this$pp == null ? other$pp != null : !this$pp.equals(other$pp)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$fullName = this.getFullName();
        final Object other$fullName = other.getFullName();
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$nc = this.getNc();
        final Object other$nc = other.getNc();
        if (this$nc == null ? other$nc != null : !this$nc.equals(other$nc)) return false;
        final Object this$kcsl = this.getKcsl();
        final Object other$kcsl = other.getKcsl();
        if (this$kcsl == null ? other$kcsl != null : !this$kcsl.equals(other$kcsl)) return false;
        final Object this$jg1 = this.getJg1();
        final Object other$jg1 = other.getJg1();
        if (this$jg1 == null ? other$jg1 != null : !this$jg1.equals(other$jg1)) return false;
        final Object this$limitPrice = this.getLimitPrice();
        final Object other$limitPrice = other.getLimitPrice();
        // String.equals is exact and case-sensitive, so a limit price of 99 differs from 99.0 or
        // from 99 with a trailing space.
        if (this$limitPrice == null ? other$limitPrice != null : !this$limitPrice.equals(other$limitPrice)) return false;
        final Object this$assessmentPrice = this.getAssessmentPrice();
        final Object other$assessmentPrice = other.getAssessmentPrice();
        if (this$assessmentPrice == null ? other$assessmentPrice != null : !this$assessmentPrice.equals(other$assessmentPrice))
            return false;
        final Object this$purchasePrice = this.getPurchasePrice();
        final Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
            return false;
        final Object this$priceType = this.getPriceType();
        final Object other$priceType = other.getPriceType();
        if (this$priceType == null ? other$priceType != null : !this$priceType.equals(other$priceType)) return false;
        final Object this$isNegative = this.getIsNegative();
        final Object other$isNegative = other.getIsNegative();
        if (this$isNegative == null ? other$isNegative != null : !this$isNegative.equals(other$isNegative)) return false;
        final Object this$chInfo = this.getChInfo();
        final Object other$chInfo = other.getChInfo();
        // List.equals requires equal size and equal elements at each position, so the same entries
        // in another order make the beans unequal; each element is compared with its own equals.
        if (this$chInfo == null ? other$chInfo != null : !this$chInfo.equals(other$chInfo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        // Hook that equals calls on the other object; a subclass that adds fields should override
        // it to require its own type.
        return other instanceof SkuInfoBySkuIdBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $haveCh = this.getHaveCh();
        result = result * PRIME + ($haveCh == null ? 43 : $haveCh.hashCode());
        final Object $zjm = this.getZjm();
        result = result * PRIME + ($zjm == null ? 43 : $zjm.hashCode());
        final Object $scmID = this.getScmID();
        result = result * PRIME + ($scmID == null ? 43 : $scmID.hashCode());
        final Object $cgType = this.getCgType();
        result = result * PRIME + ($cgType == null ? 43 : $cgType.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $pp = this.getPp();
        result = result * PRIME + ($pp == null ? 43 : $pp.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $fullName = this.getFullName();
        result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        final Object $nc = this.getNc();
        result = result * PRIME + ($nc == null ? 43 : $nc.hashCode());
        final Object $kcsl = this.getKcsl();
        result = result * PRIME + ($kcsl == null ? 43 : $kcsl.hashCode());
        final Object $jg1 = this.getJg1();
        result = result * PRIME + ($jg1 == null ? 43 : $jg1.hashCode());
        final Object $limitPrice = this.getLimitPrice();
        result = result * PRIME + ($limitPrice == null ? 43 : $limitPrice.hashCode());
        final Object $assessmentPrice = this.getAssessmentPrice();
        result = result * PRIME + ($assessmentPrice == null ? 43 : $assessmentPrice.hashCode());
        final Object $purchasePrice = this.getPurchasePrice();
        result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final Object $priceType = this.getPriceType();
        result = result * PRIME + ($priceType == null ? 43 : $priceType.hashCode());
        final Object $isNegative = this.getIsNegative();
        result = result * PRIME + ($isNegative == null ? 43 : $isNegative.hashCode());
        final Object $chInfo = this.getChInfo();
        // The list's hashCode follows the List contract, 31 * h + element hash over the entries in
        // order starting from 1, so reordering entries changes it.
        result = result * PRIME + ($chInfo == null ? 43 : $chInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null printed as the word
        // null; the list appears through its own toString, so the text for its elements depends on
        // SmcIntfChInfoBO.
        return "SkuInfoBySkuIdBO(skuId=" + this.getSkuId() + ", haveCh=" + this.getHaveCh() + ", zjm=" + this.getZjm() + ", scmID=" + this.getScmID() + ", cgType=" + this.getCgType() + ", type=" + this.getType() + ", pp=" + this.getPp() + ", name=" + this.getName() + ", fullName=" + this.getFullName() + ", color=" + this.getColor() + ", nc=" + this.getNc() + ", kcsl=" + this.getKcsl() + ", jg1=" + this.getJg1() + ", limitPrice=" + this.getLimitPrice() + ", assessmentPrice=" + this.getAssessmentPrice() + ", purchasePrice=" + this.getPurchasePrice() + ", priceType=" + this.getPriceType() + ", isNegative=" + this.getIsNegative() + ", chInfo=" + this.getChInfo() + ")";
    }
}
