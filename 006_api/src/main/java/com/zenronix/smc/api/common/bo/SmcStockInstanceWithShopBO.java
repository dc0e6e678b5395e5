/*
 * Holds a flat record of stock-instance, region, storehouse, SKU, operator and shop values as a
 * mutable Serializable bean, with one getter and one setter per field. Values enter only through
 * the setters, which take any value including null and derive nothing, so each coded field and its
 * text partner (for example objectType and objectTypeStr) must be filled separately by the caller.
 * equals and hashCode both walk every field in declaration order, so both depend on the whole
 * current state and change after any setter call. When Jackson writes the bean, seven Long fields
 * go through LongJsonSerializer while shopId and updateUserId keep the mapper's default Long
 * handling.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null; code that builds the bean reflectively and then calls setters depends on that. All
 * field types here (String, Long, Date) are themselves Serializable, so the whole state goes into
 * the Java serialization form.
 */
public class SmcStockInstanceWithShopBO implements Serializable {

	/**
	 * With a fixed identifier Java serialization does not compute one from the class layout, so
	 * adding or removing a field does not by itself make previously written streams fail with
	 * InvalidClassException, while changing this number does.
	 */
	private static final long serialVersionUID = -287007842482577274L;

	/**
	 * First field in the shared order that equals, hashCode and toString all follow, so it is
	 * compared first, folded into the hash first and printed first.
	 */
	private String imsi;

	/**
	 * Codes and display names are separate fields with no link in this class: setting provId
	 * leaves provName as it was, so callers keep each pair consistent themselves.
	 */
	private String provId;

	private String provName;

	private String cityId;

	private String cityName;

	/**
	 * countyId has no matching name field here, unlike the province and city pairs above.
	 */
	private String countyId;

	private String companyName;

	private String companyId;

	/**
	 * Jackson writes this property with LongJsonSerializer instead of its default Long output; the
	 * same annotation sits on objectId, skuId, busiStaff, customerId, batchNo and skuPrice.
	 * Jackson ties a field annotation to the property through the matching
	 * getStorehouseId/setStorehouseId names, so field and accessor names have to stay in step.
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long storehouseId;

	private String storehouseName;

	/**
	 * supplierId is a String, while supplierName is held further down beside the SKU fields;
	 * nothing here fills one from the other.
	 */
	private String supplierId;

	/**
	 * createTime and createTimeStr are independent: no code here formats the Date into the String,
	 * so a setter call on one leaves the other unchanged, and equals compares both.
	 */
	private Date createTime;

	private String createTimeStr;

	/**
	 * Operator identifiers are mixed in type: createOperId is a String, while busiStaff and
	 * updateUserId are Long, so they cannot be compared with each other directly.
	 */
	private String createOperId;

	private String createOperName;

	private String objectType;

	/**
	 * Coded values and their text forms (objectType/objectTypeStr, instockType/instockTypeStr,
	 * cashFlag/cashFlagStr, stockInstanceStatus/stockInstanceStatusStr) are all separate fields;
	 * because equals checks both, two beans with the same code but different text are unequal.
	 */
	private String objectTypeStr;

	private String instockType;

	private String instockTypeStr;

	/**
	 * Serialized through LongJsonSerializer like storehouseId; in equals it is compared by value
	 * through Long.equals.
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long objectId;

	/**
	 * Held as a String, not a boolean, so null, an empty string and any other text are three
	 * distinct values to equals and hashCode.
	 */
	private String cashFlag;

	private String cashFlagStr;

	/**
	 * Separate from the status field below; the two are set, compared and hashed independently.
	 */
	private String stockInstanceStatus;

	private String stockInstanceStatusStr;

	@JsonSerialize(using = LongJsonSerializer.class)
	private Long skuId;

	/**
	 * Store numbers are Strings paired with separate name Strings; the number and name are never
	 * cross-checked in this class.
	 */
	private String inStoreNo;

	private String inStoreNoName;

	private String outStoreNo;

	private String outStoreNoName;

	/**
	 * A Long identifier with its name held separately in busiStaffName; only this Long carries the
	 * JSON serializer annotation, the name is written as a plain String.
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long busiStaff;

	private String busiStaffName;

	@JsonSerialize(using = LongJsonSerializer.class)
	private Long customerId;

	private String customerName;

	private String remark;

	/**
	 * batchNo is a Long, so any leading zeros a batch code might have cannot be kept here.
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long batchNo;

	/**
	 * Descriptive SKU text held as given; none of these fields is looked up from skuId inside this
	 * class.
	 */
	private String measureName;

	private String materialId;

	private String skuName;

	private String skuClassification;

	private String brandName;

	private String color;

	private String configure;

	private String supplierName;

	/**
	 * Kept as a Long with no unit or scale recorded here; skuPriceStr is neither parsed from nor
	 * formatted from it in this class, so the two can disagree.
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long skuPrice;

	private String skuPriceStr;

	/**
	 * Distinct from stockInstanceStatus; nothing here keeps the two in agreement.
	 */
	private String status;
	/**
	 * 营业厅id
	 */
	private Long shopId;
	/**
	 * 库存停留省时间
	 */
	private Date provTime;
	/**
	 * 库存停留市时间
	 */
	private Date cityTime;
	/**
	 * 库存停留营业厅时间
	 */
	private Date shopTime;
	/**
	 * 标签ID
	 */
	private String lableId;
	/**
	 * 标签名称
	 */
	private String lableName;

	private Long updateUserId;

	private String updateUserName;

	/**
	 * updateTime and updateTimeStr follow the same rule as the create pair: two fields, set and
	 * compared independently.
	 */
	private Date updateTime;

	private String updateTimeStr;

	private String mfgSku;

	/**
	 * Stored as one String; this class neither splits nor validates the path.
	 */
	private String orgTreePath;

	private String bossOrgId;

	/**
	 * Only a text form is held for shop type; there is no coded shop type field alongside it.
	 */
	private String shopTypeStr;

	private String sectorName;

	private String corpStoreCode;

	/**
	 * Because the getter is named getIsSelf, the bean property name Jackson and other
	 * introspectors see is isSelf, matching the field.
	 */
	private String isSelf;

	/**
	 * Last field in the shared order, so it is compared last in equals and folded in last in
	 * hashCode.
	 */
	private String storehouseType;

	/**
	 * Getters return the field exactly as stored, with no defaulting, so any field that was never
	 * set reads as null.
	 */
	public String getImsi() {
		return imsi;
	}

	public String getProvId() {
		return provId;
	}

	public String getProvName() {
		return provName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountyId() {
		return countyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public Long getStorehouseId() {
		return storehouseId;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	public String getSupplierId() {
		return supplierId;
	}

	/**
	 * Returns the stored Date object itself, not a copy; a caller that calls setTime on it changes
	 * this bean's createTime and therefore its equals and hashCode results.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public String getCreateOperName() {
		return createOperName;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getObjectTypeStr() {
		return objectTypeStr;
	}

	public String getInstockType() {
		return instockType;
	}

	public String getInstockTypeStr() {
		return instockTypeStr;
	}

	public Long getObjectId() {
		return objectId;
	}

	public String getCashFlag() {
		return cashFlag;
	}

	public String getCashFlagStr() {
		return cashFlagStr;
	}

	public String getStockInstanceStatus() {
		return stockInstanceStatus;
	}

	public String getStockInstanceStatusStr() {
		return stockInstanceStatusStr;
	}

	public Long getSkuId() {
		return skuId;
	}

	public String getInStoreNo() {
		return inStoreNo;
	}

	public String getInStoreNoName() {
		return inStoreNoName;
	}

	public String getOutStoreNo() {
		return outStoreNo;
	}

	public String getOutStoreNoName() {
		return outStoreNoName;
	}

	public Long getBusiStaff() {
		return busiStaff;
	}

	public String getBusiStaffName() {
		return busiStaffName;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getRemark() {
		return remark;
	}

	public Long getBatchNo() {
		return batchNo;
	}

	public String getMeasureName() {
		return measureName;
	}

	public String getMaterialId() {
		return materialId;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getSkuClassification() {
		return skuClassification;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getColor() {
		return color;
	}

	public String getConfigure() {
		return configure;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public Long getSkuPrice() {
		return skuPrice;
	}

	public String getSkuPriceStr() {
		return skuPriceStr;
	}

	public String getStatus() {
		return status;
	}

	public Long getShopId() {
		return shopId;
	}

	/**
	 * Same as the other Date getters: the live object is returned, so changes made through it show
	 * up in this bean.
	 */
	public Date getProvTime() {
		return provTime;
	}

	public Date getCityTime() {
		return cityTime;
	}

	public Date getShopTime() {
		return shopTime;
	}

	public String getLableId() {
		return lableId;
	}

	public String getLableName() {
		return lableName;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	/**
	 * Returns the live Date; updateTimeStr is not recomputed from it.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public String getMfgSku() {
		return mfgSku;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public String getBossOrgId() {
		return bossOrgId;
	}

	public String getShopTypeStr() {
		return shopTypeStr;
	}

	public String getSectorName() {
		return sectorName;
	}

	public String getCorpStoreCode() {
		return corpStoreCode;
	}

	/**
	 * Returns the raw String; no boolean interpretation is applied here.
	 */
	public String getIsSelf() {
		return isSelf;
	}

	public String getStorehouseType() {
		return storehouseType;
	}

	/**
	 * Setters store the argument as given, null included, with no checks. Because every field
	 * feeds hashCode, calling any setter on an instance already stored in a HashSet or used as a
	 * HashMap key leaves it filed under its old hash, and later lookups miss it.
	 */
	public void setImsi(final String imsi) {
		this.imsi = imsi;
	}

	public void setProvId(final String provId) {
		this.provId = provId;
	}

	public void setProvName(final String provName) {
		this.provName = provName;
	}

	public void setCityId(final String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(final String cityName) {
		this.cityName = cityName;
	}

	public void setCountyId(final String countyId) {
		this.countyId = countyId;
	}

	public void setCompanyName(final String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyId(final String companyId) {
		this.companyId = companyId;
	}

	public void setStorehouseId(final Long storehouseId) {
		this.storehouseId = storehouseId;
	}

	public void setStorehouseName(final String storehouseName) {
		this.storehouseName = storehouseName;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that Date also
	 * appear here; createTimeStr is left as it was.
	 */
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStr(final String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public void setCreateOperId(final String createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateOperName(final String createOperName) {
		this.createOperName = createOperName;
	}

	public void setObjectType(final String objectType) {
		this.objectType = objectType;
	}

	public void setObjectTypeStr(final String objectTypeStr) {
		this.objectTypeStr = objectTypeStr;
	}

	public void setInstockType(final String instockType) {
		this.instockType = instockType;
	}

	public void setInstockTypeStr(final String instockTypeStr) {
		this.instockTypeStr = instockTypeStr;
	}

	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}

	public void setCashFlag(final String cashFlag) {
		this.cashFlag = cashFlag;
	}

	public void setCashFlagStr(final String cashFlagStr) {
		this.cashFlagStr = cashFlagStr;
	}

	public void setStockInstanceStatus(final String stockInstanceStatus) {
		this.stockInstanceStatus = stockInstanceStatus;
	}

	public void setStockInstanceStatusStr(final String stockInstanceStatusStr) {
		this.stockInstanceStatusStr = stockInstanceStatusStr;
	}

	public void setSkuId(final Long skuId) {
		this.skuId = skuId;
	}

	public void setInStoreNo(final String inStoreNo) {
		this.inStoreNo = inStoreNo;
	}

	public void setInStoreNoName(final String inStoreNoName) {
		this.inStoreNoName = inStoreNoName;
	}

	public void setOutStoreNo(final String outStoreNo) {
		this.outStoreNo = outStoreNo;
	}

	public void setOutStoreNoName(final String outStoreNoName) {
		this.outStoreNoName = outStoreNoName;
	}

	public void setBusiStaff(final Long busiStaff) {
		this.busiStaff = busiStaff;
	}

	public void setBusiStaffName(final String busiStaffName) {
		this.busiStaffName = busiStaffName;
	}

	public void setCustomerId(final Long customerId) {
		this.customerId = customerId;
	}

	public void setCustomerName(final String customerName) {
		this.customerName = customerName;
	}

	public void setRemark(final String remark) {
		this.remark = remark;
	}

	public void setBatchNo(final Long batchNo) {
		this.batchNo = batchNo;
	}

	public void setMeasureName(final String measureName) {
		this.measureName = measureName;
	}

	public void setMaterialId(final String materialId) {
		this.materialId = materialId;
	}

	public void setSkuName(final String skuName) {
		this.skuName = skuName;
	}

	public void setSkuClassification(final String skuClassification) {
		this.skuClassification = skuClassification;
	}

	public void setBrandName(final String brandName) {
		this.brandName = brandName;
	}

	public void setColor(final String color) {
		this.color = color;
	}

	public void setConfigure(final String configure) {
		this.configure = configure;
	}

	public void setSupplierName(final String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * Does not touch skuPriceStr; callers that change the price set the text form themselves if
	 * they need it to match.
	 */
	public void setSkuPrice(final Long skuPrice) {
		this.skuPrice = skuPrice;
	}

	public void setSkuPriceStr(final String skuPriceStr) {
		this.skuPriceStr = skuPriceStr;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * Accepts null; a null shopId prints as null in toString and contributes 43 in hashCode.
	 */
	public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}

	/**
	 * Stores the reference without copying, like the other Date setters.
	 */
	public void setProvTime(final Date provTime) {
		this.provTime = provTime;
	}

	public void setCityTime(final Date cityTime) {
		this.cityTime = cityTime;
	}

	public void setShopTime(final Date shopTime) {
		this.shopTime = shopTime;
	}

	public void setLableId(final String lableId) {
		this.lableId = lableId;
	}

	public void setLableName(final String lableName) {
		this.lableName = lableName;
	}

	public void setUpdateUserId(final Long updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUpdateUserName(final String updateUserName) {
		this.updateUserName = updateUserName;
	}

	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateTimeStr(final String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}

	public void setMfgSku(final String mfgSku) {
		this.mfgSku = mfgSku;
	}

	public void setOrgTreePath(final String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	public void setBossOrgId(final String bossOrgId) {
		this.bossOrgId = bossOrgId;
	}

	public void setShopTypeStr(final String shopTypeStr) {
		this.shopTypeStr = shopTypeStr;
	}

	public void setSectorName(final String sectorName) {
		this.sectorName = sectorName;
	}

	public void setCorpStoreCode(final String corpStoreCode) {
		this.corpStoreCode = corpStoreCode;
	}

	/**
	 * Takes any String; no check limits it to particular values.
	 */
	public void setIsSelf(final String isSelf) {
		this.isSelf = isSelf;
	}

	public void setStorehouseType(final String storehouseType) {
		this.storehouseType = storehouseType;
	}

	/**
	 * Two beans are equal only when every field matches; the checks run in declaration order and
	 * return at the first difference, so beans that differ in imsi are rejected after one
	 * comparison.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference returns true without reading any field.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here with no
		// NullPointerException; subclass instances pass this test.
		if (!(o instanceof SmcStockInstanceWithShopBO)) {
			return false;
		}
		SmcStockInstanceWithShopBO other = (SmcStockInstanceWithShopBO) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality
		// with a plain instance, so a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual(this)) {
			return false;
		}
		// Every field uses this null-safe test: two nulls count as equal, a null against a value
		// is unequal, otherwise the field's own equals decides. For imsi, null vs null continues,
		// null vs "1" returns false, and "1" vs "1" continues.
		Object this$imsi = this.getImsi();
		Object other$imsi = other.getImsi();
		if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) {
			return false;
		}
		Object this$provId = this.getProvId();
		Object other$provId = other.getProvId();
		if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
			return false;
		}
		Object this$provName = this.getProvName();
		Object other$provName = other.getProvName();
		if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) {
			return false;
		}
		Object this$cityId = this.getCityId();
		Object other$cityId = other.getCityId();
		if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) {
			return false;
		}
		Object this$cityName = this.getCityName();
		Object other$cityName = other.getCityName();
		if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {
			return false;
		}
		Object this$countyId = this.getCountyId();
		Object other$countyId = other.getCountyId();
		if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) {
			return false;
		}
		Object this$companyName = this.getCompanyName();
		Object other$companyName = other.getCompanyName();
		if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName)) {
			return false;
		}
		Object this$companyId = this.getCompanyId();
		Object other$companyId = other.getCompanyId();
		if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
			return false;
		}
		// Long.equals compares values, so two separately boxed storehouseId values of 1000 are
		// equal even where == on them would be false.
		Object this$storehouseId = this.getStorehouseId();
		Object other$storehouseId = other.getStorehouseId();
		if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
			return false;
		}
		Object this$storehouseName = this.getStorehouseName();
		Object other$storehouseName = other.getStorehouseName();
		if (this$storehouseName == null ? other$storehouseName != null
				: !this$storehouseName.equals(other$storehouseName)) {
			return false;
		}
		Object this$supplierId = this.getSupplierId();
		Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
			return false;
		}
		// Date.equals compares the millisecond values from getTime, so two Date objects for the
		// same instant match; createTimeStr is checked next on its own, so matching Dates with
		// different text still fail.
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
			return false;
		}
		Object this$createTimeStr = this.getCreateTimeStr();
		Object other$createTimeStr = other.getCreateTimeStr();
		if (this$createTimeStr == null ? other$createTimeStr != null : !this$createTimeStr.equals(other$createTimeStr)) {
			return false;
		}
		Object this$createOperId = this.getCreateOperId();
		Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
			return false;
		}
		Object this$createOperName = this.getCreateOperName();
		Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null
				: !this$createOperName.equals(other$createOperName)) {
			return false;
		}
		Object this$objectType = this.getObjectType();
		Object other$objectType = other.getObjectType();
		if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
			return false;
		}
		// Text forms take part in equality too, so a bean whose objectTypeStr was never filled
		// differs from one where it was, even with the same objectType.
		Object this$objectTypeStr = this.getObjectTypeStr();
		Object other$objectTypeStr = other.getObjectTypeStr();
		if (this$objectTypeStr == null ? other$objectTypeStr != null : !this$objectTypeStr.equals(other$objectTypeStr)) {
			return false;
		}
		Object this$instockType = this.getInstockType();
		Object other$instockType = other.getInstockType();
		if (this$instockType == null ? other$instockType != null : !this$instockType.equals(other$instockType)) {
			return false;
		}
		Object this$instockTypeStr = this.getInstockTypeStr();
		Object other$instockTypeStr = other.getInstockTypeStr();
		if (this$instockTypeStr == null ? other$instockTypeStr != null
				: !this$instockTypeStr.equals(other$instockTypeStr)) {
			return false;
		}
		Object this$objectId = this.getObjectId();
		Object other$objectId = other.getObjectId();
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
			return false;
		}
		Object this$cashFlag = this.getCashFlag();
		Object other$cashFlag = other.getCashFlag();
		if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) {
			return false;
		}
		Object this$cashFlagStr = this.getCashFlagStr();
		Object other$cashFlagStr = other.getCashFlagStr();
		if (this$cashFlagStr == null ? other$cashFlagStr != null : !this$cashFlagStr.equals(other$cashFlagStr)) {
			return false;
		}
		Object this$stockInstanceStatus = this.getStockInstanceStatus();
		Object other$stockInstanceStatus = other.getStockInstanceStatus();
		if (this$stockInstanceStatus == null ? other$stockInstanceStatus != null
				: !this$stockInstanceStatus.equals(other$stockInstanceStatus)) {
			return false;
		}
		Object this$stockInstanceStatusStr = this.getStockInstanceStatusStr();
		Object other$stockInstanceStatusStr = other.getStockInstanceStatusStr();
		if (this$stockInstanceStatusStr == null ? other$stockInstanceStatusStr != null
				: !this$stockInstanceStatusStr.equals(other$stockInstanceStatusStr)) {
			return false;
		}
		Object this$skuId = this.getSkuId();
		Object other$skuId = other.getSkuId();
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
			return false;
		}
		Object this$inStoreNo = this.getInStoreNo();
		Object other$inStoreNo = other.getInStoreNo();
		if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) {
			return false;
		}
		Object this$inStoreNoName = this.getInStoreNoName();
		Object other$inStoreNoName = other.getInStoreNoName();
		if (this$inStoreNoName == null ? other$inStoreNoName != null
				: !this$inStoreNoName.equals(other$inStoreNoName)) {
			return false;
		}
		Object this$outStoreNo = this.getOutStoreNo();
		Object other$outStoreNo = other.getOutStoreNo();
		if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo)) {
			return false;
		}
		Object this$outStoreNoName = this.getOutStoreNoName();
		Object other$outStoreNoName = other.getOutStoreNoName();
		if (this$outStoreNoName == null ? other$outStoreNoName != null
				: !this$outStoreNoName.equals(other$outStoreNoName)) {
			return false;
		}
		Object this$busiStaff = this.getBusiStaff();
		Object other$busiStaff = other.getBusiStaff();
		if (this$busiStaff == null ? other$busiStaff != null : !this$busiStaff.equals(other$busiStaff)) {
			return false;
		}
		Object this$busiStaffName = this.getBusiStaffName();
		Object other$busiStaffName = other.getBusiStaffName();
		if (this$busiStaffName == null ? other$busiStaffName != null : !this$busiStaffName.equals(other$busiStaffName)) {
			return false;
		}
		Object this$customerId = this.getCustomerId();
		Object other$customerId = other.getCustomerId();
		if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId)) {
			return false;
		}
		Object this$customerName = this.getCustomerName();
		Object other$customerName = other.getCustomerName();
		if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
			return false;
		}
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
			return false;
		}
		// batchNo compares by Long value like the other identifiers; null on both sides passes.
		Object this$batchNo = this.getBatchNo();
		Object other$batchNo = other.getBatchNo();
		if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) {
			return false;
		}
		Object this$measureName = this.getMeasureName();
		Object other$measureName = other.getMeasureName();
		if (this$measureName == null ? other$measureName != null : !this$measureName.equals(other$measureName)) {
			return false;
		}
		Object this$materialId = this.getMaterialId();
		Object other$materialId = other.getMaterialId();
		if (this$materialId == null ? other$materialId != null : !this$materialId.equals(other$materialId)) {
			return false;
		}
		Object this$skuName = this.getSkuName();
		Object other$skuName = other.getSkuName();
		if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
			return false;
		}
		Object this$skuClassification = this.getSkuClassification();
		Object other$skuClassification = other.getSkuClassification();
		if (this$skuClassification == null ? other$skuClassification != null
				: !this$skuClassification.equals(other$skuClassification)) {
			return false;
		}
		Object this$brandName = this.getBrandName();
		Object other$brandName = other.getBrandName();
		if (this$brandName == null ? other$brandName != null : !this$brandName.equals(other$brandName)) {
			return false;
		}
		Object this$color = this.getColor();
		Object other$color = other.getColor();
		if (this$color == null ? other$color != null : !this$color.equals(other$color)) {
			return false;
		}
		Object this$configure = this.getConfigure();
		Object other$configure = other.getConfigure();
		if (this$configure == null ? other$configure != null : !this$configure.equals(other$configure)) {
			return false;
		}
		Object this$supplierName = this.getSupplierName();
		Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
			return false;
		}
		Object this$skuPrice = this.getSkuPrice();
		Object other$skuPrice = other.getSkuPrice();
		if (this$skuPrice == null ? other$skuPrice != null : !this$skuPrice.equals(other$skuPrice)) {
			return false;
		}
		Object this$skuPriceStr = this.getSkuPriceStr();
		Object other$skuPriceStr = other.getSkuPriceStr();
		if (this$skuPriceStr == null ? other$skuPriceStr != null : !this$skuPriceStr.equals(other$skuPriceStr)) {
			return false;
		}
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
			return false;
		}
		// shopId is compared like the other Longs; whether a field carries a JSON serializer has
		// no effect on equals.
		Object this$shopId = this.getShopId();
		Object other$shopId = other.getShopId();
		if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
			return false;
		}
		// The three location Dates are compared to the millisecond, so a difference below one
		// second is enough to make beans unequal.
		Object this$provTime = this.getProvTime();
		Object other$provTime = other.getProvTime();
		if (this$provTime == null ? other$provTime != null : !this$provTime.equals(other$provTime)) {
			return false;
		}
		Object this$cityTime = this.getCityTime();
		Object other$cityTime = other.getCityTime();
		if (this$cityTime == null ? other$cityTime != null : !this$cityTime.equals(other$cityTime)) {
			return false;
		}
		Object this$shopTime = this.getShopTime();
		Object other$shopTime = other.getShopTime();
		if (this$shopTime == null ? other$shopTime != null : !this$shopTime.equals(other$shopTime)) {
			return false;
		}
		Object this$lableId = this.getLableId();
		Object other$lableId = other.getLableId();
		if (this$lableId == null ? other$lableId != null : !this$lableId.equals(other$lableId)) {
			return false;
		}
		Object this$lableName = this.getLableName();
		Object other$lableName = other.getLableName();
		if (this$lableName == null ? other$lableName != null : !this$lableName.equals(other$lableName)) {
			return false;
		}
		Object this$updateUserId = this.getUpdateUserId();
		Object other$updateUserId = other.getUpdateUserId();
		if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId)) {
			return false;
		}
		Object this$updateUserName = this.getUpdateUserName();
		Object other$updateUserName = other.getUpdateUserName();
		if (this$updateUserName == null ? other$updateUserName != null
				: !this$updateUserName.equals(other$updateUserName)) {
			return false;
		}
		Object this$updateTime = this.getUpdateTime();
		Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
			return false;
		}
		Object this$updateTimeStr = this.getUpdateTimeStr();
		Object other$updateTimeStr = other.getUpdateTimeStr();
		if (this$updateTimeStr == null ? other$updateTimeStr != null : !this$updateTimeStr.equals(other$updateTimeStr)) {
			return false;
		}
		Object this$mfgSku = this.getMfgSku();
		Object other$mfgSku = other.getMfgSku();
		if (this$mfgSku == null ? other$mfgSku != null : !this$mfgSku.equals(other$mfgSku)) {
			return false;
		}
		Object this$orgTreePath = this.getOrgTreePath();
		Object other$orgTreePath = other.getOrgTreePath();
		if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath)) {
			return false;
		}
		Object this$bossOrgId = this.getBossOrgId();
		Object other$bossOrgId = other.getBossOrgId();
		if (this$bossOrgId == null ? other$bossOrgId != null : !this$bossOrgId.equals(other$bossOrgId)) {
			return false;
		}
		Object this$shopTypeStr = this.getShopTypeStr();
		Object other$shopTypeStr = other.getShopTypeStr();
		if (this$shopTypeStr == null ? other$shopTypeStr != null : !this$shopTypeStr.equals(other$shopTypeStr)) {
			return false;
		}
		Object this$sectorName = this.getSectorName();
		Object other$sectorName = other.getSectorName();
		if (this$sectorName == null ? other$sectorName != null : !this$sectorName.equals(other$sectorName)) {
			return false;
		}
		Object this$corpStoreCode = this.getCorpStoreCode();
		Object other$corpStoreCode = other.getCorpStoreCode();
		if (this$corpStoreCode == null ? other$corpStoreCode != null : !this$corpStoreCode.equals(other$corpStoreCode)) {
			return false;
		}
		Object this$isSelf = this.getIsSelf();
		Object other$isSelf = other.getIsSelf();
		if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) {
			return false;
		}
		// Last field checked. A new field has to be added both here and in hashCode; adding it to
		// hashCode alone would let two equal beans hash differently.
		Object this$storehouseType = this.getStorehouseType();
		Object other$storehouseType = other.getStorehouseType();
		if (this$storehouseType == null ? other$storehouseType != null
				: !this$storehouseType.equals(other$storehouseType)) {
			return false;
		}
		// Reached only after every field has matched.
		return true;
	}

	/**
	 * Accepts this class and any subclass. A subclass that overrides this to require its own type
	 * stops base instances from equalling it, because equals always consults the other side's
	 * canEqual.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcStockInstanceWithShopBO;
	}

	/**
	 * Folds every field into one int in the same order and over the same fields that equals uses,
	 * so equal beans always get equal hashes.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 before adding the next field's hash, so
		// position matters: swapping the values held in provId and cityId usually changes the
		// result.
		int PRIME = 59;
		int result = 1;
		Object $imsi = this.getImsi();
		// A null field contributes 43. With every field null, the first two steps give 1*59+43 =
		// 102 and then 102*59+43 = 6061, and the fold goes on from there through the remaining
		// fields.
		result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
		Object $provId = this.getProvId();
		result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
		Object $provName = this.getProvName();
		result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
		Object $cityId = this.getCityId();
		result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
		Object $cityName = this.getCityName();
		result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
		Object $countyId = this.getCountyId();
		result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
		Object $companyName = this.getCompanyName();
		result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
		Object $companyId = this.getCompanyId();
		result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
		Object $storehouseId = this.getStorehouseId();
		// Long.hashCode is (int)(value ^ (value >>> 32)), so a storehouseId of 5 contributes 5 and
		// one of 4294967296 (2^32) contributes 1.
		result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
		Object $storehouseName = this.getStorehouseName();
		result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
		Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		Object $createTime = this.getCreateTime();
		// Date.hashCode hashes its millisecond value the same way, so changing a returned Date
		// through setTime changes this result.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $createTimeStr = this.getCreateTimeStr();
		result = result * PRIME + ($createTimeStr == null ? 43 : $createTimeStr.hashCode());
		Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		Object $objectType = this.getObjectType();
		result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
		Object $objectTypeStr = this.getObjectTypeStr();
		result = result * PRIME + ($objectTypeStr == null ? 43 : $objectTypeStr.hashCode());
		Object $instockType = this.getInstockType();
		result = result * PRIME + ($instockType == null ? 43 : $instockType.hashCode());
		Object $instockTypeStr = this.getInstockTypeStr();
		result = result * PRIME + ($instockTypeStr == null ? 43 : $instockTypeStr.hashCode());
		Object $objectId = this.getObjectId();
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		Object $cashFlag = this.getCashFlag();
		result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
		Object $cashFlagStr = this.getCashFlagStr();
		result = result * PRIME + ($cashFlagStr == null ? 43 : $cashFlagStr.hashCode());
		Object $stockInstanceStatus = this.getStockInstanceStatus();
		result = result * PRIME + ($stockInstanceStatus == null ? 43 : $stockInstanceStatus.hashCode());
		Object $stockInstanceStatusStr = this.getStockInstanceStatusStr();
		result = result * PRIME + ($stockInstanceStatusStr == null ? 43 : $stockInstanceStatusStr.hashCode());
		Object $skuId = this.getSkuId();
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		Object $inStoreNo = this.getInStoreNo();
		result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
		Object $inStoreNoName = this.getInStoreNoName();
		result = result * PRIME + ($inStoreNoName == null ? 43 : $inStoreNoName.hashCode());
		Object $outStoreNo = this.getOutStoreNo();
		result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
		Object $outStoreNoName = this.getOutStoreNoName();
		result = result * PRIME + ($outStoreNoName == null ? 43 : $outStoreNoName.hashCode());
		Object $busiStaff = this.getBusiStaff();
		result = result * PRIME + ($busiStaff == null ? 43 : $busiStaff.hashCode());
		Object $busiStaffName = this.getBusiStaffName();
		result = result * PRIME + ($busiStaffName == null ? 43 : $busiStaffName.hashCode());
		Object $customerId = this.getCustomerId();
		result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
		Object $customerName = this.getCustomerName();
		result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
		Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		Object $batchNo = this.getBatchNo();
		result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
		Object $measureName = this.getMeasureName();
		result = result * PRIME + ($measureName == null ? 43 : $measureName.hashCode());
		Object $materialId = this.getMaterialId();
		result = result * PRIME + ($materialId == null ? 43 : $materialId.hashCode());
		Object $skuName = this.getSkuName();
		result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
		Object $skuClassification = this.getSkuClassification();
		result = result * PRIME + ($skuClassification == null ? 43 : $skuClassification.hashCode());
		Object $brandName = this.getBrandName();
		result = result * PRIME + ($brandName == null ? 43 : $brandName.hashCode());
		Object $color = this.getColor();
		result = result * PRIME + ($color == null ? 43 : $color.hashCode());
		Object $configure = this.getConfigure();
		result = result * PRIME + ($configure == null ? 43 : $configure.hashCode());
		Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		Object $skuPrice = this.getSkuPrice();
		result = result * PRIME + ($skuPrice == null ? 43 : $skuPrice.hashCode());
		Object $skuPriceStr = this.getSkuPriceStr();
		result = result * PRIME + ($skuPriceStr == null ? 43 : $skuPriceStr.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $shopId = this.getShopId();
		// shopId is hashed in the position it holds in equals, keeping both methods over the same
		// ordered field list.
		result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
		Object $provTime = this.getProvTime();
		result = result * PRIME + ($provTime == null ? 43 : $provTime.hashCode());
		Object $cityTime = this.getCityTime();
		result = result * PRIME + ($cityTime == null ? 43 : $cityTime.hashCode());
		Object $shopTime = this.getShopTime();
		result = result * PRIME + ($shopTime == null ? 43 : $shopTime.hashCode());
		Object $lableId = this.getLableId();
		result = result * PRIME + ($lableId == null ? 43 : $lableId.hashCode());
		Object $lableName = this.getLableName();
		result = result * PRIME + ($lableName == null ? 43 : $lableName.hashCode());
		Object $updateUserId = this.getUpdateUserId();
		result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
		Object $updateUserName = this.getUpdateUserName();
		result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
		Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		Object $updateTimeStr = this.getUpdateTimeStr();
		result = result * PRIME + ($updateTimeStr == null ? 43 : $updateTimeStr.hashCode());
		Object $mfgSku = this.getMfgSku();
		result = result * PRIME + ($mfgSku == null ? 43 : $mfgSku.hashCode());
		Object $orgTreePath = this.getOrgTreePath();
		result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
		Object $bossOrgId = this.getBossOrgId();
		result = result * PRIME + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());
		Object $shopTypeStr = this.getShopTypeStr();
		result = result * PRIME + ($shopTypeStr == null ? 43 : $shopTypeStr.hashCode());
		Object $sectorName = this.getSectorName();
		result = result * PRIME + ($sectorName == null ? 43 : $sectorName.hashCode());
		Object $corpStoreCode = this.getCorpStoreCode();
		result = result * PRIME + ($corpStoreCode == null ? 43 : $corpStoreCode.hashCode());
		Object $isSelf = this.getIsSelf();
		result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
		Object $storehouseType = this.getStorehouseType();
		// Last field folded in; its position must stay in step with the last check in equals.
		result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
		// The multiplications overflow and wrap around in int arithmetic without error, so the
		// result can be any int, negative values included.
		return result;
	}

	/**
	 * Builds the text by plain concatenation of every getter, so null fields appear as the word
	 * null and the string grows with each field added.
	 */
	@Override
	public String toString() {
		// Date fields print through Date.toString, which uses the JVM default time zone, and Long
		// fields print as plain decimals regardless of the JSON serializer; coded fields and their
		// text forms appear side by side exactly as stored.
		return "SmcStockInstanceWithShopBO(imsi=" + this.getImsi() + ", provId=" + this.getProvId() + ", provName="
				+ this.getProvName() + ", cityId=" + this.getCityId() + ", cityName=" + this.getCityName()
				+ ", countyId=" + this.getCountyId() + ", companyName=" + this.getCompanyName() + ", companyId="
				+ this.getCompanyId() + ", storehouseId=" + this.getStorehouseId() + ", storehouseName="
				+ this.getStorehouseName() + ", supplierId=" + this.getSupplierId() + ", createTime="
				+ this.getCreateTime() + ", createTimeStr=" + this.getCreateTimeStr() + ", createOperId="
				+ this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", objectType="
				+ this.getObjectType() + ", objectTypeStr=" + this.getObjectTypeStr() + ", instockType="
				+ this.getInstockType() + ", instockTypeStr=" + this.getInstockTypeStr() + ", objectId="
				+ this.getObjectId() + ", cashFlag=" + this.getCashFlag() + ", cashFlagStr=" + this.getCashFlagStr()
				+ ", stockInstanceStatus=" + this.getStockInstanceStatus() + ", stockInstanceStatusStr="
				+ this.getStockInstanceStatusStr() + ", skuId=" + this.getSkuId() + ", inStoreNo=" + this.getInStoreNo()
				+ ", inStoreNoName=" + this.getInStoreNoName() + ", outStoreNo=" + this.getOutStoreNo()
				+ ", outStoreNoName=" + this.getOutStoreNoName() + ", busiStaff=" + this.getBusiStaff()
				+ ", busiStaffName=" + this.getBusiStaffName() + ", customerId=" + this.getCustomerId()
				+ ", customerName=" + this.getCustomerName() + ", remark=" + this.getRemark() + ", batchNo="
				+ this.getBatchNo() + ", measureName=" + this.getMeasureName() + ", materialId=" + this.getMaterialId()
				+ ", skuName=" + this.getSkuName() + ", skuClassification=" + this.getSkuClassification()
				+ ", brandName=" + this.getBrandName() + ", color=" + this.getColor() + ", configure="
				+ this.getConfigure() + ", supplierName=" + this.getSupplierName() + ", skuPrice=" + this.getSkuPrice()
				+ ", skuPriceStr=" + this.getSkuPriceStr() + ", status=" + this.getStatus() + ", shopId="
				+ this.getShopId() + ", provTime=" + this.getProvTime() + ", cityTime=" + this.getCityTime()
				+ ", shopTime=" + this.getShopTime() + ", lableId=" + this.getLableId() + ", lableName="
				+ this.getLableName() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName="
				+ this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStr="
				+ this.getUpdateTimeStr() + ", mfgSku=" + this.getMfgSku() + ", orgTreePath=" + this.getOrgTreePath()
				+ ", bossOrgId=" + this.getBossOrgId() + ", shopTypeStr=" + this.getShopTypeStr() + ", sectorName="
				+ this.getSectorName() + ", corpStoreCode=" + this.getCorpStoreCode() + ", isSelf=" + this.getIsSelf()
				+ ", storehouseType=" + this.getStorehouseType() + ")";
	}

}
