/*
 * Carries one record of stock information as a serializable, mutable bean: text codes and names,
 * Long counts and identifiers, and BigDecimal amounts, each kept in a private field and reached
 * only through a plain getter and setter pair. Nothing is computed, converted or checked on the
 * way in or out, so every field holds exactly what the last setter call stored, or null if it was
 * never set. equals, hashCode and toString each read every field through the getters in
 * declaration order, so the three methods agree with one another. Because equality and hashing
 * depend on every field, changing any value after an instance is placed in a hash-based collection
 * leaves it filed under a stale hash.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and callers fill it field by field through the setters; no setter depends on another, so the
 * calls may come in any order.
 */
public class SmcStockImsiInfoFileIntfBO implements Serializable {
    /**
     * Fixed stream version for Java serialization: while it stays the same, a stream written
     * before fields were added or removed still reads back, with fields missing from the stream
     * left null; if it changes, instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1420308375440690455L;
	/*
     * 编码
     */
    private String strCode;
    /*
     * 配置
     */
    private String config;
    /*
     * 省份Id
     */
    private String provinceId;
    /*
     * 省份名称
     */
    private String provinceName;
    /*
     * 数据提取日期
     */
    private String stockDate;
    /*
     * 库存产品类型名称
     */
    private String stockType;
    /*
     * 库存产品类型编码
     */
    private String stockTypeCode;
    /*
     * 是否现金结算名称
     */
    private String cashSettlement;
    /*
     * 是否现金结算编码
     */
    private String cashSettlementCode;
    /*
     * 是否在途中名称
     */
    private String onWay;
    /*
     * 是否在途中编码
     */
    private String onWayCode;
    /*
     * 代购标识
     */
    private String purchaseMark;
    /*
     * 地市名称
     */
    private String cityName;
    /*
     * 地市ID
     */
    private String cityId;
    /*
     * 区县名称
     */
    private String sectorName;
    /*
     * 区县ID
     */
    private String sectorId;
    /*
     * 公司名称
     */
    private String companyName;
    /*
     * 公司编码
     */
    private String shopId;
    /*
     * 库房名称
     */
    private String stockName;
    /*
     * 库房编码
     */
    private String stockId;
    /**
     * 物料编码
     */
    private String materId;
    /*
     * 物料名称
     */
    private String memorId;
    /*
     * 机型大类(UT_MC)
     */
    private String mobileClass;
    /*
     * 机型系列(UT_SMALL)
     */
    private String mobileAname;
    /*
     * 机型(UT_MODEL)
     */
    private String mobileName;
    /*
     * 商品属性
     */
    private String productProper;
    /*
     *颜色(COLOR)
     */
    private String mobileColor;
    /*
     * 总数(库房台数)
     */
    private Long amount;
    /**
     * 商品ID
     */
    private Long skuId;
    /*
     * 账面金额(金额)
     */
    private BigDecimal money;
    /*
     * 最新进货价
     */
    private BigDecimal purchasePrice;
    /*
     * 移动成本价
     */
    private BigDecimal costPrice;
    /*
     * 活动名称
     */
    private String vendorName;
    /*
     * 活动编码
     */
    private String vendorId;
    /*
     * 不计量数量
     */
    private String vendorType;
    /*
     * 品牌变量(品牌)
     */
    private String brand;
    /*
     * 归属公司
     */
    private String mobileOcla;
    /*
     * 更新日期
     */
    private String updateDate;
    /*
     * 省级库存天龄
     */
    private String provStockAge;
    /*
     * 地市级库存天龄
     */
    private String cityStockAge;
    /*
     * 实体店存天龄
     */
    private String shopStockAge;
    /*
     * 测算库存天龄
     */
    private String assessmentStockAge;
    /*
     * 协议价
     */
    private BigDecimal agreementPrice;
    /*
     * 建议销售价
     */
    private BigDecimal salePrice;
    /*
     * 测算价
     */
    private BigDecimal assessmentPrice;
    /*
     * 营销标签编码
     */
    private String lableId;
    /*
     * 营销标签名称
     */
    private String lableName;
    /*
     * 管理公司
     */
    private String corpStoreCode;
    /*
     * 合作类型
     */
    private String isSelf;
    /*
     * 成本类型
     */
    private String isSelf1;
    /*
     * 库房业务类型编码
     */
    private String storehouseType;
    /*
     * 库房业务类型名称
     */
    private String storehouseTypeStr;

    /**
     * Returns the stored reference unchanged and, like every getter here, may return null; equals,
     * hashCode and toString call the getters rather than reading the fields, so a subclass that
     * overrides a getter changes all three methods at once.
     */
    public String getStrCode() {
		return strCode;
	}

	public String getConfig() {
		return config;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * The date is held as plain text and never parsed, so its format is whatever the caller
	 * stored, and equals treats two different spellings of the same day as different values.
	 */
	public String getStockDate() {
		return stockDate;
	}

	public String getStockType() {
		return stockType;
	}

	/**
	 * Codes are kept as String, not numbers, so "01" and "1" are different values for equals and
	 * hashCode even if they name the same thing.
	 */
	public String getStockTypeCode() {
		return stockTypeCode;
	}

	public String getCashSettlement() {
		return cashSettlement;
	}

	public String getCashSettlementCode() {
		return cashSettlementCode;
	}

	public String getOnWay() {
		return onWay;
	}

	public String getOnWayCode() {
		return onWayCode;
	}

	public String getPurchaseMark() {
		return purchaseMark;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getSectorName() {
		return sectorName;
	}

	public String getSectorId() {
		return sectorId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getShopId() {
		return shopId;
	}

	public String getStockName() {
		return stockName;
	}

	public String getStockId() {
		return stockId;
	}

	public String getMaterId() {
		return materId;
	}

	public String getMemorId() {
		return memorId;
	}

	public String getMobileClass() {
		return mobileClass;
	}

	public String getMobileAname() {
		return mobileAname;
	}

	public String getMobileName() {
		return mobileName;
	}

	public String getProductProper() {
		return productProper;
	}

	public String getMobileColor() {
		return mobileColor;
	}

	/**
	 * Boxed Long that is null until set; unboxing it into a primitive long, for example in
	 * arithmetic, throws NullPointerException on an instance where setAmount was never called or
	 * was given null.
	 */
	public Long getAmount() {
		return amount;
	}

	/**
	 * Compare the returned Long with equals, not ==: boxed values outside the cached range -128 to
	 * 127 are usually distinct objects, so == can be false for equal identifiers, while equals on
	 * this class uses Long.equals and compares values.
	 */
	public Long getSkuId() {
		return skuId;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored reference lets no caller change this
	 * object; the value keeps the scale it was set with, which matters to equals and hashCode
	 * below.
	 */
	public BigDecimal getMoney() {
		return money;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public String getVendorName() {
		return vendorName;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorType() {
		return vendorType;
	}

	public String getBrand() {
		return brand;
	}

	public String getMobileOcla() {
		return mobileOcla;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * Stock ages are stored as text, not numbers, so a caller that sorts or compares them must
	 * parse first; compared as strings, "10" comes before "9".
	 */
	public String getProvStockAge() {
		return provStockAge;
	}

	public String getCityStockAge() {
		return cityStockAge;
	}

	public String getShopStockAge() {
		return shopStockAge;
	}

	public String getAssessmentStockAge() {
		return assessmentStockAge;
	}

	public BigDecimal getAgreementPrice() {
		return agreementPrice;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public BigDecimal getAssessmentPrice() {
		return assessmentPrice;
	}

	public String getLableId() {
		return lableId;
	}

	public String getLableName() {
		return lableName;
	}

	public String getCorpStoreCode() {
		return corpStoreCode;
	}

	public String getIsSelf() {
		return isSelf;
	}

	/**
	 * isSelf and isSelf1 are separate fields with no link between them; each is set, compared and
	 * hashed on its own.
	 */
	public String getIsSelf1() {
		return isSelf1;
	}

	public String getStorehouseType() {
		return storehouseType;
	}

	public String getStorehouseTypeStr() {
		return storehouseTypeStr;
	}

	/**
	 * Like every setter, stores the argument as given, including null or empty text, with no
	 * trimming or validation. Since this field feeds hashCode, set values before adding the
	 * instance to a HashSet or using it as a HashMap key; a later change leaves the entry
	 * unreachable by lookup.
	 */
	public void setStrCode(String strCode) {
		this.strCode = strCode;
	}

	public void setConfig(String config) {
		this.config = config;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * Accepts any text, including a malformed date or null; nothing here checks it, so any format
	 * rule must be enforced by the caller.
	 */
	public void setStockDate(String stockDate) {
		this.stockDate = stockDate;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	public void setStockTypeCode(String stockTypeCode) {
		this.stockTypeCode = stockTypeCode;
	}

	public void setCashSettlement(String cashSettlement) {
		this.cashSettlement = cashSettlement;
	}

	public void setCashSettlementCode(String cashSettlementCode) {
		this.cashSettlementCode = cashSettlementCode;
	}

	public void setOnWay(String onWay) {
		this.onWay = onWay;
	}

	public void setOnWayCode(String onWayCode) {
		this.onWayCode = onWayCode;
	}

	public void setPurchaseMark(String purchaseMark) {
		this.purchaseMark = purchaseMark;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setSectorName(String sectorName) {
		this.sectorName = sectorName;
	}

	public void setSectorId(String sectorId) {
		this.sectorId = sectorId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setMaterId(String materId) {
		this.materId = materId;
	}

	public void setMemorId(String memorId) {
		this.memorId = memorId;
	}

	public void setMobileClass(String mobileClass) {
		this.mobileClass = mobileClass;
	}

	public void setMobileAname(String mobileAname) {
		this.mobileAname = mobileAname;
	}

	public void setMobileName(String mobileName) {
		this.mobileName = mobileName;
	}

	public void setProductProper(String productProper) {
		this.productProper = productProper;
	}

	public void setMobileColor(String mobileColor) {
		this.mobileColor = mobileColor;
	}

	/**
	 * Takes a negative count or null as readily as a positive one; this class places no range on
	 * the value.
	 */
	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

	/**
	 * The scale is kept as passed: an instance set with 10 and one set with 10.00 compare unequal
	 * in equals and usually hash differently, so callers that compare records should normalise the
	 * scale before setting.
	 */
	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public void setCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public void setVendorType(String vendorType) {
		this.vendorType = vendorType;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setMobileOcla(String mobileOcla) {
		this.mobileOcla = mobileOcla;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setProvStockAge(String provStockAge) {
		this.provStockAge = provStockAge;
	}

	public void setCityStockAge(String cityStockAge) {
		this.cityStockAge = cityStockAge;
	}

	public void setShopStockAge(String shopStockAge) {
		this.shopStockAge = shopStockAge;
	}

	public void setAssessmentStockAge(String assessmentStockAge) {
		this.assessmentStockAge = assessmentStockAge;
	}

	/**
	 * No relation among the price fields is enforced; agreementPrice, salePrice and
	 * assessmentPrice are stored, compared and printed independently, and any may be null while
	 * others are set.
	 */
	public void setAgreementPrice(BigDecimal agreementPrice) {
		this.agreementPrice = agreementPrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public void setAssessmentPrice(BigDecimal assessmentPrice) {
		this.assessmentPrice = assessmentPrice;
	}

	public void setLableId(String lableId) {
		this.lableId = lableId;
	}

	public void setLableName(String lableName) {
		this.lableName = lableName;
	}

	public void setCorpStoreCode(String corpStoreCode) {
		this.corpStoreCode = corpStoreCode;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}

	public void setIsSelf1(String isSelf1) {
		this.isSelf1 = isSelf1;
	}

	public void setStorehouseType(String storehouseType) {
		this.storehouseType = storehouseType;
	}

	/**
	 * Name and code pairs such as storehouseType and storehouseTypeStr, or stockType and
	 * stockTypeCode, are set separately and never checked against each other, so a caller updating
	 * one must update its partner itself or the record holds a mismatched pair.
	 */
	public void setStorehouseTypeStr(String storehouseTypeStr) {
		this.storehouseTypeStr = storehouseTypeStr;
	}

	/**
	 * Value equality over every field, reached through the getters; the checks run in declaration
	 * order and stop at the first difference, so the result is true only when all fields match
	 * under the null rule described below.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference returns true at once, skipping every field comparison.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException; instances of subclasses pass this check and are handed to canEqual
		// next.
		if (!(o instanceof SmcStockImsiInfoFileIntfBO))
			return false;
		final SmcStockImsiInfoFileIntfBO other = (SmcStockImsiInfoFileIntfBO) o;
		// Asks the other object whether it accepts this one: a subclass whose canEqual requires
		// its own type returns false here, which keeps a.equals(b) and b.equals(a) giving the same
		// answer across the class hierarchy.
		if (!other.canEqual(this))
			return false;
		// Every field follows the same rule: two nulls match, a null against a non-null differs,
		// and otherwise the field's own equals decides; on a mismatch the method returns false and
		// the remaining fields are not read.
		final Object this$strCode = this.getStrCode();
		final Object other$strCode = other.getStrCode();
		if (this$strCode == null ? other$strCode != null : !this$strCode.equals(other$strCode))
			return false;
		final Object this$config = this.getConfig();
		final Object other$config = other.getConfig();
		if (this$config == null ? other$config != null : !this$config.equals(other$config))
			return false;
		final Object this$provinceId = this.getProvinceId();
		final Object other$provinceId = other.getProvinceId();
		if (this$provinceId == null ? other$provinceId != null : !this$provinceId.equals(other$provinceId))
			return false;
		final Object this$provinceName = this.getProvinceName();
		final Object other$provinceName = other.getProvinceName();
		if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName))
			return false;
		final Object this$stockDate = this.getStockDate();
		final Object other$stockDate = other.getStockDate();
		if (this$stockDate == null ? other$stockDate != null : !this$stockDate.equals(other$stockDate))
			return false;
		final Object this$stockType = this.getStockType();
		final Object other$stockType = other.getStockType();
		if (this$stockType == null ? other$stockType != null : !this$stockType.equals(other$stockType))
			return false;
		final Object this$stockTypeCode = this.getStockTypeCode();
		final Object other$stockTypeCode = other.getStockTypeCode();
		// String.equals is exact and case-sensitive, so codes "a" and "A", or a value with a
		// trailing space, count as different.
		if (this$stockTypeCode == null ? other$stockTypeCode != null
				: !this$stockTypeCode.equals(other$stockTypeCode))
			return false;
		final Object this$cashSettlement = this.getCashSettlement();
		final Object other$cashSettlement = other.getCashSettlement();
		if (this$cashSettlement == null ? other$cashSettlement != null : !this$cashSettlement.equals(other$cashSettlement))
			return false;
		final Object this$cashSettlementCode = this.getCashSettlementCode();
		final Object other$cashSettlementCode = other.getCashSettlementCode();
		if (this$cashSettlementCode == null ? other$cashSettlementCode != null
				: !this$cashSettlementCode.equals(other$cashSettlementCode))
			return false;
		final Object this$onWay = this.getOnWay();
		final Object other$onWay = other.getOnWay();
		if (this$onWay == null ? other$onWay != null : !this$onWay.equals(other$onWay))
			return false;
		final Object this$onWayCode = this.getOnWayCode();
		final Object other$onWayCode = other.getOnWayCode();
		if (this$onWayCode == null ? other$onWayCode != null : !this$onWayCode.equals(other$onWayCode))
			return false;
		final Object this$purchaseMark = this.getPurchaseMark();
		final Object other$purchaseMark = other.getPurchaseMark();
		if (this$purchaseMark == null ? other$purchaseMark != null : !this$purchaseMark.equals(other$purchaseMark))
			return false;
		final Object this$cityName = this.getCityName();
		final Object other$cityName = other.getCityName();
		if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName))
			return false;
		final Object this$cityId = this.getCityId();
		final Object other$cityId = other.getCityId();
		if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId))
			return false;
		final Object this$sectorName = this.getSectorName();
		final Object other$sectorName = other.getSectorName();
		if (this$sectorName == null ? other$sectorName != null : !this$sectorName.equals(other$sectorName))
			return false;
		final Object this$sectorId = this.getSectorId();
		final Object other$sectorId = other.getSectorId();
		if (this$sectorId == null ? other$sectorId != null : !this$sectorId.equals(other$sectorId))
			return false;
		final Object this$companyName = this.getCompanyName();
		final Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
			return false;
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null
				: !this$shopId.equals(other$shopId))
			return false;
		final Object this$stockName = this.getStockName();
		final Object other$stockName = other.getStockName();
		if (this$stockName == null ? other$stockName != null
				: !this$stockName.equals(other$stockName))
			return false;
		final Object this$stockId = this.getStockId();
		final Object other$stockId = other.getStockId();
		if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId))
			return false;
		final Object this$materId = this.getMaterId();
		final Object other$materId = other.getMaterId();
		if (this$materId == null ? other$materId != null : !this$materId.equals(other$materId))
			return false;
		final Object this$memorId = this.getMemorId();
		final Object other$memorId = other.getMemorId();
		if (this$memorId == null ? other$memorId != null : !this$memorId.equals(other$memorId))
			return false;
		final Object this$mobileClass = this.getMobileClass();
		final Object other$mobileClass = other.getMobileClass();
		if (this$mobileClass == null ? other$mobileClass != null : !this$mobileClass.equals(other$mobileClass))
			return false;
		final Object this$mobileAname = this.getMobileAname();
		final Object other$mobileAname = other.getMobileAname();
		if (this$mobileAname == null ? other$mobileAname != null : !this$mobileAname.equals(other$mobileAname))
			return false;
		final Object this$mobileName = this.getMobileName();
		final Object other$mobileName = other.getMobileName();
		if (this$mobileName == null ? other$mobileName != null : !this$mobileName.equals(other$mobileName))
			return false;
		final Object this$productProper = this.getProductProper();
		final Object other$productProper = other.getProductProper();
		if (this$productProper == null ? other$productProper != null
				: !this$productProper.equals(other$productProper))
			return false;
		final Object this$mobileColor = this.getMobileColor();
		final Object other$mobileColor = other.getMobileColor();
		if (this$mobileColor == null ? other$mobileColor != null : !this$mobileColor.equals(other$mobileColor))
			return false;
		// Long.equals compares numeric value, so two separately boxed 5L amounts match; a null
		// amount matches only another null amount.
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
			return false;
		final Object this$skuId = this.getSkuId();
		final Object other$skuId = other.getSkuId();
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId))
			return false;
		// BigDecimal.equals compares value and scale together, so 2.0 and 2.00 do not match here;
		// compareTo would treat them as equal, but this method does not use it.
		final Object this$money = this.getMoney();
		final Object other$money = other.getMoney();
		if (this$money == null ? other$money != null : !this$money.equals(other$money))
			return false;
		final Object this$purchasePrice = this.getPurchasePrice();
		final Object other$purchasePrice = other.getPurchasePrice();
		if (this$purchasePrice == null ? other$purchasePrice != null
				: !this$purchasePrice.equals(other$purchasePrice))
			return false;
		final Object this$costPrice = this.getCostPrice();
		final Object other$costPrice = other.getCostPrice();
		if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice))
			return false;
		final Object this$vendorName = this.getVendorName();
		final Object other$vendorName = other.getVendorName();
		if (this$vendorName == null ? other$vendorName != null : !this$vendorName.equals(other$vendorName))
			return false;
		final Object this$vendorId = this.getVendorId();
		final Object other$vendorId = other.getVendorId();
		if (this$vendorId == null ? other$vendorId != null : !this$vendorId.equals(other$vendorId))
			return false;
		final Object this$vendorType = this.getVendorType();
		final Object other$vendorType = other.getVendorType();
		if (this$vendorType == null ? other$vendorType != null : !this$vendorType.equals(other$vendorType))
			return false;
		final Object this$brand = this.getBrand();
		final Object other$brand = other.getBrand();
		if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand))
			return false;
		final Object this$mobileOcla = this.getMobileOcla();
		final Object other$mobileOcla = other.getMobileOcla();
		if (this$mobileOcla == null ? other$mobileOcla != null : !this$mobileOcla.equals(other$mobileOcla))
			return false;
		final Object this$updateDate = this.getUpdateDate();
		final Object other$updateDate = other.getUpdateDate();
		if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
			return false;
		final Object this$provStockAge = this.getProvStockAge();
		final Object other$provStockAge = other.getProvStockAge();
		if (this$provStockAge == null ? other$provStockAge != null
				: !this$provStockAge.equals(other$provStockAge))
			return false;
		final Object this$cityStockAge = this.getCityStockAge();
		final Object other$cityStockAge = other.getCityStockAge();
		if (this$cityStockAge == null ? other$cityStockAge != null
				: !this$cityStockAge.equals(other$cityStockAge))
			return false;
		final Object this$shopStockAge = this.getShopStockAge();
		final Object other$shopStockAge = other.getShopStockAge();
		if (this$shopStockAge == null ? other$shopStockAge != null
				: !this$shopStockAge.equals(other$shopStockAge))
			return false;
		final Object this$assessmentStockAge = this.getAssessmentStockAge();
		final Object other$assessmentStockAge = other.getAssessmentStockAge();
		if (this$assessmentStockAge == null ? other$assessmentStockAge != null
				: !this$assessmentStockAge.equals(other$assessmentStockAge))
			return false;
		final Object this$agreementPrice = this.getAgreementPrice();
		final Object other$agreementPrice = other.getAgreementPrice();
		// The same scale-sensitive BigDecimal comparison as for money applies to every price
		// field, including this one and the two that follow.
		if (this$agreementPrice == null ? other$agreementPrice != null : !this$agreementPrice.equals(other$agreementPrice))
			return false;
		final Object this$salePrice = this.getSalePrice();
		final Object other$salePrice = other.getSalePrice();
		if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice))
			return false;
		final Object this$assessmentPrice = this.getAssessmentPrice();
		final Object other$assessmentPrice = other.getAssessmentPrice();
		if (this$assessmentPrice == null ? other$assessmentPrice != null : !this$assessmentPrice.equals(other$assessmentPrice))
			return false;
		final Object this$lableId = this.getLableId();
		final Object other$lableId = other.getLableId();
		if (this$lableId == null ? other$lableId != null : !this$lableId.equals(other$lableId))
			return false;
		final Object this$lableName = this.getLableName();
		final Object other$lableName = other.getLableName();
		if (this$lableName == null ? other$lableName != null : !this$lableName.equals(other$lableName))
			return false;
		final Object this$corpStoreCode = this.getCorpStoreCode();
		final Object other$corpStoreCode = other.getCorpStoreCode();
		if (this$corpStoreCode == null ? other$corpStoreCode != null
				: !this$corpStoreCode.equals(other$corpStoreCode))
			return false;
		final Object this$isSelf = this.getIsSelf();
		final Object other$isSelf = other.getIsSelf();
		if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf))
			return false;
		final Object this$isSelf1 = this.getIsSelf1();
		final Object other$isSelf1 = other.getIsSelf1();
		if (this$isSelf1 == null ? other$isSelf1 != null : !this$isSelf1.equals(other$isSelf1))
			return false;
		final Object this$storehouseType = this.getStorehouseType();
		final Object other$storehouseType = other.getStorehouseType();
		if (this$storehouseType == null ? other$storehouseType != null
				: !this$storehouseType.equals(other$storehouseType))
			return false;
		final Object this$storehouseTypeStr = this.getStorehouseTypeStr();
		final Object other$storehouseTypeStr = other.getStorehouseTypeStr();
		if (this$storehouseTypeStr == null ? other$storehouseTypeStr != null
				: !this$storehouseTypeStr.equals(other$storehouseTypeStr))
			return false;
		// Reached only after all fields have matched.
		return true;
	}

	/**
	 * Returns true for any instance of this class or a subclass; a subclass that adds state and
	 * its own equals must override this to require its own type, otherwise an instance of this
	 * class could report equality with it while the reverse call disagrees.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcStockImsiInfoFileIntfBO;
	}

	/**
	 * Combines every field's hash in declaration order, reading the same getters as equals, so
	 * equal instances always produce equal hashes.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running total by this constant before adding the next field's
		// hash, so the order of fields affects the result.
		final int PRIME = 59;
		// Starting at 1 rather than 0 makes leading null fields still change the total.
		int result = 1;
		final Object $strCode = this.getStrCode();
		// A null field adds 43 in place of a hash. Worked example with strCode and config both
		// null: 1 * 59 + 43 = 102 after the first step, then 102 * 59 + 43 = 6061 after the
		// second.
		result = result * PRIME + ($strCode == null ? 43 : $strCode.hashCode());
		final Object $config = this.getConfig();
		result = result * PRIME + ($config == null ? 43 : $config.hashCode());
		final Object $provinceId = this.getProvinceId();
		result = result * PRIME + ($provinceId == null ? 43 : $provinceId.hashCode());
		final Object $provinceName = this.getProvinceName();
		result = result * PRIME + ($provinceName == null ? 43 : $provinceName.hashCode());
		final Object $stockDate = this.getStockDate();
		result = result * PRIME + ($stockDate == null ? 43 : $stockDate.hashCode());
		final Object $stockType = this.getStockType();
		result = result * PRIME + ($stockType == null ? 43 : $stockType.hashCode());
		final Object $stockTypeCode = this.getStockTypeCode();
		result = result * PRIME + ($stockTypeCode == null ? 43 : $stockTypeCode.hashCode());
		final Object $cashSettlement = this.getCashSettlement();
		result = result * PRIME + ($cashSettlement == null ? 43 : $cashSettlement.hashCode());
		final Object $cashSettlementCode = this.getCashSettlementCode();
		result = result * PRIME + ($cashSettlementCode == null ? 43 : $cashSettlementCode.hashCode());
		final Object $onWay = this.getOnWay();
		result = result * PRIME + ($onWay == null ? 43 : $onWay.hashCode());
		final Object $onWayCode = this.getOnWayCode();
		result = result * PRIME + ($onWayCode == null ? 43 : $onWayCode.hashCode());
		final Object $purchaseMark = this.getPurchaseMark();
		result = result * PRIME + ($purchaseMark == null ? 43 : $purchaseMark.hashCode());
		final Object $cityName = this.getCityName();
		result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
		final Object $cityId = this.getCityId();
		result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
		final Object $sectorName = this.getSectorName();
		result = result * PRIME + ($sectorName == null ? 43 : $sectorName.hashCode());
		final Object $sectorId = this.getSectorId();
		result = result * PRIME + ($sectorId == null ? 43 : $sectorId.hashCode());
		final Object $companyName = this.getCompanyName();
		result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
		final Object $shopId = this.getShopId();
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		final Object $stockName = this.getStockName();
		result = result * PRIME + ($stockName == null ? 43 : $stockName.hashCode());
		final Object $stockId = this.getStockId();
		result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
		final Object $materId = this.getMaterId();
		result = result * PRIME + ($materId == null ? 43 : $materId.hashCode());
		final Object $memorId = this.getMemorId();
		result = result * PRIME + ($memorId == null ? 43 : $memorId.hashCode());
		final Object $mobileClass = this.getMobileClass();
		result = result * PRIME + ($mobileClass == null ? 43 : $mobileClass.hashCode());
		final Object $mobileAname = this.getMobileAname();
		result = result * PRIME + ($mobileAname == null ? 43 : $mobileAname.hashCode());
		final Object $mobileName = this.getMobileName();
		result = result * PRIME + ($mobileName == null ? 43 : $mobileName.hashCode());
		final Object $productProper = this.getProductProper();
		result = result * PRIME + ($productProper == null ? 43 : $productProper.hashCode());
		final Object $mobileColor = this.getMobileColor();
		result = result * PRIME + ($mobileColor == null ? 43 : $mobileColor.hashCode());
		final Object $amount = this.getAmount();
		// Long.hashCode mixes the upper and lower 32 bits of the value, so equal amounts give
		// equal contributions whatever object holds them.
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $skuId = this.getSkuId();
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		final Object $money = this.getMoney();
		// BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
		// equals above: 2.0 and 2.00 are unequal and usually hash differently.
		result = result * PRIME + ($money == null ? 43 : $money.hashCode());
		final Object $purchasePrice = this.getPurchasePrice();
		result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
		final Object $costPrice = this.getCostPrice();
		result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
		final Object $vendorName = this.getVendorName();
		result = result * PRIME + ($vendorName == null ? 43 : $vendorName.hashCode());
		final Object $vendorId = this.getVendorId();
		result = result * PRIME + ($vendorId == null ? 43 : $vendorId.hashCode());
		final Object $vendorType = this.getVendorType();
		result = result * PRIME + ($vendorType == null ? 43 : $vendorType.hashCode());
		final Object $brand = this.getBrand();
		result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
		final Object $mobileOcla = this.getMobileOcla();
		result = result * PRIME + ($mobileOcla == null ? 43 : $mobileOcla.hashCode());
		final Object $updateDate = this.getUpdateDate();
		result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
		final Object $provStockAge = this.getProvStockAge();
		result = result * PRIME + ($provStockAge == null ? 43 : $provStockAge.hashCode());
		final Object $cityStockAge = this.getCityStockAge();
		result = result * PRIME + ($cityStockAge == null ? 43 : $cityStockAge.hashCode());
		final Object $shopStockAge = this.getShopStockAge();
		result = result * PRIME + ($shopStockAge == null ? 43 : $shopStockAge.hashCode());
		final Object $assessmentStockAge = this.getAssessmentStockAge();
		result = result * PRIME + ($assessmentStockAge == null ? 43 : $assessmentStockAge.hashCode());
		final Object $agreementPrice = this.getAgreementPrice();
		result = result * PRIME + ($agreementPrice == null ? 43 : $agreementPrice.hashCode());
		final Object $salePrice = this.getSalePrice();
		result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
		final Object $assessmentPrice = this.getAssessmentPrice();
		result = result * PRIME + ($assessmentPrice == null ? 43 : $assessmentPrice.hashCode());
		final Object $lableId = this.getLableId();
		result = result * PRIME + ($lableId == null ? 43 : $lableId.hashCode());
		final Object $lableName = this.getLableName();
		result = result * PRIME + ($lableName == null ? 43 : $lableName.hashCode());
		final Object $corpStoreCode = this.getCorpStoreCode();
		result = result * PRIME + ($corpStoreCode == null ? 43 : $corpStoreCode.hashCode());
		final Object $isSelf = this.getIsSelf();
		result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
		final Object $isSelf1 = this.getIsSelf1();
		result = result * PRIME + ($isSelf1 == null ? 43 : $isSelf1.hashCode());
		final Object $storehouseType = this.getStorehouseType();
		result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
		final Object $storehouseTypeStr = this.getStorehouseTypeStr();
		// The final field; adding a field to the class requires a matching step here and in
		// equals, or equal instances could hash differently.
		result = result * PRIME + ($storehouseTypeStr == null ? 43 : $storehouseTypeStr.hashCode());
		// Intermediate products overflow int and wrap silently; this is harmless because only
		// consistency between equal instances matters, not the size of the number.
		return result;
	}

	/**
	 * Lists every field as name=value in declaration order, reading through the getters; a null
	 * field appears as the text null and no field is hidden or shortened.
	 */
	@Override
	public String toString() {
		// String concatenation calls each value's toString, so a BigDecimal can print in exponent
		// form, for example 1E+3, and codes print exactly as stored, including surrounding spaces.
		return "SmcStockImsiInfoFileIntfBO(strCode=" + this.getStrCode() + ", config=" + this.getConfig()
				+ ", provinceId=" + this.getProvinceId() + ", provinceName=" + this.getProvinceName() + ", stockDate="
				+ this.getStockDate() + ", stockType=" + this.getStockType() + ", stockTypeCode="
				+ this.getStockTypeCode() + ", cashSettlement=" + this.getCashSettlement() + ", cashSettlementCode="
				+ this.getCashSettlementCode() + ", onWay=" + this.getOnWay() + ", onWayCode=" + this.getOnWayCode()
				+ ", purchaseMark=" + this.getPurchaseMark() + ", cityName=" + this.getCityName() + ", cityId="
				+ this.getCityId() + ", sectorName=" + this.getSectorName() + ", sectorId=" + this.getSectorId()
				+ ", companyName=" + this.getCompanyName() + ", shopId=" + this.getShopId() + ", stockName="
				+ this.getStockName() + ", stockId=" + this.getStockId() + ", materId=" + this.getMaterId()
				+ ", memorId=" + this.getMemorId() + ", mobileClass=" + this.getMobileClass() + ", mobileAname="
				+ this.getMobileAname() + ", mobileName=" + this.getMobileName() + ", productProper="
				+ this.getProductProper() + ", mobileColor=" + this.getMobileColor() + ", amount=" + this.getAmount()
				+ ", skuId=" + this.getSkuId() + ", money=" + this.getMoney() + ", purchasePrice="
				+ this.getPurchasePrice() + ", costPrice=" + this.getCostPrice() + ", vendorName="
				+ this.getVendorName() + ", vendorId=" + this.getVendorId() + ", vendorType=" + this.getVendorType()
				+ ", brand=" + this.getBrand() + ", mobileOcla=" + this.getMobileOcla() + ", updateDate="
				+ this.getUpdateDate() + ", provStockAge=" + this.getProvStockAge() + ", cityStockAge="
				+ this.getCityStockAge() + ", shopStockAge=" + this.getShopStockAge() + ", assessmentStockAge="
				+ this.getAssessmentStockAge() + ", agreementPrice=" + this.getAgreementPrice() + ", salePrice="
				+ this.getSalePrice() + ", assessmentPrice=" + this.getAssessmentPrice() + ", lableId="
				+ this.getLableId() + ", lableName=" + this.getLableName() + ", corpStoreCode="
				+ this.getCorpStoreCode() + ", isSelf=" + this.getIsSelf() + ", isSelf1=" + this.getIsSelf1()
				+ ", storehouseType=" + this.getStorehouseType() + ", storehouseTypeStr=" + this.getStorehouseTypeStr()
				+ ")";
	}
}
