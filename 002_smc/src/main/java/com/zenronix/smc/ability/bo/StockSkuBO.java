/*
 * Holds one stock row for a single SKU as a mutable, serializable bean: descriptive text, the
 * owning unit and warehouse, location codes, SCM and B2B details, a BigDecimal price and a set of
 * nullable Long counters. Callers fill it through the setters and read it back through the
 * getters, and no accessor validates, converts or derives anything, so each value is exactly what
 * was last assigned, null included. equals and hashCode compare and hash every field in
 * declaration order through the getters, and toString prints them in that same order, so all three
 * must change together whenever a field is added or removed. Because every field is mutable and
 * feeds hashCode, an instance held as a HashMap key or HashSet element must not be changed while
 * stored.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null,
 * including every counter, which starts as null and not zero. All field types here (Long, String,
 * BigDecimal) are themselves Serializable, so standard Java serialization can write the whole bean
 * with no custom writeObject or readObject.
 */
public class StockSkuBO implements Serializable {


    /**
     * Fixed stream identifier for Java serialization: while it stays the same, bytes written by an
     * older compatible shape of the class still deserialize, with unknown fields ignored and
     * missing ones left null; changing it makes such old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9143010424695775508L;
    /**SKUID*/
    private Long skuId;
    /**SKU类型*/
    private String skuType;
    /**编号*/
    private String zjm;
    /**电信物资编码*/
    private String materialCode;
    /**品牌*/
    private String brand;
    /**终端名称*/
    private String skuFullName;
    /**终端简称*/
    private String skuName;
    /**颜色*/
    private String color;
    /**存储容量*/
    private String memory;
    /**型号*/
    private String model;
    /**销售价格*/
    private BigDecimal salePrice;
    /**在途数量*/
    private Long transNum;
    /**所属单位名称*/
    private String companyName;
    /**所属单位*/
    private String companyId;
    /**可用数量*/
    private Long remainNum;
    /**发货仓库*/
    private String storehouseName;
    /**发货仓库id*/
    private String storehouseId;
    /**是否IMSI库*/
    private String imsiFlag;
    /**手机卡供应商id*/
    private String vendorId;
    /**手机卡供应商*/
    private String vendorName;
    /** 所属公司(第一所属单位)*/
    private String parentCompany;
    /**仓库节点类型名称*/
    private String stockHouseTypeStr;
    /**门店类型值描述*/
    private String shopTypeStr;
    /**门店编码*/
    private String shopId;
    /**地市编码*/
    private String cityId;

    /**省编码*/
    private String provId;

    /**整机待审核数量*/
    private Long chanPendingNum;
    /**可销售库存(整机)*/
    private Long unsaleTotalNum;
    /**待归档销售(整机)*/
    private Long saledTotalNum;
    /**锁定库存总数(整机)*/
    private Long lockTotalNum;
    /**在途库存总数(整机)*/
    private Long transTotalNum;
    /**异常库存总数(整机)*/
    private Long errorTotalNum;
    /**帐面库存总数(整机)*/
    private Long bookQuantityNum;
    /**销售方式*/
    private String saleType;
    /** 销售方式描述 */
    private String saleTypeStr;
    /**标识符*/
    private String isPullScmstock;
    /**SCM 平台 sku库存余量*/
    private Long overSellNum;
    /**SCM 平台 sku 库存冻结量*/
    private Long frozenNum;
    /**SCM 平台 sku 库存量*/
    private Long stockNum;
    /**品牌Id*/
    private Long brandId;
    /**商品类型*/
    private String erpGoodType;
    /**B2B商品状态*/
    private String b2bGoodsStatus;
    /**B2B商品状态描述*/
    private String b2bGoodsStatusStr;
    /**b2b商品ID*/
    private String b2bGoodsId;
    /**b2b商品名称*/
    private String b2bGoodsName;
    /**SCM商品名称*/
    private String scmGoodsName;
    /**二级商品类型名称*/
    private String b2bSecondGoodsTypeName;
    /**前端展示数量*/
    private Long frontEndDisplayNum;

    /**
     * Returns the boxed id as stored, possibly null. Note that equals does not key on this id
     * alone: two beans with the same skuId but different counters or names compare unequal.
     */
    public Long getSkuId() {
        return skuId;
    }

    public String getSkuType() {
        return skuType;
    }

    /**
     * Returns the stored reference unchanged; since String is immutable, a caller cannot alter the
     * bean through the returned value.
     */
    public String getZjm() {
        return zjm;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getBrand() {
        return brand;
    }

    public String getSkuFullName() {
        return skuFullName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getColor() {
        return color;
    }

    public String getMemory() {
        return memory;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns the same BigDecimal that was set, keeping its scale, so a price set as 10.0 comes
     * back as 10.0 and not 10 or 10.00. BigDecimal is immutable, so sharing the reference cannot
     * change this bean.
     */
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    /**
     * Boxed Long that may be null when never set; assigning it to a primitive long unboxes it and
     * throws NullPointerException in that case.
     */
    public Long getTransNum() {
        return transNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * May be null, and nothing here stops a negative value either; callers doing arithmetic such
     * as remain minus locked must check for null first.
     */
    public Long getRemainNum() {
        return remainNum;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public String getStorehouseId() {
        return storehouseId;
    }

    /**
     * Returned as raw text with no parsing into a boolean, so any check on it must compare
     * strings, and equals treats values that differ only in case as different.
     */
    public String getImsiFlag() {
        return imsiFlag;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getParentCompany() {
        return parentCompany;
    }

    public String getStockHouseTypeStr() {
        return stockHouseTypeStr;
    }

    public String getShopTypeStr() {
        return shopTypeStr;
    }

    public String getShopId() {
        return shopId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getProvId() {
        return provId;
    }

    /**
     * Each whole-unit counter from here to getBookQuantityNum is stored on its own: the class
     * computes no total and checks no relation among them, so a book quantity that does not equal
     * the sum of the other counts is accepted as is.
     */
    public Long getChanPendingNum() {
        return chanPendingNum;
    }

    public Long getUnsaleTotalNum() {
        return unsaleTotalNum;
    }

    public Long getSaledTotalNum() {
        return saledTotalNum;
    }

    public Long getLockTotalNum() {
        return lockTotalNum;
    }

    public Long getTransTotalNum() {
        return transTotalNum;
    }

    public Long getErrorTotalNum() {
        return errorTotalNum;
    }

    public Long getBookQuantityNum() {
        return bookQuantityNum;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSaleTypeStr() {
        return saleTypeStr;
    }

    /**
     * Returns the stored text, not a boolean; the class gives no meaning to its values and never
     * reads it internally.
     */
    public String getIsPullScmstock() {
        return isPullScmstock;
    }

    public Long getOverSellNum() {
        return overSellNum;
    }

    public Long getFrozenNum() {
        return frozenNum;
    }

    /**
     * Independent of getOverSellNum and getFrozenNum: none of the three is derived from the others
     * here, so whoever fills the bean must keep them consistent.
     */
    public Long getStockNum() {
        return stockNum;
    }

    public Long getBrandId() {
        return brandId;
    }

    public String getErpGoodType() {
        return erpGoodType;
    }

    public String getB2bGoodsStatus() {
        return b2bGoodsStatus;
    }

    public String getB2bGoodsStatusStr() {
        return b2bGoodsStatusStr;
    }

    public String getB2bGoodsId() {
        return b2bGoodsId;
    }

    public String getB2bGoodsName() {
        return b2bGoodsName;
    }

    public String getScmGoodsName() {
        return scmGoodsName;
    }

    public String getB2bSecondGoodsTypeName() {
        return b2bSecondGoodsTypeName;
    }

    /**
     * Returned as assigned; it is not computed from the stock, remaining or oversell counts by
     * this class.
     */
    public Long getFrontEndDisplayNum() {
        return frontEndDisplayNum;
    }

    /**
     * Replaces the id with no validation; null is accepted and clears it. Like every setter, this
     * changes the result of hashCode.
     */
    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuType(final String skuType) {
        this.skuType = skuType;
    }

    public void setZjm(final String zjm) {
        this.zjm = zjm;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setBrand(final String brand) {
        this.brand = brand;
    }

    public void setSkuFullName(final String skuFullName) {
        this.skuFullName = skuFullName;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setMemory(final String memory) {
        this.memory = memory;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * Keeps the exact BigDecimal passed in, scale included, which matters for equals: a bean
     * priced new BigDecimal("1.0") is not equal to one priced new BigDecimal("1.00"), because
     * BigDecimal.equals compares scale as well as value.
     */
    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Accepts any Long including null or negative numbers; nothing ties this in-transit count to
     * transTotalNum set through setTransTotalNum.
     */
    public void setTransNum(final Long transNum) {
        this.transNum = transNum;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    /**
     * No range check: a negative available count is stored as given.
     */
    public void setRemainNum(final Long remainNum) {
        this.remainNum = remainNum;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setStorehouseId(final String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setImsiFlag(final String imsiFlag) {
        this.imsiFlag = imsiFlag;
    }

    public void setVendorId(final String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(final String vendorName) {
        this.vendorName = vendorName;
    }

    public void setParentCompany(final String parentCompany) {
        this.parentCompany = parentCompany;
    }

    /**
     * Sets only the description text; this class has no matching type code field and performs no
     * lookup.
     */
    public void setStockHouseTypeStr(final String stockHouseTypeStr) {
        this.stockHouseTypeStr = stockHouseTypeStr;
    }

    public void setShopTypeStr(final String shopTypeStr) {
        this.shopTypeStr = shopTypeStr;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    /**
     * Each counter setter from here through setBookQuantityNum stores its value alone; none of
     * them recalculates or adjusts another counter.
     */
    public void setChanPendingNum(final Long chanPendingNum) {
        this.chanPendingNum = chanPendingNum;
    }

    public void setUnsaleTotalNum(final Long unsaleTotalNum) {
        this.unsaleTotalNum = unsaleTotalNum;
    }

    public void setSaledTotalNum(final Long saledTotalNum) {
        this.saledTotalNum = saledTotalNum;
    }

    public void setLockTotalNum(final Long lockTotalNum) {
        this.lockTotalNum = lockTotalNum;
    }

    public void setTransTotalNum(final Long transTotalNum) {
        this.transTotalNum = transTotalNum;
    }

    public void setErrorTotalNum(final Long errorTotalNum) {
        this.errorTotalNum = errorTotalNum;
    }

    public void setBookQuantityNum(final Long bookQuantityNum) {
        this.bookQuantityNum = bookQuantityNum;
    }

    /**
     * Updates only the code; saleTypeStr is not refreshed, so after changing this the caller must
     * also call setSaleTypeStr or the description will describe the old value.
     */
    public void setSaleType(final String saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeStr(final String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    /**
     * Stored as text with no normalisation, so later comparisons in equals see exactly what was
     * passed.
     */
    public void setIsPullScmstock(final String isPullScmstock) {
        this.isPullScmstock = isPullScmstock;
    }

    public void setOverSellNum(final Long overSellNum) {
        this.overSellNum = overSellNum;
    }

    public void setFrozenNum(final Long frozenNum) {
        this.frozenNum = frozenNum;
    }

    /**
     * Sets the SCM stock count alone; overSellNum and frozenNum keep their previous values and are
     * not recomputed from it.
     */
    public void setStockNum(final Long stockNum) {
        this.stockNum = stockNum;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setErpGoodType(final String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }

    /**
     * Updates only the status code; b2bGoodsStatusStr is set separately through
     * setB2bGoodsStatusStr and is not kept in step here.
     */
    public void setB2bGoodsStatus(final String b2bGoodsStatus) {
        this.b2bGoodsStatus = b2bGoodsStatus;
    }

    public void setB2bGoodsStatusStr(final String b2bGoodsStatusStr) {
        this.b2bGoodsStatusStr = b2bGoodsStatusStr;
    }

    public void setB2bGoodsId(final String b2bGoodsId) {
        this.b2bGoodsId = b2bGoodsId;
    }

    public void setB2bGoodsName(final String b2bGoodsName) {
        this.b2bGoodsName = b2bGoodsName;
    }

    public void setScmGoodsName(final String scmGoodsName) {
        this.scmGoodsName = scmGoodsName;
    }

    public void setB2bSecondGoodsTypeName(final String b2bSecondGoodsTypeName) {
        this.b2bSecondGoodsTypeName = b2bSecondGoodsTypeName;
    }

    /**
     * Last field in declaration order; a field added after it must also be appended to equals,
     * hashCode and toString, in the same place in each, or equal beans may hash differently and
     * toString will omit it.
     */
    public void setFrontEndDisplayNum(final Long frontEndDisplayNum) {
        this.frontEndDisplayNum = frontEndDisplayNum;
    }

    /**
     * Value equality over every field: two beans are equal only when each of the fields matches,
     * with null matching only null.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut that also makes x.equals(x) true without comparing any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any extra
        // check.
        if (!(o instanceof StockSkuBO)) return false;
        final StockSkuBO other = (StockSkuBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual: the subclass refuses a plain StockSkuBO, so neither side
        // reports equality.
        if (!other.canEqual(this)) return false;
        // Each field uses the same null-safe test: if this side is null the other must also be
        // null, otherwise the values must match by equals. For example skuId 5 against null
        // returns false, and null against null moves on to the next field.
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuType = this.getSkuType();
        final Object other$skuType = other.getSkuType();
        if (this$skuType == null ? other$skuType != null : !this$skuType.equals(other$skuType)) return false;
        final Object this$zjm = this.getZjm();
        final Object other$zjm = other.getZjm();
        if (this$zjm == null ? other$zjm != null : !this$zjm.equals(other$zjm)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$skuFullName = this.getSkuFullName();
        final Object other$skuFullName = other.getSkuFullName();
        if (this$skuFullName == null ? other$skuFullName != null : !this$skuFullName.equals(other$skuFullName))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$color = this.getColor();
        final Object other$color = other.getColor();
        if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
        final Object this$memory = this.getMemory();
        final Object other$memory = other.getMemory();
        if (this$memory == null ? other$memory != null : !this$memory.equals(other$memory)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        // BigDecimal.equals also compares scale, so 2.5 and 2.50 make the beans unequal here even
        // though compareTo would report them as the same amount.
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        // Long.equals compares the numeric value, not the reference, so two separate Long objects
        // holding 7 pass this check.
        final Object this$transNum = this.getTransNum();
        final Object other$transNum = other.getTransNum();
        if (this$transNum == null ? other$transNum != null : !this$transNum.equals(other$transNum)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$remainNum = this.getRemainNum();
        final Object other$remainNum = other.getRemainNum();
        if (this$remainNum == null ? other$remainNum != null : !this$remainNum.equals(other$remainNum)) return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$imsiFlag = this.getImsiFlag();
        final Object other$imsiFlag = other.getImsiFlag();
        if (this$imsiFlag == null ? other$imsiFlag != null : !this$imsiFlag.equals(other$imsiFlag)) return false;
        final Object this$vendorId = this.getVendorId();
        final Object other$vendorId = other.getVendorId();
        if (this$vendorId == null ? other$vendorId != null : !this$vendorId.equals(other$vendorId)) return false;
        final Object this$vendorName = this.getVendorName();
        final Object other$vendorName = other.getVendorName();
        if (this$vendorName == null ? other$vendorName != null : !this$vendorName.equals(other$vendorName))
            return false;
        final Object this$parentCompany = this.getParentCompany();
        final Object other$parentCompany = other.getParentCompany();
        if (this$parentCompany == null ? other$parentCompany != null : !this$parentCompany.equals(other$parentCompany))
            return false;
        final Object this$stockHouseTypeStr = this.getStockHouseTypeStr();
        final Object other$stockHouseTypeStr = other.getStockHouseTypeStr();
        if (this$stockHouseTypeStr == null ? other$stockHouseTypeStr != null : !this$stockHouseTypeStr.equals(other$stockHouseTypeStr))
            return false;
        final Object this$shopTypeStr = this.getShopTypeStr();
        final Object other$shopTypeStr = other.getShopTypeStr();
        if (this$shopTypeStr == null ? other$shopTypeStr != null : !this$shopTypeStr.equals(other$shopTypeStr))
            return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        // From here the whole-unit counters are compared one by one; a single differing count,
        // such as lockTotalNum 3 against 4, makes the whole comparison false.
        final Object this$chanPendingNum = this.getChanPendingNum();
        final Object other$chanPendingNum = other.getChanPendingNum();
        if (this$chanPendingNum == null ? other$chanPendingNum != null : !this$chanPendingNum.equals(other$chanPendingNum))
            return false;
        final Object this$unsaleTotalNum = this.getUnsaleTotalNum();
        final Object other$unsaleTotalNum = other.getUnsaleTotalNum();
        if (this$unsaleTotalNum == null ? other$unsaleTotalNum != null : !this$unsaleTotalNum.equals(other$unsaleTotalNum))
            return false;
        final Object this$saledTotalNum = this.getSaledTotalNum();
        final Object other$saledTotalNum = other.getSaledTotalNum();
        if (this$saledTotalNum == null ? other$saledTotalNum != null : !this$saledTotalNum.equals(other$saledTotalNum))
            return false;
        final Object this$lockTotalNum = this.getLockTotalNum();
        final Object other$lockTotalNum = other.getLockTotalNum();
        if (this$lockTotalNum == null ? other$lockTotalNum != null : !this$lockTotalNum.equals(other$lockTotalNum))
            return false;
        final Object this$transTotalNum = this.getTransTotalNum();
        final Object other$transTotalNum = other.getTransTotalNum();
        if (this$transTotalNum == null ? other$transTotalNum != null : !this$transTotalNum.equals(other$transTotalNum))
            return false;
        final Object this$errorTotalNum = this.getErrorTotalNum();
        final Object other$errorTotalNum = other.getErrorTotalNum();
        if (this$errorTotalNum == null ? other$errorTotalNum != null : !this$errorTotalNum.equals(other$errorTotalNum))
            return false;
        final Object this$bookQuantityNum = this.getBookQuantityNum();
        final Object other$bookQuantityNum = other.getBookQuantityNum();
        if (this$bookQuantityNum == null ? other$bookQuantityNum != null : !this$bookQuantityNum.equals(other$bookQuantityNum))
            return false;
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        final Object this$saleTypeStr = this.getSaleTypeStr();
        final Object other$saleTypeStr = other.getSaleTypeStr();
        if (this$saleTypeStr == null ? other$saleTypeStr != null : !this$saleTypeStr.equals(other$saleTypeStr))
            return false;
        final Object this$isPullScmstock = this.getIsPullScmstock();
        final Object other$isPullScmstock = other.getIsPullScmstock();
        if (this$isPullScmstock == null ? other$isPullScmstock != null : !this$isPullScmstock.equals(other$isPullScmstock))
            return false;
        // The SCM quantities are compared independently of each other; the method does not check
        // whether stock, frozen and oversell counts are consistent, only that each matches.
        final Object this$overSellNum = this.getOverSellNum();
        final Object other$overSellNum = other.getOverSellNum();
        if (this$overSellNum == null ? other$overSellNum != null : !this$overSellNum.equals(other$overSellNum))
            return false;
        final Object this$frozenNum = this.getFrozenNum();
        final Object other$frozenNum = other.getFrozenNum();
        if (this$frozenNum == null ? other$frozenNum != null : !this$frozenNum.equals(other$frozenNum)) return false;
        final Object this$stockNum = this.getStockNum();
        final Object other$stockNum = other.getStockNum();
        if (this$stockNum == null ? other$stockNum != null : !this$stockNum.equals(other$stockNum)) return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$erpGoodType = this.getErpGoodType();
        final Object other$erpGoodType = other.getErpGoodType();
        if (this$erpGoodType == null ? other$erpGoodType != null : !this$erpGoodType.equals(other$erpGoodType))
            return false;
        final Object this$b2bGoodsStatus = this.getB2bGoodsStatus();
        final Object other$b2bGoodsStatus = other.getB2bGoodsStatus();
        if (this$b2bGoodsStatus == null ? other$b2bGoodsStatus != null : !this$b2bGoodsStatus.equals(other$b2bGoodsStatus))
            return false;
        final Object this$b2bGoodsStatusStr = this.getB2bGoodsStatusStr();
        final Object other$b2bGoodsStatusStr = other.getB2bGoodsStatusStr();
        if (this$b2bGoodsStatusStr == null ? other$b2bGoodsStatusStr != null : !this$b2bGoodsStatusStr.equals(other$b2bGoodsStatusStr))
            return false;
        final Object this$b2bGoodsId = this.getB2bGoodsId();
        final Object other$b2bGoodsId = other.getB2bGoodsId();
        if (this$b2bGoodsId == null ? other$b2bGoodsId != null : !this$b2bGoodsId.equals(other$b2bGoodsId))
            return false;
        final Object this$b2bGoodsName = this.getB2bGoodsName();
        final Object other$b2bGoodsName = other.getB2bGoodsName();
        if (this$b2bGoodsName == null ? other$b2bGoodsName != null : !this$b2bGoodsName.equals(other$b2bGoodsName))
            return false;
        final Object this$scmGoodsName = this.getScmGoodsName();
        final Object other$scmGoodsName = other.getScmGoodsName();
        if (this$scmGoodsName == null ? other$scmGoodsName != null : !this$scmGoodsName.equals(other$scmGoodsName))
            return false;
        final Object this$b2bSecondGoodsTypeName = this.getB2bSecondGoodsTypeName();
        final Object other$b2bSecondGoodsTypeName = other.getB2bSecondGoodsTypeName();
        if (this$b2bSecondGoodsTypeName == null ? other$b2bSecondGoodsTypeName != null : !this$b2bSecondGoodsTypeName.equals(other$b2bSecondGoodsTypeName))
            return false;
        // Last field compared; the first mismatch found earlier has already returned false, so the
        // order of checks affects only speed, never the result.
        final Object this$frontEndDisplayNum = this.getFrontEndDisplayNum();
        final Object other$frontEndDisplayNum = other.getFrontEndDisplayNum();
        if (this$frontEndDisplayNum == null ? other$frontEndDisplayNum != null : !this$frontEndDisplayNum.equals(other$frontEndDisplayNum))
            return false;
        // Reached only when every field pair matched, null to null or equal to equal.
        return true;
    }

    /**
     * Hook used by equals to keep it symmetric; a subclass that adds fields should override this
     * to test instanceof on its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockSkuBO;
    }

    /**
     * Mixes every field that equals compares, in the same order, so beans that are equal always
     * produce the same hash code, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Multiplying by 59 before each addition makes the result depend on field order, so
        // swapping two field values usually changes the hash.
        final int PRIME = 59;
        // Seed value: with a seed of 1 and skuId 5, the first step gives 1 * 59 + 5 = 64; if
        // skuType is then null, the next step gives 64 * 59 + 43 = 3819.
        int result = 1;
        final Object $skuId = this.getSkuId();
        // A null field adds 43 rather than 0, so a null skuId and a skuId of 0 (whose Long hash is
        // 0) feed different values into the result.
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuType = this.getSkuType();
        result = result * PRIME + ($skuType == null ? 43 : $skuType.hashCode());
        final Object $zjm = this.getZjm();
        result = result * PRIME + ($zjm == null ? 43 : $zjm.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $skuFullName = this.getSkuFullName();
        result = result * PRIME + ($skuFullName == null ? 43 : $skuFullName.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $color = this.getColor();
        result = result * PRIME + ($color == null ? 43 : $color.hashCode());
        final Object $memory = this.getMemory();
        result = result * PRIME + ($memory == null ? 43 : $memory.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $salePrice = this.getSalePrice();
        // BigDecimal.hashCode depends on scale too, matching equals, so prices 2.5 and 2.50
        // usually hash differently here.
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $transNum = this.getTransNum();
        result = result * PRIME + ($transNum == null ? 43 : $transNum.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $remainNum = this.getRemainNum();
        result = result * PRIME + ($remainNum == null ? 43 : $remainNum.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $imsiFlag = this.getImsiFlag();
        result = result * PRIME + ($imsiFlag == null ? 43 : $imsiFlag.hashCode());
        final Object $vendorId = this.getVendorId();
        result = result * PRIME + ($vendorId == null ? 43 : $vendorId.hashCode());
        final Object $vendorName = this.getVendorName();
        result = result * PRIME + ($vendorName == null ? 43 : $vendorName.hashCode());
        final Object $parentCompany = this.getParentCompany();
        result = result * PRIME + ($parentCompany == null ? 43 : $parentCompany.hashCode());
        final Object $stockHouseTypeStr = this.getStockHouseTypeStr();
        result = result * PRIME + ($stockHouseTypeStr == null ? 43 : $stockHouseTypeStr.hashCode());
        final Object $shopTypeStr = this.getShopTypeStr();
        result = result * PRIME + ($shopTypeStr == null ? 43 : $shopTypeStr.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $chanPendingNum = this.getChanPendingNum();
        // The counters start here; Long.hashCode folds the high 32 bits into the low 32 bits, so
        // very large counts still affect the result.
        result = result * PRIME + ($chanPendingNum == null ? 43 : $chanPendingNum.hashCode());
        final Object $unsaleTotalNum = this.getUnsaleTotalNum();
        result = result * PRIME + ($unsaleTotalNum == null ? 43 : $unsaleTotalNum.hashCode());
        final Object $saledTotalNum = this.getSaledTotalNum();
        result = result * PRIME + ($saledTotalNum == null ? 43 : $saledTotalNum.hashCode());
        final Object $lockTotalNum = this.getLockTotalNum();
        result = result * PRIME + ($lockTotalNum == null ? 43 : $lockTotalNum.hashCode());
        final Object $transTotalNum = this.getTransTotalNum();
        result = result * PRIME + ($transTotalNum == null ? 43 : $transTotalNum.hashCode());
        final Object $errorTotalNum = this.getErrorTotalNum();
        result = result * PRIME + ($errorTotalNum == null ? 43 : $errorTotalNum.hashCode());
        final Object $bookQuantityNum = this.getBookQuantityNum();
        result = result * PRIME + ($bookQuantityNum == null ? 43 : $bookQuantityNum.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        final Object $saleTypeStr = this.getSaleTypeStr();
        result = result * PRIME + ($saleTypeStr == null ? 43 : $saleTypeStr.hashCode());
        final Object $isPullScmstock = this.getIsPullScmstock();
        result = result * PRIME + ($isPullScmstock == null ? 43 : $isPullScmstock.hashCode());
        final Object $overSellNum = this.getOverSellNum();
        result = result * PRIME + ($overSellNum == null ? 43 : $overSellNum.hashCode());
        final Object $frozenNum = this.getFrozenNum();
        result = result * PRIME + ($frozenNum == null ? 43 : $frozenNum.hashCode());
        final Object $stockNum = this.getStockNum();
        result = result * PRIME + ($stockNum == null ? 43 : $stockNum.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $erpGoodType = this.getErpGoodType();
        result = result * PRIME + ($erpGoodType == null ? 43 : $erpGoodType.hashCode());
        final Object $b2bGoodsStatus = this.getB2bGoodsStatus();
        result = result * PRIME + ($b2bGoodsStatus == null ? 43 : $b2bGoodsStatus.hashCode());
        final Object $b2bGoodsStatusStr = this.getB2bGoodsStatusStr();
        result = result * PRIME + ($b2bGoodsStatusStr == null ? 43 : $b2bGoodsStatusStr.hashCode());
        final Object $b2bGoodsId = this.getB2bGoodsId();
        result = result * PRIME + ($b2bGoodsId == null ? 43 : $b2bGoodsId.hashCode());
        final Object $b2bGoodsName = this.getB2bGoodsName();
        result = result * PRIME + ($b2bGoodsName == null ? 43 : $b2bGoodsName.hashCode());
        final Object $scmGoodsName = this.getScmGoodsName();
        result = result * PRIME + ($scmGoodsName == null ? 43 : $scmGoodsName.hashCode());
        final Object $b2bSecondGoodsTypeName = this.getB2bSecondGoodsTypeName();
        result = result * PRIME + ($b2bSecondGoodsTypeName == null ? 43 : $b2bSecondGoodsTypeName.hashCode());
        final Object $frontEndDisplayNum = this.getFrontEndDisplayNum();
        // The multiply and add steps overflow int silently and wrap around; that is expected, and
        // the result can be negative.
        result = result * PRIME + ($frontEndDisplayNum == null ? 43 : $frontEndDisplayNum.hashCode());
        // Returns the mixed value; it changes whenever any setter changes a field, which is why a
        // stored hash key must not be mutated.
        return result;
    }

    /**
     * Renders every field in declaration order as name=value pairs inside StockSkuBO(...); a null
     * field prints as the word null, so a String field holding the text null cannot be told apart
     * from an unset one.
     */
    @Override
    public String toString() {
        // Each getter result is concatenated through String.valueOf, so null values never throw
        // here; strings are printed without quotes and BigDecimal uses its own toString, which may
        // show scientific notation for some scales.
        return "StockSkuBO(skuId=" + this.getSkuId() + ", skuType=" + this.getSkuType() + ", zjm=" + this.getZjm() + ", materialCode=" + this.getMaterialCode() + ", brand=" + this.getBrand() + ", skuFullName=" + this.getSkuFullName() + ", skuName=" + this.getSkuName() + ", color=" + this.getColor() + ", memory=" + this.getMemory() + ", model=" + this.getModel() + ", salePrice=" + this.getSalePrice() + ", transNum=" + this.getTransNum() + ", companyName=" + this.getCompanyName() + ", companyId=" + this.getCompanyId() + ", remainNum=" + this.getRemainNum() + ", storehouseName=" + this.getStorehouseName() + ", storehouseId=" + this.getStorehouseId() + ", imsiFlag=" + this.getImsiFlag() + ", vendorId=" + this.getVendorId() + ", vendorName=" + this.getVendorName() + ", parentCompany=" + this.getParentCompany() + ", stockHouseTypeStr=" + this.getStockHouseTypeStr() + ", shopTypeStr=" + this.getShopTypeStr() + ", shopId=" + this.getShopId() + ", cityId=" + this.getCityId() + ", provId=" + this.getProvId() + ", chanPendingNum=" + this.getChanPendingNum() + ", unsaleTotalNum=" + this.getUnsaleTotalNum() + ", saledTotalNum=" + this.getSaledTotalNum() + ", lockTotalNum=" + this.getLockTotalNum() + ", transTotalNum=" + this.getTransTotalNum() + ", errorTotalNum=" + this.getErrorTotalNum() + ", bookQuantityNum=" + this.getBookQuantityNum() + ", saleType=" + this.getSaleType() + ", saleTypeStr=" + this.getSaleTypeStr() + ", isPullScmstock=" + this.getIsPullScmstock() + ", overSellNum=" + this.getOverSellNum() + ", frozenNum=" + this.getFrozenNum() + ", stockNum=" + this.getStockNum() + ", brandId=" + this.getBrandId() + ", erpGoodType=" + this.getErpGoodType() + ", b2bGoodsStatus=" + this.getB2bGoodsStatus() + ", b2bGoodsStatusStr=" + this.getB2bGoodsStatusStr() + ", b2bGoodsId=" + this.getB2bGoodsId() + ", b2bGoodsName=" + this.getB2bGoodsName() + ", scmGoodsName=" + this.getScmGoodsName() + ", b2bSecondGoodsTypeName=" + this.getB2bSecondGoodsTypeName() + ", frontEndDisplayNum=" + this.getFrontEndDisplayNum() + ")";
    }
}
