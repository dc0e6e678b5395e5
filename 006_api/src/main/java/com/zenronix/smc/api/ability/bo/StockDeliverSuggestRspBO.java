/*
 * Holds one row of a storehouse transfer suggestion. It carries the storehouse, material and goods
 * identity, plus quantity figures for demand, actual transfer and suggested transfer, split
 * between two owning regions marked by the guang and zhe prefixes. Every field, the quantities
 * included, is a String that is set and read through plain accessors, with nothing computed or
 * checked on the way in. Equality, hashing and the text form all walk the same sixteen fields in
 * the same order through the getters. Two rows match only when every field matches as text.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * @description:库房调拨建议单明细
 */
public class StockDeliverSuggestRspBO implements Serializable {
    //库房编码code + 库房名称name
    private String storehouseName;
    //商品sku编码
    private String materialCode;
    //商品名称
    private String skuName;
    //申请量
    private String putForwardTotalNum;
    //广州归属：留或配下游订单：需求量
    private String guangTotalRequireNum;
    //广州归属：实际调拨量
    private String guangTotalDeliverNum;
    //浙江归属：留或配下游订单：需求量
    private String zheTotalRequireNum;
    //浙江归属：实际调拨量
    private String zheTotalDeliverNum;
    //产品订单待出库量
    private String chanPendingTotalNum;
    //广州归属：建议调拨量
    private String guangSuggestDeliverNum;
    //浙江归属：建议调拨量
    private String zheSuggestDeliverNum;
    //品牌名称
    private String brandName;
    //商品名称
    private String goodsLongName;
    //物料类型
    private String erpGoodsTypeStr;
    //法人code
    private String companyId;
    //库房id
    private String storehouseId;

    /**
     * The field comment says this holds code plus name together, but the class only keeps whatever
     * single string was set and never joins or splits it.
     */
    public String getStorehouseName() {
        return storehouseName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Returns the raw text as stored, or null if never set, so a caller needing a number must
     * parse it and handle null, empty or non-numeric text itself.
     */
    public String getPutForwardTotalNum() {
        return putForwardTotalNum;
    }

    public String getGuangTotalRequireNum() {
        return guangTotalRequireNum;
    }

    public String getGuangTotalDeliverNum() {
        return guangTotalDeliverNum;
    }

    public String getZheTotalRequireNum() {
        return zheTotalRequireNum;
    }

    public String getZheTotalDeliverNum() {
        return zheTotalDeliverNum;
    }

    public String getChanPendingTotalNum() {
        return chanPendingTotalNum;
    }

    /**
     * Returned as stored; nothing here derives it from, or checks it against, the require, deliver
     * or pending figures.
     */
    public String getGuangSuggestDeliverNum() {
        return guangSuggestDeliverNum;
    }

    public String getZheSuggestDeliverNum() {
        return zheSuggestDeliverNum;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getGoodsLongName() {
        return goodsLongName;
    }

    public String getErpGoodsTypeStr() {
        return erpGoodsTypeStr;
    }

    /**
     * Kept as text here, whereas StockDownRecordBO holds its organisation id as a Long, so moving
     * a value between the two needs a conversion.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getStorehouseId() {
        return storehouseId;
    }

    /**
     * Stores the value as given, with no trimming, length check or null guard.
     */
    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Any text is accepted, including empty or non-numeric strings, because no parsing happens on
     * the way in.
     */
    public void setPutForwardTotalNum(String putForwardTotalNum) {
        this.putForwardTotalNum = putForwardTotalNum;
    }

    public void setGuangTotalRequireNum(String guangTotalRequireNum) {
        this.guangTotalRequireNum = guangTotalRequireNum;
    }

    public void setGuangTotalDeliverNum(String guangTotalDeliverNum) {
        this.guangTotalDeliverNum = guangTotalDeliverNum;
    }

    public void setZheTotalRequireNum(String zheTotalRequireNum) {
        this.zheTotalRequireNum = zheTotalRequireNum;
    }

    public void setZheTotalDeliverNum(String zheTotalDeliverNum) {
        this.zheTotalDeliverNum = zheTotalDeliverNum;
    }

    public void setChanPendingTotalNum(String chanPendingTotalNum) {
        this.chanPendingTotalNum = chanPendingTotalNum;
    }

    /**
     * Changing any field after the object has been put in a hash-based collection changes its
     * hashCode, so it can no longer be found there.
     */
    public void setGuangSuggestDeliverNum(String guangSuggestDeliverNum) {
        this.guangSuggestDeliverNum = guangSuggestDeliverNum;
    }

    public void setZheSuggestDeliverNum(String zheSuggestDeliverNum) {
        this.zheSuggestDeliverNum = zheSuggestDeliverNum;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setGoodsLongName(String goodsLongName) {
        this.goodsLongName = goodsLongName;
    }

    public void setErpGoodsTypeStr(String erpGoodsTypeStr) {
        this.erpGoodsTypeStr = erpGoodsTypeStr;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setStorehouseId(String storehouseId) {
        this.storehouseId = storehouseId;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, and the field walk is skipped.
        if (o == this) return true;
        // The instanceof test also returns false for null, so the method never throws on a null
        // argument.
        if (!(o instanceof StockDeliverSuggestRspBO)) return false;
        final StockDeliverSuggestRspBO other = (StockDeliverSuggestRspBO) o;
        // Asks the other side whether it accepts this type. A subclass that overrides canEqual can
        // refuse, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        // Null-aware comparison: two nulls count as equal, and one null against a value does not.
        // For example, null and null pass on to the next field, but null and "A01" return false at
        // once.
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$putForwardTotalNum = this.getPutForwardTotalNum();
        final Object other$putForwardTotalNum = other.getPutForwardTotalNum();
        // Quantities compare as text, so "5" and "5.0" are different even though they hold the
        // same amount.
        if (this$putForwardTotalNum == null ? other$putForwardTotalNum != null : !this$putForwardTotalNum.equals(other$putForwardTotalNum))
            return false;
        final Object this$guangTotalRequireNum = this.getGuangTotalRequireNum();
        final Object other$guangTotalRequireNum = other.getGuangTotalRequireNum();
        if (this$guangTotalRequireNum == null ? other$guangTotalRequireNum != null : !this$guangTotalRequireNum.equals(other$guangTotalRequireNum))
            return false;
        final Object this$guangTotalDeliverNum = this.getGuangTotalDeliverNum();
        final Object other$guangTotalDeliverNum = other.getGuangTotalDeliverNum();
        if (this$guangTotalDeliverNum == null ? other$guangTotalDeliverNum != null : !this$guangTotalDeliverNum.equals(other$guangTotalDeliverNum))
            return false;
        final Object this$zheTotalRequireNum = this.getZheTotalRequireNum();
        final Object other$zheTotalRequireNum = other.getZheTotalRequireNum();
        if (this$zheTotalRequireNum == null ? other$zheTotalRequireNum != null : !this$zheTotalRequireNum.equals(other$zheTotalRequireNum))
            return false;
        final Object this$zheTotalDeliverNum = this.getZheTotalDeliverNum();
        final Object other$zheTotalDeliverNum = other.getZheTotalDeliverNum();
        if (this$zheTotalDeliverNum == null ? other$zheTotalDeliverNum != null : !this$zheTotalDeliverNum.equals(other$zheTotalDeliverNum))
            return false;
        final Object this$chanPendingTotalNum = this.getChanPendingTotalNum();
        final Object other$chanPendingTotalNum = other.getChanPendingTotalNum();
        if (this$chanPendingTotalNum == null ? other$chanPendingTotalNum != null : !this$chanPendingTotalNum.equals(other$chanPendingTotalNum))
            return false;
        final Object this$guangSuggestDeliverNum = this.getGuangSuggestDeliverNum();
        final Object other$guangSuggestDeliverNum = other.getGuangSuggestDeliverNum();
        if (this$guangSuggestDeliverNum == null ? other$guangSuggestDeliverNum != null : !this$guangSuggestDeliverNum.equals(other$guangSuggestDeliverNum))
            return false;
        final Object this$zheSuggestDeliverNum = this.getZheSuggestDeliverNum();
        final Object other$zheSuggestDeliverNum = other.getZheSuggestDeliverNum();
        if (this$zheSuggestDeliverNum == null ? other$zheSuggestDeliverNum != null : !this$zheSuggestDeliverNum.equals(other$zheSuggestDeliverNum))
            return false;
        final Object this$brandName = this.getBrandName();
        final Object other$brandName = other.getBrandName();
        if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) return false;
        final Object this$goodsLongName = this.getGoodsLongName();
        final Object other$goodsLongName = other.getGoodsLongName();
        if (this$goodsLongName == null ? other$goodsLongName != null : !this$goodsLongName.equals(other$goodsLongName))
            return false;
        final Object this$erpGoodsTypeStr = this.getErpGoodsTypeStr();
        final Object other$erpGoodsTypeStr = other.getErpGoodsTypeStr();
        if (this$erpGoodsTypeStr == null ? other$erpGoodsTypeStr != null : !this$erpGoodsTypeStr.equals(other$erpGoodsTypeStr))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        // Reached only when all sixteen fields matched. The first mismatch in the order above
        // returns false without checking the rest.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own fields would
     * override this to reject plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockDeliverSuggestRspBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus the field's hash, with 43 standing in for a null
        // field, so nulls still shift the result.
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseName = this.getStorehouseName();
        // Worked case: with the first two fields null, the result goes 1 * 59 + 43 = 102, then 102
        // * 59 + 43 = 6061. Int overflow simply wraps.
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $putForwardTotalNum = this.getPutForwardTotalNum();
        result = result * PRIME + ($putForwardTotalNum == null ? 43 : $putForwardTotalNum.hashCode());
        final Object $guangTotalRequireNum = this.getGuangTotalRequireNum();
        result = result * PRIME + ($guangTotalRequireNum == null ? 43 : $guangTotalRequireNum.hashCode());
        final Object $guangTotalDeliverNum = this.getGuangTotalDeliverNum();
        result = result * PRIME + ($guangTotalDeliverNum == null ? 43 : $guangTotalDeliverNum.hashCode());
        final Object $zheTotalRequireNum = this.getZheTotalRequireNum();
        result = result * PRIME + ($zheTotalRequireNum == null ? 43 : $zheTotalRequireNum.hashCode());
        final Object $zheTotalDeliverNum = this.getZheTotalDeliverNum();
        result = result * PRIME + ($zheTotalDeliverNum == null ? 43 : $zheTotalDeliverNum.hashCode());
        final Object $chanPendingTotalNum = this.getChanPendingTotalNum();
        result = result * PRIME + ($chanPendingTotalNum == null ? 43 : $chanPendingTotalNum.hashCode());
        final Object $guangSuggestDeliverNum = this.getGuangSuggestDeliverNum();
        result = result * PRIME + ($guangSuggestDeliverNum == null ? 43 : $guangSuggestDeliverNum.hashCode());
        final Object $zheSuggestDeliverNum = this.getZheSuggestDeliverNum();
        result = result * PRIME + ($zheSuggestDeliverNum == null ? 43 : $zheSuggestDeliverNum.hashCode());
        final Object $brandName = this.getBrandName();
        result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
        final Object $goodsLongName = this.getGoodsLongName();
        result = result * PRIME + ($goodsLongName == null ? 43 : $goodsLongName.hashCode());
        final Object $erpGoodsTypeStr = this.getErpGoodsTypeStr();
        result = result * PRIME + ($erpGoodsTypeStr == null ? 43 : $erpGoodsTypeStr.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        // Uses the same sixteen fields as equals, so two equal rows always give the same hash.
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null. Values are shown unquoted, so
        // an empty string leaves nothing after the equals sign.
        return "StockDeliverSuggestRspBO(storehouseName=" + this.getStorehouseName() + ", materialCode=" + this.getMaterialCode() + ", skuName=" + this.getSkuName() + ", putForwardTotalNum=" + this.getPutForwardTotalNum() + ", guangTotalRequireNum=" + this.getGuangTotalRequireNum() + ", guangTotalDeliverNum=" + this.getGuangTotalDeliverNum() + ", zheTotalRequireNum=" + this.getZheTotalRequireNum() + ", zheTotalDeliverNum=" + this.getZheTotalDeliverNum() + ", chanPendingTotalNum=" + this.getChanPendingTotalNum() + ", guangSuggestDeliverNum=" + this.getGuangSuggestDeliverNum() + ", zheSuggestDeliverNum=" + this.getZheSuggestDeliverNum() + ", brandName=" + this.getBrandName() + ", goodsLongName=" + this.getGoodsLongName() + ", erpGoodsTypeStr=" + this.getErpGoodsTypeStr() + ", companyId=" + this.getCompanyId() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
