package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This is a serializable carrier for one stock row of the file interface, with every field
 * optional. Equality and hashing cover every field, so a change to any field changes both.
 */
public class SmcStockImsiInfoFileIntfBO implements Serializable {
    /**
     * Changing this value makes objects serialized under the old value fail to deserialize. Keep
     * it fixed unless the serialized form is meant to become incompatible.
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

	public String getStockDate() {
		return stockDate;
	}

	public String getStockType() {
		return stockType;
	}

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

	public Long getAmount() {
		return amount;
	}

	public Long getSkuId() {
		return skuId;
	}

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

	public String getIsSelf1() {
		return isSelf1;
	}

	public String getStorehouseType() {
		return storehouseType;
	}

	public String getStorehouseTypeStr() {
		return storehouseTypeStr;
	}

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

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}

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

	public void setStorehouseTypeStr(String storehouseTypeStr) {
		this.storehouseTypeStr = storehouseTypeStr;
	}

	@Override
	public boolean equals(final Object o) {
		// A reference to the same object short-circuits here, before any field is read.
		if (o == this)
			return true;
		// This also rejects null, because instanceof is false for null.
		if (!(o instanceof SmcStockImsiInfoFileIntfBO))
			return false;
		final SmcStockImsiInfoFileIntfBO other = (SmcStockImsiInfoFileIntfBO) o;
		// This asks the other object whether it accepts this one, so a subclass that overrides
		// canEqual can refuse to equal a plain instance. That keeps equals symmetric when fields
		// are added in a subclass.
		if (!other.canEqual(this))
			return false;
		// Every field takes part, and a field is null on both sides or equal by its own equals.
		// Two null fields count as a match, and one null field is a mismatch.
		final Object this$strCode = this.getStrCode();
		final Object other$strCode = other.getStrCode();
		if (this$strCode == null ? other$strCode != null : !this$strCode.equals(other$strCode))
			return false;
		final Object this$config = this.getConfig();
		final Object other$config = other.getConfig();
		if (this$config == null ? other$config != null : !this$config.equals(other$config))
			return false;
		// The local names in this method do not always match the getters they read, for example
		// prepay_flag holds the cash settlement. Go by the getter called, not the local name.
		final Object this$province_id = this.getProvinceId();
		final Object other$province_id = other.getProvinceId();
		if (this$province_id == null ? other$province_id != null : !this$province_id.equals(other$province_id))
			return false;
		final Object this$province_name = this.getProvinceName();
		final Object other$province_name = other.getProvinceName();
		if (this$province_name == null ? other$province_name != null : !this$province_name.equals(other$province_name))
			return false;
		// The dates and stock ages are held as strings, so they compare as exact text. The same
		// day written in two formats counts as different.
		final Object this$stock_date = this.getStockDate();
		final Object other$stock_date = other.getStockDate();
		if (this$stock_date == null ? other$stock_date != null : !this$stock_date.equals(other$stock_date))
			return false;
		final Object this$stock_type = this.getStockType();
		final Object other$stock_type = other.getStockType();
		if (this$stock_type == null ? other$stock_type != null : !this$stock_type.equals(other$stock_type))
			return false;
		final Object this$stock_type_code = this.getStockTypeCode();
		final Object other$stock_type_code = other.getStockTypeCode();
		if (this$stock_type_code == null ? other$stock_type_code != null
				: !this$stock_type_code.equals(other$stock_type_code))
			return false;
		final Object this$prepay_flag = this.getCashSettlement();
		final Object other$prepay_flag = other.getCashSettlement();
		if (this$prepay_flag == null ? other$prepay_flag != null : !this$prepay_flag.equals(other$prepay_flag))
			return false;
		final Object this$prepay_flag_code = this.getCashSettlementCode();
		final Object other$prepay_flag_code = other.getCashSettlementCode();
		if (this$prepay_flag_code == null ? other$prepay_flag_code != null
				: !this$prepay_flag_code.equals(other$prepay_flag_code))
			return false;
		final Object this$on_way = this.getOnWay();
		final Object other$on_way = other.getOnWay();
		if (this$on_way == null ? other$on_way != null : !this$on_way.equals(other$on_way))
			return false;
		final Object this$on_way_code = this.getOnWayCode();
		final Object other$on_way_code = other.getOnWayCode();
		if (this$on_way_code == null ? other$on_way_code != null : !this$on_way_code.equals(other$on_way_code))
			return false;
		final Object this$ai_mark = this.getPurchaseMark();
		final Object other$ai_mark = other.getPurchaseMark();
		if (this$ai_mark == null ? other$ai_mark != null : !this$ai_mark.equals(other$ai_mark))
			return false;
		final Object this$city_name = this.getCityName();
		final Object other$city_name = other.getCityName();
		if (this$city_name == null ? other$city_name != null : !this$city_name.equals(other$city_name))
			return false;
		final Object this$city_id = this.getCityId();
		final Object other$city_id = other.getCityId();
		if (this$city_id == null ? other$city_id != null : !this$city_id.equals(other$city_id))
			return false;
		final Object this$sector_name = this.getSectorName();
		final Object other$sector_name = other.getSectorName();
		if (this$sector_name == null ? other$sector_name != null : !this$sector_name.equals(other$sector_name))
			return false;
		final Object this$sector_id = this.getSectorId();
		final Object other$sector_id = other.getSectorId();
		if (this$sector_id == null ? other$sector_id != null : !this$sector_id.equals(other$sector_id))
			return false;
		final Object this$corp_name = this.getCompanyName();
		final Object other$corp_name = other.getCompanyName();
		if (this$corp_name == null ? other$corp_name != null : !this$corp_name.equals(other$corp_name))
			return false;
		final Object this$corp_store_code = this.getShopId();
		final Object other$corp_store_code = other.getShopId();
		if (this$corp_store_code == null ? other$corp_store_code != null
				: !this$corp_store_code.equals(other$corp_store_code))
			return false;
		final Object this$corp_store_name = this.getStockName();
		final Object other$corp_store_name = other.getStockName();
		if (this$corp_store_name == null ? other$corp_store_name != null
				: !this$corp_store_name.equals(other$corp_store_name))
			return false;
		final Object this$corp_store_id = this.getStockId();
		final Object other$corp_store_id = other.getStockId();
		if (this$corp_store_id == null ? other$corp_store_id != null : !this$corp_store_id.equals(other$corp_store_id))
			return false;
		final Object this$mater_code = this.getMaterId();
		final Object other$mater_code = other.getMaterId();
		if (this$mater_code == null ? other$mater_code != null : !this$mater_code.equals(other$mater_code))
			return false;
		final Object this$mater_name = this.getMemorId();
		final Object other$mater_name = other.getMemorId();
		if (this$mater_name == null ? other$mater_name != null : !this$mater_name.equals(other$mater_name))
			return false;
		final Object this$mc_name = this.getMobileClass();
		final Object other$mc_name = other.getMobileClass();
		if (this$mc_name == null ? other$mc_name != null : !this$mc_name.equals(other$mc_name))
			return false;
		final Object this$small_name = this.getMobileAname();
		final Object other$small_name = other.getMobileAname();
		if (this$small_name == null ? other$small_name != null : !this$small_name.equals(other$small_name))
			return false;
		final Object this$model_name = this.getMobileName();
		final Object other$model_name = other.getMobileName();
		if (this$model_name == null ? other$model_name != null : !this$model_name.equals(other$model_name))
			return false;
		final Object this$product_proper = this.getProductProper();
		final Object other$product_proper = other.getProductProper();
		if (this$product_proper == null ? other$product_proper != null
				: !this$product_proper.equals(other$product_proper))
			return false;
		final Object this$model_color = this.getMobileColor();
		final Object other$model_color = other.getMobileColor();
		if (this$model_color == null ? other$model_color != null : !this$model_color.equals(other$model_color))
			return false;
		// amount and skuId are Long wrappers, so equals compares their values and not their
		// identity. A null amount only matches another null.
		final Object this$amount = this.getAmount();
		final Object other$amount = other.getAmount();
		if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount))
			return false;
		final Object this$no_count = this.getSkuId();
		final Object other$no_count = other.getSkuId();
		if (this$no_count == null ? other$no_count != null : !this$no_count.equals(other$no_count))
			return false;
		// BigDecimal equality counts scale as well as value, so a money of 1.0 and one of 1.00
		// make the two objects unequal. Any code that matches rows by equals must bring prices to
		// one scale first.
		final Object this$accounting = this.getMoney();
		final Object other$accounting = other.getMoney();
		if (this$accounting == null ? other$accounting != null : !this$accounting.equals(other$accounting))
			return false;
		final Object this$purchase_price = this.getPurchasePrice();
		final Object other$purchase_price = other.getPurchasePrice();
		if (this$purchase_price == null ? other$purchase_price != null
				: !this$purchase_price.equals(other$purchase_price))
			return false;
		final Object this$now_price = this.getCostPrice();
		final Object other$now_price = other.getCostPrice();
		if (this$now_price == null ? other$now_price != null : !this$now_price.equals(other$now_price))
			return false;
		final Object this$corp_val = this.getVendorName();
		final Object other$corp_val = other.getVendorName();
		if (this$corp_val == null ? other$corp_val != null : !this$corp_val.equals(other$corp_val))
			return false;
		final Object this$corp_val_name = this.getVendorId();
		final Object other$corp_val_name = other.getVendorId();
		if (this$corp_val_name == null ? other$corp_val_name != null : !this$corp_val_name.equals(other$corp_val_name))
			return false;
		final Object this$sec_corp_val = this.getVendorType();
		final Object other$sec_corp_val = other.getVendorType();
		if (this$sec_corp_val == null ? other$sec_corp_val != null : !this$sec_corp_val.equals(other$sec_corp_val))
			return false;
		final Object this$brand_code = this.getBrand();
		final Object other$brand_code = other.getBrand();
		if (this$brand_code == null ? other$brand_code != null : !this$brand_code.equals(other$brand_code))
			return false;
		final Object this$belong_comp = this.getMobileOcla();
		final Object other$belong_comp = other.getMobileOcla();
		if (this$belong_comp == null ? other$belong_comp != null : !this$belong_comp.equals(other$belong_comp))
			return false;
		final Object this$update_date = this.getUpdateDate();
		final Object other$update_date = other.getUpdateDate();
		if (this$update_date == null ? other$update_date != null : !this$update_date.equals(other$update_date))
			return false;
		final Object this$prov_stock_age = this.getProvStockAge();
		final Object other$prov_stock_age = other.getProvStockAge();
		if (this$prov_stock_age == null ? other$prov_stock_age != null
				: !this$prov_stock_age.equals(other$prov_stock_age))
			return false;
		final Object this$city_stock_age = this.getCityStockAge();
		final Object other$city_stock_age = other.getCityStockAge();
		if (this$city_stock_age == null ? other$city_stock_age != null
				: !this$city_stock_age.equals(other$city_stock_age))
			return false;
		final Object this$entity_store_age = this.getShopStockAge();
		final Object other$entity_store_age = other.getShopStockAge();
		if (this$entity_store_age == null ? other$entity_store_age != null
				: !this$entity_store_age.equals(other$entity_store_age))
			return false;
		final Object this$last_stock_age = this.getAssessmentStockAge();
		final Object other$last_stock_age = other.getAssessmentStockAge();
		if (this$last_stock_age == null ? other$last_stock_age != null
				: !this$last_stock_age.equals(other$last_stock_age))
			return false;
		final Object this$coord_price = this.getAgreementPrice();
		final Object other$coord_price = other.getAgreementPrice();
		if (this$coord_price == null ? other$coord_price != null : !this$coord_price.equals(other$coord_price))
			return false;
		final Object this$saler_price = this.getSalePrice();
		final Object other$saler_price = other.getSalePrice();
		if (this$saler_price == null ? other$saler_price != null : !this$saler_price.equals(other$saler_price))
			return false;
		final Object this$score_price = this.getAssessmentPrice();
		final Object other$score_price = other.getAssessmentPrice();
		if (this$score_price == null ? other$score_price != null : !this$score_price.equals(other$score_price))
			return false;
		final Object this$lable_id = this.getLableId();
		final Object other$lable_id = other.getLableId();
		if (this$lable_id == null ? other$lable_id != null : !this$lable_id.equals(other$lable_id))
			return false;
		final Object this$lable_name = this.getLableName();
		final Object other$lable_name = other.getLableName();
		if (this$lable_name == null ? other$lable_name != null : !this$lable_name.equals(other$lable_name))
			return false;
		final Object this$corp_store_code_attr = this.getCorpStoreCode();
		final Object other$corp_store_code_attr = other.getCorpStoreCode();
		if (this$corp_store_code_attr == null ? other$corp_store_code_attr != null
				: !this$corp_store_code_attr.equals(other$corp_store_code_attr))
			return false;
		final Object this$is_self = this.getIsSelf();
		final Object other$is_self = other.getIsSelf();
		if (this$is_self == null ? other$is_self != null : !this$is_self.equals(other$is_self))
			return false;
		final Object this$is_self1 = this.getIsSelf1();
		final Object other$is_self1 = other.getIsSelf1();
		if (this$is_self1 == null ? other$is_self1 != null : !this$is_self1.equals(other$is_self1))
			return false;
		final Object this$storehouse_type = this.getStorehouseType();
		final Object other$storehouse_type = other.getStorehouseType();
		if (this$storehouse_type == null ? other$storehouse_type != null
				: !this$storehouse_type.equals(other$storehouse_type))
			return false;
		final Object this$storehouse_type_1 = this.getStorehouseTypeStr();
		final Object other$storehouse_type_1 = other.getStorehouseTypeStr();
		if (this$storehouse_type_1 == null ? other$storehouse_type_1 != null
				: !this$storehouse_type_1.equals(other$storehouse_type_1))
			return false;
		// Reaching this line means all fields matched under the rules above.
		return true;
	}

	/**
	 * Subclasses that add fields to equals should override this to test for their own type.
	 * Otherwise a base instance and a subclass instance could compare equal one way only.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcStockImsiInfoFileIntfBO;
	}

	/**
	 * This must use exactly the fields equals compares, in any order, so that equal objects always
	 * hash alike. A field added to one method and not the other breaks HashMap and HashSet
	 * lookups.
	 */
	@Override
	public int hashCode() {
		// The hash starts at 1, and each field multiplies the running value by 59 and then adds
		// that field's hash. A null field adds 43. With only strCode and config null, the value
		// goes 1 → 1*59+43 = 102 → 102*59+43 = 6061. Overflow wraps silently in int arithmetic,
		// which is acceptable for a hash.
		final int PRIME = 59;
		int result = 1;
		final Object $strCode = this.getStrCode();
		result = result * PRIME + ($strCode == null ? 43 : $strCode.hashCode());
		final Object $config = this.getConfig();
		result = result * PRIME + ($config == null ? 43 : $config.hashCode());
		final Object $province_id = this.getProvinceId();
		result = result * PRIME + ($province_id == null ? 43 : $province_id.hashCode());
		final Object $province_name = this.getProvinceName();
		result = result * PRIME + ($province_name == null ? 43 : $province_name.hashCode());
		final Object $stock_date = this.getStockDate();
		result = result * PRIME + ($stock_date == null ? 43 : $stock_date.hashCode());
		final Object $stock_type = this.getStockType();
		result = result * PRIME + ($stock_type == null ? 43 : $stock_type.hashCode());
		final Object $stock_type_code = this.getStockTypeCode();
		result = result * PRIME + ($stock_type_code == null ? 43 : $stock_type_code.hashCode());
		final Object $prepay_flag = this.getCashSettlement();
		result = result * PRIME + ($prepay_flag == null ? 43 : $prepay_flag.hashCode());
		final Object $prepay_flag_code = this.getCashSettlementCode();
		result = result * PRIME + ($prepay_flag_code == null ? 43 : $prepay_flag_code.hashCode());
		final Object $on_way = this.getOnWay();
		result = result * PRIME + ($on_way == null ? 43 : $on_way.hashCode());
		final Object $on_way_code = this.getOnWayCode();
		result = result * PRIME + ($on_way_code == null ? 43 : $on_way_code.hashCode());
		final Object $ai_mark = this.getPurchaseMark();
		result = result * PRIME + ($ai_mark == null ? 43 : $ai_mark.hashCode());
		final Object $city_name = this.getCityName();
		result = result * PRIME + ($city_name == null ? 43 : $city_name.hashCode());
		final Object $city_id = this.getCityId();
		result = result * PRIME + ($city_id == null ? 43 : $city_id.hashCode());
		final Object $sector_name = this.getSectorName();
		result = result * PRIME + ($sector_name == null ? 43 : $sector_name.hashCode());
		final Object $sector_id = this.getSectorId();
		result = result * PRIME + ($sector_id == null ? 43 : $sector_id.hashCode());
		final Object $corp_name = this.getCompanyName();
		result = result * PRIME + ($corp_name == null ? 43 : $corp_name.hashCode());
		final Object $corp_store_code = this.getShopId();
		result = result * PRIME + ($corp_store_code == null ? 43 : $corp_store_code.hashCode());
		final Object $corp_store_name = this.getStockName();
		result = result * PRIME + ($corp_store_name == null ? 43 : $corp_store_name.hashCode());
		final Object $corp_store_id = this.getStockId();
		result = result * PRIME + ($corp_store_id == null ? 43 : $corp_store_id.hashCode());
		final Object $mater_code = this.getMaterId();
		result = result * PRIME + ($mater_code == null ? 43 : $mater_code.hashCode());
		final Object $mater_name = this.getMemorId();
		result = result * PRIME + ($mater_name == null ? 43 : $mater_name.hashCode());
		final Object $mc_name = this.getMobileClass();
		result = result * PRIME + ($mc_name == null ? 43 : $mc_name.hashCode());
		final Object $small_name = this.getMobileAname();
		result = result * PRIME + ($small_name == null ? 43 : $small_name.hashCode());
		final Object $model_name = this.getMobileName();
		result = result * PRIME + ($model_name == null ? 43 : $model_name.hashCode());
		final Object $product_proper = this.getProductProper();
		result = result * PRIME + ($product_proper == null ? 43 : $product_proper.hashCode());
		final Object $model_color = this.getMobileColor();
		result = result * PRIME + ($model_color == null ? 43 : $model_color.hashCode());
		final Object $amount = this.getAmount();
		result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
		final Object $no_count = this.getSkuId();
		result = result * PRIME + ($no_count == null ? 43 : $no_count.hashCode());
		// BigDecimal hashes by value and scale, so 1.0 and 1.00 also hash differently. This
		// matches equals and must stay consistent with it.
		final Object $accounting = this.getMoney();
		result = result * PRIME + ($accounting == null ? 43 : $accounting.hashCode());
		final Object $purchase_price = this.getPurchasePrice();
		result = result * PRIME + ($purchase_price == null ? 43 : $purchase_price.hashCode());
		final Object $now_price = this.getCostPrice();
		result = result * PRIME + ($now_price == null ? 43 : $now_price.hashCode());
		final Object $corp_val = this.getVendorName();
		result = result * PRIME + ($corp_val == null ? 43 : $corp_val.hashCode());
		final Object $corp_val_name = this.getVendorId();
		result = result * PRIME + ($corp_val_name == null ? 43 : $corp_val_name.hashCode());
		final Object $sec_corp_val = this.getVendorType();
		result = result * PRIME + ($sec_corp_val == null ? 43 : $sec_corp_val.hashCode());
		final Object $brand_code = this.getBrand();
		result = result * PRIME + ($brand_code == null ? 43 : $brand_code.hashCode());
		final Object $belong_comp = this.getMobileOcla();
		result = result * PRIME + ($belong_comp == null ? 43 : $belong_comp.hashCode());
		final Object $update_date = this.getUpdateDate();
		result = result * PRIME + ($update_date == null ? 43 : $update_date.hashCode());
		final Object $prov_stock_age = this.getProvStockAge();
		result = result * PRIME + ($prov_stock_age == null ? 43 : $prov_stock_age.hashCode());
		final Object $city_stock_age = this.getCityStockAge();
		result = result * PRIME + ($city_stock_age == null ? 43 : $city_stock_age.hashCode());
		final Object $entity_store_age = this.getShopStockAge();
		result = result * PRIME + ($entity_store_age == null ? 43 : $entity_store_age.hashCode());
		final Object $last_stock_age = this.getAssessmentStockAge();
		result = result * PRIME + ($last_stock_age == null ? 43 : $last_stock_age.hashCode());
		final Object $coord_price = this.getAgreementPrice();
		result = result * PRIME + ($coord_price == null ? 43 : $coord_price.hashCode());
		final Object $saler_price = this.getSalePrice();
		result = result * PRIME + ($saler_price == null ? 43 : $saler_price.hashCode());
		final Object $score_price = this.getAssessmentPrice();
		result = result * PRIME + ($score_price == null ? 43 : $score_price.hashCode());
		final Object $lable_id = this.getLableId();
		result = result * PRIME + ($lable_id == null ? 43 : $lable_id.hashCode());
		final Object $lable_name = this.getLableName();
		result = result * PRIME + ($lable_name == null ? 43 : $lable_name.hashCode());
		final Object $corp_store_code_attr = this.getCorpStoreCode();
		result = result * PRIME + ($corp_store_code_attr == null ? 43 : $corp_store_code_attr.hashCode());
		final Object $is_self = this.getIsSelf();
		result = result * PRIME + ($is_self == null ? 43 : $is_self.hashCode());
		final Object $is_self1 = this.getIsSelf1();
		result = result * PRIME + ($is_self1 == null ? 43 : $is_self1.hashCode());
		final Object $storehouse_type = this.getStorehouseType();
		result = result * PRIME + ($storehouse_type == null ? 43 : $storehouse_type.hashCode());
		final Object $storehouse_type_1 = this.getStorehouseTypeStr();
		result = result * PRIME + ($storehouse_type_1 == null ? 43 : $storehouse_type_1.hashCode());
		// Mutating any field after the object is placed in a hash-based collection changes this
		// value and strands the entry.
		return result;
	}

	/**
	 * Each getter's value is inserted as-is, so a null field prints as "null". BigDecimal prints
	 * through its own toString, which can use exponent notation for some scales.
	 */
	@Override
	public String toString() {
		// This string includes every price and amount field. Anything that logs it will write
		// those values out.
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
