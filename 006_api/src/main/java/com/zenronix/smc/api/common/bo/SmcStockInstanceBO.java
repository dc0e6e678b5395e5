/*
 * Holds one stock-instance record as a flat, mutable bean of 75 fields. Most coded values sit
 * beside a separate description string, such as a status code and its text, or a time and its
 * string form. The getters and setters read and write the fields directly, with no validation,
 * derivation or cross-field update, so keeping a code and its description in step is the caller's
 * job. equals, hashCode and toString each read every field through its getter, in declaration
 * order. Several Long identifiers carry a Jackson annotation that sends their JSON output through
 * LongJsonSerializer, and the class is Serializable under a fixed version identifier.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so the language supplies a public no-argument one and every field
 * starts null. Jackson and similar tools can therefore create an empty instance and fill it
 * through the setters. Every field type here (String, Long, java.util.Date) is itself
 * serializable, so standard Java serialization can write a whole instance.
 */
public class SmcStockInstanceBO implements Serializable {

	/**
	 * Java serialization compares this value when it reads a stream. Keeping it unchanged lets
	 * streams written earlier still load after fields are added; a field the stream lacks stays
	 * null. Changing the value makes those older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -287007842482577274L;
	// 手机串号
	private String imsi;
	// 省份代码
	private String provId;
	// 省份名称
	private String provName;
	// 地市代码
	private String cityId;
	// 地市名称
	private String cityName;
	// 区县代码
	private String countyId;
	// 核算单元
	private String companyName;
	// 核算单元id/分公司
	private String companyId;
	// 仓库id
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long storehouseId;
	// 仓库名称
	private String storehouseName;
	// 供货商ID
	private String supplierId;
	// 创建时间
	private Date createTime;
	// 创建时间字符串
	private String createTimeStr;
	// 创建操作员
	private String createOperId;
	// 创建操作员名称
	private String createOperName;
	// 串号所属对象类型
	private String objectType;
	// 串号所属对象类型描述
	private String objectTypeStr;
	// 入库类型
	private String instockType;
	// 入库类型描述
	private String instockTypeStr;
	// 串号所属对象ID
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long objectId;
	// 串号是否入账
	private String cashFlag;
	// 入账标志描述
	private String cashFlagStr;
	// 串号实例状态
	private String stockInstanceStatus;
	// 串号实例状态描述
	private String stockInstanceStatusStr;
	// sku
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long skuId;
	// 入库单位
	private String inStoreNo;
	// 入库单位名称
	private String inStoreNoName;
	// 出库单位
	private String outStoreNo;
	// 出库单位名称
	private String outStoreNoName;
	// 经手人
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long busiStaff;
	// 经手人名称
	private String busiStaffName;
	// 客户
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long customerId;
	// 客户名称
	private String customerName;
	// 入库单备注
	private String remark;
	// 入库批次ID
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long batchNo;
	// 计量单位描述
	private String measureName;
	// 物料号
	private String materialId;
	// sku标题
	private String skuName;
	// 商品分类
	private String skuClassification;
	// 品牌
	private String brandName;
	// 颜色名称
	private String color;
	// 配置项 规格名称
	private String configure;
	// 供货商
	private String supplierName;
	// sku 单价
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long skuPrice;
	// sku 单价字符串
	private String skuPriceStr;
	// 状态
	private String status;
	// 网点ID
	private Long shopId;
	// 省分公司路由时间
	private java.util.Date provTime;
	// 地市路由时间
	private java.util.Date cityTime;
	// boss路由时间
	private java.util.Date shopTime;
	// 统一标签表的标识ID
	private String lableId;
	// 统一标签表标签的名称
	private String lableName;
	// 最后更新操作员
	private Long updateUserId;
	// 最后更新操作员名称
	private String updateUserName;
	// 最后更新时间
	private java.util.Date updateTime;
	// 最后更新时间字符串
	private String updateTimeStr;
	// 厂商sku
	private String mfgSku;
	// 组织树路径
	private String orgTreePath;
	// boss组织ID
	private String bossOrgId;
	// 组织类型描述
	private String shopTypeStr;
	// 组织类型
	private String shopType;
	// 关联对象ID
	private String relativeObjectId;
	// 来源ID
	private String fromId;
	// boss网点唯一标识
	private String bossShopCode;
	// ERP仓库编码
	private String storehouseNo;
	// 仓库类型
	private String storehouseType;
	// 仓库类型描述
	private String storehouseTypeStr;
	// 仓库二级区分
	private String storeType;
	// 二级区分描述
	private String storeTypeStr;
	// erp 商品类型
	private String erpGoodType;
	// erp商品名称
	private String erpGoodName;
	// 唯一标识
	private String snCode;
	// 商品名称
	private String goodsLongName;
	// 商品品牌ID
	private Long brandId;
	// 商品型号
	private String goodsModel;
	
	/**
	 * equals, hashCode and toString call this getter rather than reading the field. A subclass
	 * that overrides it therefore changes how instances compare, hash and print.
	 */
	public String getImsi() {
		return imsi;
	}

	/**
	 * The province code and its name (getProvName) are independent fields that nothing here keeps
	 * consistent. equals treats the same code paired with a different name as a mismatch.
	 */
	public String getProvId() {
		return provId;
	}

	public String getProvName() {
		return provName;
	}

	/**
	 * The city code pairs with cityName the same way the province code pairs with provName;
	 * neither field is looked up from the other.
	 */
	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * The county level has only a code; unlike province and city, no name field goes with it.
	 */
	public String getCountyId() {
		return countyId;
	}

	/**
	 * companyName is declared, compared and hashed before companyId. For equals that order only
	 * decides which check fails first. For hashCode the order is part of the value, so reordering
	 * fields there changes every hash.
	 */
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

	/**
	 * The supplier is stored twice in different forms, as this String identifier and as
	 * supplierName. equals requires both to match.
	 */
	public String getSupplierId() {
		return supplierId;
	}

	/**
	 * Returns the Date instance held in the field itself. A caller that changes it through setTime
	 * also changes this bean's createTime, its hashCode and the outcome of equals. That matters
	 * whenever the bean is a HashMap key or a HashSet member.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * String form of the creation time, held apart from createTime. setCreateTime does not refresh
	 * it, so the two disagree unless the caller sets both.
	 */
	public String getCreateTimeStr() {
		return createTimeStr;
	}

	/**
	 * The creating operator is a String identifier, while busiStaff and updateUserId are Long.
	 * Comparing operators across these fields needs an explicit conversion.
	 */
	public String getCreateOperId() {
		return createOperId;
	}

	public String getCreateOperName() {
		return createOperName;
	}

	/**
	 * Type code for the owner named by objectId. Its text lives in objectTypeStr, and equals
	 * compares both, so the same code with different text counts as unequal.
	 */
	public String getObjectType() {
		return objectType;
	}

	public String getObjectTypeStr() {
		return objectTypeStr;
	}

	/**
	 * The in-stock type code and its description (getInstockTypeStr) are set independently; no
	 * mapping from code to text exists in this class.
	 */
	public String getInstockType() {
		return instockType;
	}

	public String getInstockTypeStr() {
		return instockTypeStr;
	}

	/**
	 * Owner identifier, typed Long in contrast to the String relativeObjectId and fromId. Its JSON
	 * form goes through LongJsonSerializer, while Java code sees the plain boxed value.
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * The booking flag is a String code with a separate description in cashFlagStr; this class
	 * fixes neither the allowed codes nor their meaning.
	 */
	public String getCashFlag() {
		return cashFlag;
	}

	public String getCashFlagStr() {
		return cashFlagStr;
	}

	/**
	 * Separate from the status field returned by getStatus. Both are plain strings, neither is
	 * derived from the other, and equals compares each one on its own.
	 */
	public String getStockInstanceStatus() {
		return stockInstanceStatus;
	}

	public String getStockInstanceStatusStr() {
		return stockInstanceStatusStr;
	}

	/**
	 * The SKU identifier is one of the seven Long fields annotated with LongJsonSerializer,
	 * alongside storehouseId, objectId, busiStaff, customerId, batchNo and skuPrice.
	 */
	public Long getSkuId() {
		return skuId;
	}

	/**
	 * The inbound unit code and name (getInStoreNoName) form a pair, just as the outbound code and
	 * name below do. All four are free strings.
	 */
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

	/**
	 * The handling staff member is kept as a Long identifier, with the name in busiStaffName.
	 * Unboxing a null here throws NullPointerException.
	 */
	public Long getBusiStaff() {
		return busiStaff;
	}

	public String getBusiStaffName() {
		return busiStaffName;
	}

	/**
	 * The customer identifier is a Long, and its JSON form goes through LongJsonSerializer;
	 * customerName is stored separately.
	 */
	public Long getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Despite the name, the batch is held as a Long identifier, annotated for LongJsonSerializer
	 * like the other listed Long fields.
	 */
	public Long getBatchNo() {
		return batchNo;
	}

	public String getMeasureName() {
		return measureName;
	}

	/**
	 * The material number is a free string; no format or length is checked on either read or
	 * write.
	 */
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

	/**
	 * The price is a Long with a parallel display string in skuPriceStr. This class fixes no unit
	 * for the Long and does not convert between the two forms.
	 */
	public Long getSkuPrice() {
		return skuPrice;
	}

	/**
	 * Display text for the price, stored as given. Setting skuPrice leaves it unchanged, and
	 * equals compares both fields.
	 */
	public String getSkuPriceStr() {
		return skuPriceStr;
	}

	/**
	 * A general status string, distinct from stockInstanceStatus; nothing here limits its values.
	 */
	public String getStatus() {
		return status;
	}

	public Long getShopId() {
		return shopId;
	}

	/**
	 * provTime, cityTime and shopTime are three independent routing timestamps. They are declared
	 * with the fully qualified java.util.Date, the same type as the imported Date used for
	 * createTime.
	 */
	public java.util.Date getProvTime() {
		return provTime;
	}

	public java.util.Date getCityTime() {
		return cityTime;
	}

	/**
	 * Like the other Date getters, this returns the stored instance, so an in-place change by the
	 * caller alters this bean's equality and hash.
	 */
	public java.util.Date getShopTime() {
		return shopTime;
	}

	/**
	 * The names keep the spelling lable. Jackson derives property names from getter and setter
	 * names by default, so renaming these to label would change the JSON property names too.
	 */
	public String getLableId() {
		return lableId;
	}

	public String getLableName() {
		return lableName;
	}

	/**
	 * The updating user is a Long identifier, with the name in updateUserName; no link to
	 * createOperId is made here.
	 */
	public Long getUpdateUserId() {
		return updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	/**
	 * Returns the stored Date instance, not a copy. updateTimeStr is a separate string that this
	 * getter neither reads nor updates.
	 */
	public java.util.Date getUpdateTime() {
		return updateTime;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public String getMfgSku() {
		return mfgSku;
	}

	/**
	 * The organisation tree path is an opaque string; this class never splits, parses or validates
	 * it.
	 */
	public String getOrgTreePath() {
		return orgTreePath;
	}

	public String getBossOrgId() {
		return bossOrgId;
	}

	public String getShopTypeStr() {
		return shopTypeStr;
	}

	/**
	 * The shop type code sits beside its description in shopTypeStr; equals and hashCode include
	 * both.
	 */
	public String getShopType() {
		return shopType;
	}

	/**
	 * relativeObjectId and fromId are Strings, unlike the Long objectId, so the same number in
	 * these fields will never equal objectId via equals.
	 */
	public String getRelativeObjectId() {
		return relativeObjectId;
	}

	public String getFromId() {
		return fromId;
	}

	public String getBossShopCode() {
		return bossShopCode;
	}

	/**
	 * The warehouse code is a String that is separate from the Long storehouseId; equality needs
	 * both to match.
	 */
	public String getStorehouseNo() {
		return storehouseNo;
	}

	/**
	 * The warehouse type and its description, together with the second-level storeType pair below,
	 * are four independent strings with no derivation between them.
	 */
	public String getStorehouseType() {
		return storehouseType;
	}

	public String getStorehouseTypeStr() {
		return storehouseTypeStr;
	}

	public String getStoreType() {
		return storeType;
	}

	public String getStoreTypeStr() {
		return storeTypeStr;
	}

	/**
	 * The ERP goods type and name are stored as given, alongside but independent of the SKU
	 * fields.
	 */
	public String getErpGoodType() {
		return erpGoodType;
	}

	public String getErpGoodName() {
		return erpGoodName;
	}

	/**
	 * The identifier string is stored as given. Nothing here enforces uniqueness, and equals still
	 * compares every other field as well.
	 */
	public String getSnCode() {
		return snCode;
	}

	public String getGoodsLongName() {
		return goodsLongName;
	}

	/**
	 * brandId and brandName are independent; setting one never fills in the other.
	 */
	public Long getBrandId() {
		return brandId;
	}

	/**
	 * goodsModel is the last field throughout. equals returns its comparison result directly,
	 * hashCode folds it in last, and toString closes the parenthesis after it.
	 */
	public String getGoodsModel() {
		return goodsModel;
	}

	/**
	 * Setters store the argument as given, with no trimming, null check or validation. Passing
	 * null clears a field. An empty string stays distinct from null in equals and hashCode.
	 */
	public void setImsi(final String imsi) {
		this.imsi = imsi;
	}

	/**
	 * Changing the province code leaves provName as it was; a caller updating the province should
	 * set both.
	 */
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

	/**
	 * Accepts null, which later makes equals treat this field as matching only another null
	 * storehouseId.
	 */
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
	 * Keeps a reference to the caller's Date rather than a copy, so later changes the caller makes
	 * to that Date show up here. createTimeStr is left untouched.
	 */
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * Stores the string form exactly as passed; it is never checked against createTime.
	 */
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

	/**
	 * Description fields take any string, and equals compares them just like the code fields they
	 * describe.
	 */
	public void setObjectTypeStr(final String objectTypeStr) {
		this.objectTypeStr = objectTypeStr;
	}

	public void setInstockType(final String instockType) {
		this.instockType = instockType;
	}

	public void setInstockTypeStr(final String instockTypeStr) {
		this.instockTypeStr = instockTypeStr;
	}

	/**
	 * The boxed Long is stored as is; a null objectId contributes the constant 43 in hashCode.
	 */
	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}

	public void setCashFlag(final String cashFlag) {
		this.cashFlag = cashFlag;
	}

	public void setCashFlagStr(final String cashFlagStr) {
		this.cashFlagStr = cashFlagStr;
	}

	/**
	 * Does not touch stockInstanceStatusStr or status; each of the three status-related fields
	 * must be set on its own.
	 */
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

	/**
	 * Stores the boxed batch identifier; null is allowed and survives a round trip through the
	 * getter.
	 */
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
	 * Setting the numeric price does not refresh skuPriceStr, so printed or serialized output can
	 * show both values disagreeing until the caller sets the string too.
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
	 * Stores the outlet identifier unchanged; null is accepted.
	 */
	public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}

	/**
	 * Stores the caller's Date reference, as do the cityTime and shopTime setters below, so the
	 * caller and this bean share the instance.
	 */
	public void setProvTime(final java.util.Date provTime) {
		this.provTime = provTime;
	}

	public void setCityTime(final java.util.Date cityTime) {
		this.cityTime = cityTime;
	}

	public void setShopTime(final java.util.Date shopTime) {
		this.shopTime = shopTime;
	}

	/**
	 * Uses the lable spelling, which sets the Jackson property name used when deserializing this
	 * value.
	 */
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

	/**
	 * Stores the Date reference and leaves updateTimeStr unchanged; nothing here stamps the
	 * current time automatically.
	 */
	public void setUpdateTime(final java.util.Date updateTime) {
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

	public void setShopType(final String shopType) {
		this.shopType = shopType;
	}

	public void setRelativeObjectId(final String relativeObjectId) {
		this.relativeObjectId = relativeObjectId;
	}

	public void setFromId(final String fromId) {
		this.fromId = fromId;
	}

	public void setBossShopCode(final String bossShopCode) {
		this.bossShopCode = bossShopCode;
	}

	public void setStorehouseNo(final String storehouseNo) {
		this.storehouseNo = storehouseNo;
	}

	public void setStorehouseType(final String storehouseType) {
		this.storehouseType = storehouseType;
	}

	public void setStorehouseTypeStr(final String storehouseTypeStr) {
		this.storehouseTypeStr = storehouseTypeStr;
	}

	public void setStoreType(final String storeType) {
		this.storeType = storeType;
	}

	public void setStoreTypeStr(final String storeTypeStr) {
		this.storeTypeStr = storeTypeStr;
	}

	public void setErpGoodType(final String erpGoodType) {
		this.erpGoodType = erpGoodType;
	}

	public void setErpGoodName(final String erpGoodName) {
		this.erpGoodName = erpGoodName;
	}

	public void setSnCode(final String snCode) {
		this.snCode = snCode;
	}

	public void setGoodsLongName(final String goodsLongName) {
		this.goodsLongName = goodsLongName;
	}

	public void setBrandId(final Long brandId) {
		this.brandId = brandId;
	}

	/**
	 * Last setter; after it, equals decides its result on goodsModel.
	 */
	public void setGoodsModel(final String goodsModel) {
		this.goodsModel = goodsModel;
	}

	/**
	 * Compares all 75 fields through their getters in declaration order and returns false at the
	 * first one that differs. Two nulls count as equal. Strings compare by content, Long by value
	 * and type, and Date by millisecond time. Because every description field takes part, two
	 * records with the same codes but different display text are unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference: equal at once, without reading any field.
		if (o == this) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false here.
		if (!(o instanceof SmcStockInstanceBO)) {
			return false;
		}
		final SmcStockInstanceBO other = (SmcStockInstanceBO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// demand its own type makes the comparison false in both directions against a plain
		// instance, which keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$imsi = this.getImsi();
		final Object other$imsi = other.getImsi();
		// Each labeled block is a null-safe comparison. If this value is null, the block exits
		// only when the other value is null too. If it is non-null, the block exits only when
		// equals holds; falling through returns false. Example: this imsi null, other imsi "X", so
		// the inner test fails and the method returns false.
		imsiCheck: {
			if (this$imsi == null) {
				if (other$imsi == null) {
					break imsiCheck;
				}
			}
			else if (this$imsi.equals(other$imsi)) {
				break imsiCheck;
			}
			return false;
		}
		final Object this$provId = this.getProvId();
		final Object other$provId = other.getProvId();
		provIdCheck: {
			if (this$provId == null) {
				if (other$provId == null) {
					break provIdCheck;
				}
			}
			else if (this$provId.equals(other$provId)) {
				break provIdCheck;
			}
			return false;
		}
		final Object this$provName = this.getProvName();
		final Object other$provName = other.getProvName();
		provNameCheck: {
			if (this$provName == null) {
				if (other$provName == null) {
					break provNameCheck;
				}
			}
			else if (this$provName.equals(other$provName)) {
				break provNameCheck;
			}
			return false;
		}
		final Object this$cityId = this.getCityId();
		final Object other$cityId = other.getCityId();
		cityIdCheck: {
			if (this$cityId == null) {
				if (other$cityId == null) {
					break cityIdCheck;
				}
			}
			else if (this$cityId.equals(other$cityId)) {
				break cityIdCheck;
			}
			return false;
		}
		final Object this$cityName = this.getCityName();
		final Object other$cityName = other.getCityName();
		cityNameCheck: {
			if (this$cityName == null) {
				if (other$cityName == null) {
					break cityNameCheck;
				}
			}
			else if (this$cityName.equals(other$cityName)) {
				break cityNameCheck;
			}
			return false;
		}
		final Object this$countyId = this.getCountyId();
		final Object other$countyId = other.getCountyId();
		countyIdCheck: {
			if (this$countyId == null) {
				if (other$countyId == null) {
					break countyIdCheck;
				}
			}
			else if (this$countyId.equals(other$countyId)) {
				break countyIdCheck;
			}
			return false;
		}
		final Object this$companyName = this.getCompanyName();
		final Object other$companyName = other.getCompanyName();
		companyNameCheck: {
			if (this$companyName == null) {
				if (other$companyName == null) {
					break companyNameCheck;
				}
			}
			else if (this$companyName.equals(other$companyName)) {
				break companyNameCheck;
			}
			return false;
		}
		final Object this$companyId = this.getCompanyId();
		final Object other$companyId = other.getCompanyId();
		companyIdCheck: {
			if (this$companyId == null) {
				if (other$companyId == null) {
					break companyIdCheck;
				}
			}
			else if (this$companyId.equals(other$companyId)) {
				break companyIdCheck;
			}
			return false;
		}
		final Object this$storehouseId = this.getStorehouseId();
		final Object other$storehouseId = other.getStorehouseId();
		storehouseIdCheck: {
			if (this$storehouseId == null) {
				if (other$storehouseId == null) {
					break storehouseIdCheck;
				}
			}
			else if (this$storehouseId.equals(other$storehouseId)) {
				break storehouseIdCheck;
			}
			return false;
		}
		final Object this$storehouseName = this.getStorehouseName();
		final Object other$storehouseName = other.getStorehouseName();
		storehouseNameCheck: {
			if (this$storehouseName == null) {
				if (other$storehouseName == null) {
					break storehouseNameCheck;
				}
			}
			else if (this$storehouseName.equals(other$storehouseName)) {
				break storehouseNameCheck;
			}
			return false;
		}
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		supplierIdCheck: {
			if (this$supplierId == null) {
				if (other$supplierId == null) {
					break supplierIdCheck;
				}
			}
			else if (this$supplierId.equals(other$supplierId)) {
				break supplierIdCheck;
			}
			return false;
		}
		// Date.equals compares getTime values, so two different Date instances for the same
		// millisecond pass this check.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		createTimeCheck: {
			if (this$createTime == null) {
				if (other$createTime == null) {
					break createTimeCheck;
				}
			}
			else if (this$createTime.equals(other$createTime)) {
				break createTimeCheck;
			}
			return false;
		}
		final Object this$createTimeStr = this.getCreateTimeStr();
		final Object other$createTimeStr = other.getCreateTimeStr();
		createTimeStrCheck: {
			if (this$createTimeStr == null) {
				if (other$createTimeStr == null) {
					break createTimeStrCheck;
				}
			}
			else if (this$createTimeStr.equals(other$createTimeStr)) {
				break createTimeStrCheck;
			}
			return false;
		}
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		createOperIdCheck: {
			if (this$createOperId == null) {
				if (other$createOperId == null) {
					break createOperIdCheck;
				}
			}
			else if (this$createOperId.equals(other$createOperId)) {
				break createOperIdCheck;
			}
			return false;
		}
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		createOperNameCheck: {
			if (this$createOperName == null) {
				if (other$createOperName == null) {
					break createOperNameCheck;
				}
			}
			else if (this$createOperName.equals(other$createOperName)) {
				break createOperNameCheck;
			}
			return false;
		}
		final Object this$objectType = this.getObjectType();
		final Object other$objectType = other.getObjectType();
		objectTypeCheck: {
			if (this$objectType == null) {
				if (other$objectType == null) {
					break objectTypeCheck;
				}
			}
			else if (this$objectType.equals(other$objectType)) {
				break objectTypeCheck;
			}
			return false;
		}
		final Object this$objectTypeStr = this.getObjectTypeStr();
		final Object other$objectTypeStr = other.getObjectTypeStr();
		objectTypeStrCheck: {
			if (this$objectTypeStr == null) {
				if (other$objectTypeStr == null) {
					break objectTypeStrCheck;
				}
			}
			else if (this$objectTypeStr.equals(other$objectTypeStr)) {
				break objectTypeStrCheck;
			}
			return false;
		}
		final Object this$instockType = this.getInstockType();
		final Object other$instockType = other.getInstockType();
		instockTypeCheck: {
			if (this$instockType == null) {
				if (other$instockType == null) {
					break instockTypeCheck;
				}
			}
			else if (this$instockType.equals(other$instockType)) {
				break instockTypeCheck;
			}
			return false;
		}
		final Object this$instockTypeStr = this.getInstockTypeStr();
		final Object other$instockTypeStr = other.getInstockTypeStr();
		instockTypeStrCheck: {
			if (this$instockTypeStr == null) {
				if (other$instockTypeStr == null) {
					break instockTypeStrCheck;
				}
			}
			else if (this$instockTypeStr.equals(other$instockTypeStr)) {
				break instockTypeStrCheck;
			}
			return false;
		}
		// Long.equals needs the other value to be a Long with the same number; both sides here are
		// Long, so only the value decides.
		final Object this$objectId = this.getObjectId();
		final Object other$objectId = other.getObjectId();
		objectIdCheck: {
			if (this$objectId == null) {
				if (other$objectId == null) {
					break objectIdCheck;
				}
			}
			else if (this$objectId.equals(other$objectId)) {
				break objectIdCheck;
			}
			return false;
		}
		final Object this$cashFlag = this.getCashFlag();
		final Object other$cashFlag = other.getCashFlag();
		cashFlagCheck: {
			if (this$cashFlag == null) {
				if (other$cashFlag == null) {
					break cashFlagCheck;
				}
			}
			else if (this$cashFlag.equals(other$cashFlag)) {
				break cashFlagCheck;
			}
			return false;
		}
		final Object this$cashFlagStr = this.getCashFlagStr();
		final Object other$cashFlagStr = other.getCashFlagStr();
		cashFlagStrCheck: {
			if (this$cashFlagStr == null) {
				if (other$cashFlagStr == null) {
					break cashFlagStrCheck;
				}
			}
			else if (this$cashFlagStr.equals(other$cashFlagStr)) {
				break cashFlagStrCheck;
			}
			return false;
		}
		final Object this$stockInstanceStatus = this.getStockInstanceStatus();
		final Object other$stockInstanceStatus = other.getStockInstanceStatus();
		stockInstanceStatusCheck: {
			if (this$stockInstanceStatus == null) {
				if (other$stockInstanceStatus == null) {
					break stockInstanceStatusCheck;
				}
			}
			else if (this$stockInstanceStatus.equals(other$stockInstanceStatus)) {
				break stockInstanceStatusCheck;
			}
			return false;
		}
		final Object this$stockInstanceStatusStr = this.getStockInstanceStatusStr();
		final Object other$stockInstanceStatusStr = other.getStockInstanceStatusStr();
		stockInstanceStatusStrCheck: {
			if (this$stockInstanceStatusStr == null) {
				if (other$stockInstanceStatusStr == null) {
					break stockInstanceStatusStrCheck;
				}
			}
			else if (this$stockInstanceStatusStr.equals(other$stockInstanceStatusStr)) {
				break stockInstanceStatusStrCheck;
			}
			return false;
		}
		final Object this$skuId = this.getSkuId();
		final Object other$skuId = other.getSkuId();
		skuIdCheck: {
			if (this$skuId == null) {
				if (other$skuId == null) {
					break skuIdCheck;
				}
			}
			else if (this$skuId.equals(other$skuId)) {
				break skuIdCheck;
			}
			return false;
		}
		final Object this$inStoreNo = this.getInStoreNo();
		final Object other$inStoreNo = other.getInStoreNo();
		inStoreNoCheck: {
			if (this$inStoreNo == null) {
				if (other$inStoreNo == null) {
					break inStoreNoCheck;
				}
			}
			else if (this$inStoreNo.equals(other$inStoreNo)) {
				break inStoreNoCheck;
			}
			return false;
		}
		final Object this$inStoreNoName = this.getInStoreNoName();
		final Object other$inStoreNoName = other.getInStoreNoName();
		inStoreNoNameCheck: {
			if (this$inStoreNoName == null) {
				if (other$inStoreNoName == null) {
					break inStoreNoNameCheck;
				}
			}
			else if (this$inStoreNoName.equals(other$inStoreNoName)) {
				break inStoreNoNameCheck;
			}
			return false;
		}
		final Object this$outStoreNo = this.getOutStoreNo();
		final Object other$outStoreNo = other.getOutStoreNo();
		outStoreNoCheck: {
			if (this$outStoreNo == null) {
				if (other$outStoreNo == null) {
					break outStoreNoCheck;
				}
			}
			else if (this$outStoreNo.equals(other$outStoreNo)) {
				break outStoreNoCheck;
			}
			return false;
		}
		final Object this$outStoreNoName = this.getOutStoreNoName();
		final Object other$outStoreNoName = other.getOutStoreNoName();
		outStoreNoNameCheck: {
			if (this$outStoreNoName == null) {
				if (other$outStoreNoName == null) {
					break outStoreNoNameCheck;
				}
			}
			else if (this$outStoreNoName.equals(other$outStoreNoName)) {
				break outStoreNoNameCheck;
			}
			return false;
		}
		final Object this$busiStaff = this.getBusiStaff();
		final Object other$busiStaff = other.getBusiStaff();
		busiStaffCheck: {
			if (this$busiStaff == null) {
				if (other$busiStaff == null) {
					break busiStaffCheck;
				}
			}
			else if (this$busiStaff.equals(other$busiStaff)) {
				break busiStaffCheck;
			}
			return false;
		}
		final Object this$busiStaffName = this.getBusiStaffName();
		final Object other$busiStaffName = other.getBusiStaffName();
		busiStaffNameCheck: {
			if (this$busiStaffName == null) {
				if (other$busiStaffName == null) {
					break busiStaffNameCheck;
				}
			}
			else if (this$busiStaffName.equals(other$busiStaffName)) {
				break busiStaffNameCheck;
			}
			return false;
		}
		final Object this$customerId = this.getCustomerId();
		final Object other$customerId = other.getCustomerId();
		customerIdCheck: {
			if (this$customerId == null) {
				if (other$customerId == null) {
					break customerIdCheck;
				}
			}
			else if (this$customerId.equals(other$customerId)) {
				break customerIdCheck;
			}
			return false;
		}
		final Object this$customerName = this.getCustomerName();
		final Object other$customerName = other.getCustomerName();
		customerNameCheck: {
			if (this$customerName == null) {
				if (other$customerName == null) {
					break customerNameCheck;
				}
			}
			else if (this$customerName.equals(other$customerName)) {
				break customerNameCheck;
			}
			return false;
		}
		final Object this$remark = this.getRemark();
		final Object other$remark = other.getRemark();
		remarkCheck: {
			if (this$remark == null) {
				if (other$remark == null) {
					break remarkCheck;
				}
			}
			else if (this$remark.equals(other$remark)) {
				break remarkCheck;
			}
			return false;
		}
		final Object this$batchNo = this.getBatchNo();
		final Object other$batchNo = other.getBatchNo();
		batchNoCheck: {
			if (this$batchNo == null) {
				if (other$batchNo == null) {
					break batchNoCheck;
				}
			}
			else if (this$batchNo.equals(other$batchNo)) {
				break batchNoCheck;
			}
			return false;
		}
		final Object this$measureName = this.getMeasureName();
		final Object other$measureName = other.getMeasureName();
		measureNameCheck: {
			if (this$measureName == null) {
				if (other$measureName == null) {
					break measureNameCheck;
				}
			}
			else if (this$measureName.equals(other$measureName)) {
				break measureNameCheck;
			}
			return false;
		}
		final Object this$materialId = this.getMaterialId();
		final Object other$materialId = other.getMaterialId();
		materialIdCheck: {
			if (this$materialId == null) {
				if (other$materialId == null) {
					break materialIdCheck;
				}
			}
			else if (this$materialId.equals(other$materialId)) {
				break materialIdCheck;
			}
			return false;
		}
		final Object this$skuName = this.getSkuName();
		final Object other$skuName = other.getSkuName();
		skuNameCheck: {
			if (this$skuName == null) {
				if (other$skuName == null) {
					break skuNameCheck;
				}
			}
			else if (this$skuName.equals(other$skuName)) {
				break skuNameCheck;
			}
			return false;
		}
		final Object this$skuClassification = this.getSkuClassification();
		final Object other$skuClassification = other.getSkuClassification();
		skuClassificationCheck: {
			if (this$skuClassification == null) {
				if (other$skuClassification == null) {
					break skuClassificationCheck;
				}
			}
			else if (this$skuClassification.equals(other$skuClassification)) {
				break skuClassificationCheck;
			}
			return false;
		}
		final Object this$brandName = this.getBrandName();
		final Object other$brandName = other.getBrandName();
		brandNameCheck: {
			if (this$brandName == null) {
				if (other$brandName == null) {
					break brandNameCheck;
				}
			}
			else if (this$brandName.equals(other$brandName)) {
				break brandNameCheck;
			}
			return false;
		}
		final Object this$color = this.getColor();
		final Object other$color = other.getColor();
		colorCheck: {
			if (this$color == null) {
				if (other$color == null) {
					break colorCheck;
				}
			}
			else if (this$color.equals(other$color)) {
				break colorCheck;
			}
			return false;
		}
		final Object this$configure = this.getConfigure();
		final Object other$configure = other.getConfigure();
		configureCheck: {
			if (this$configure == null) {
				if (other$configure == null) {
					break configureCheck;
				}
			}
			else if (this$configure.equals(other$configure)) {
				break configureCheck;
			}
			return false;
		}
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		supplierNameCheck: {
			if (this$supplierName == null) {
				if (other$supplierName == null) {
					break supplierNameCheck;
				}
			}
			else if (this$supplierName.equals(other$supplierName)) {
				break supplierNameCheck;
			}
			return false;
		}
		// The price is checked as a Long here and again as a string in the next block; both must
		// agree between the two objects.
		final Object this$skuPrice = this.getSkuPrice();
		final Object other$skuPrice = other.getSkuPrice();
		skuPriceCheck: {
			if (this$skuPrice == null) {
				if (other$skuPrice == null) {
					break skuPriceCheck;
				}
			}
			else if (this$skuPrice.equals(other$skuPrice)) {
				break skuPriceCheck;
			}
			return false;
		}
		final Object this$skuPriceStr = this.getSkuPriceStr();
		final Object other$skuPriceStr = other.getSkuPriceStr();
		skuPriceStrCheck: {
			if (this$skuPriceStr == null) {
				if (other$skuPriceStr == null) {
					break skuPriceStrCheck;
				}
			}
			else if (this$skuPriceStr.equals(other$skuPriceStr)) {
				break skuPriceStrCheck;
			}
			return false;
		}
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		statusCheck: {
			if (this$status == null) {
				if (other$status == null) {
					break statusCheck;
				}
			}
			else if (this$status.equals(other$status)) {
				break statusCheck;
			}
			return false;
		}
		final Object this$shopId = this.getShopId();
		final Object other$shopId = other.getShopId();
		shopIdCheck: {
			if (this$shopId == null) {
				if (other$shopId == null) {
					break shopIdCheck;
				}
			}
			else if (this$shopId.equals(other$shopId)) {
				break shopIdCheck;
			}
			return false;
		}
		// The routing timestamps compare by millisecond, like createTime, so the same instant
		// matches even through different Date objects.
		final Object this$provTime = this.getProvTime();
		final Object other$provTime = other.getProvTime();
		provTimeCheck: {
			if (this$provTime == null) {
				if (other$provTime == null) {
					break provTimeCheck;
				}
			}
			else if (this$provTime.equals(other$provTime)) {
				break provTimeCheck;
			}
			return false;
		}
		final Object this$cityTime = this.getCityTime();
		final Object other$cityTime = other.getCityTime();
		cityTimeCheck: {
			if (this$cityTime == null) {
				if (other$cityTime == null) {
					break cityTimeCheck;
				}
			}
			else if (this$cityTime.equals(other$cityTime)) {
				break cityTimeCheck;
			}
			return false;
		}
		final Object this$shopTime = this.getShopTime();
		final Object other$shopTime = other.getShopTime();
		shopTimeCheck: {
			if (this$shopTime == null) {
				if (other$shopTime == null) {
					break shopTimeCheck;
				}
			}
			else if (this$shopTime.equals(other$shopTime)) {
				break shopTimeCheck;
			}
			return false;
		}
		final Object this$lableId = this.getLableId();
		final Object other$lableId = other.getLableId();
		lableIdCheck: {
			if (this$lableId == null) {
				if (other$lableId == null) {
					break lableIdCheck;
				}
			}
			else if (this$lableId.equals(other$lableId)) {
				break lableIdCheck;
			}
			return false;
		}
		final Object this$lableName = this.getLableName();
		final Object other$lableName = other.getLableName();
		lableNameCheck: {
			if (this$lableName == null) {
				if (other$lableName == null) {
					break lableNameCheck;
				}
			}
			else if (this$lableName.equals(other$lableName)) {
				break lableNameCheck;
			}
			return false;
		}
		final Object this$updateUserId = this.getUpdateUserId();
		final Object other$updateUserId = other.getUpdateUserId();
		updateUserIdCheck: {
			if (this$updateUserId == null) {
				if (other$updateUserId == null) {
					break updateUserIdCheck;
				}
			}
			else if (this$updateUserId.equals(other$updateUserId)) {
				break updateUserIdCheck;
			}
			return false;
		}
		final Object this$updateUserName = this.getUpdateUserName();
		final Object other$updateUserName = other.getUpdateUserName();
		updateUserNameCheck: {
			if (this$updateUserName == null) {
				if (other$updateUserName == null) {
					break updateUserNameCheck;
				}
			}
			else if (this$updateUserName.equals(other$updateUserName)) {
				break updateUserNameCheck;
			}
			return false;
		}
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		updateTimeCheck: {
			if (this$updateTime == null) {
				if (other$updateTime == null) {
					break updateTimeCheck;
				}
			}
			else if (this$updateTime.equals(other$updateTime)) {
				break updateTimeCheck;
			}
			return false;
		}
		final Object this$updateTimeStr = this.getUpdateTimeStr();
		final Object other$updateTimeStr = other.getUpdateTimeStr();
		updateTimeStrCheck: {
			if (this$updateTimeStr == null) {
				if (other$updateTimeStr == null) {
					break updateTimeStrCheck;
				}
			}
			else if (this$updateTimeStr.equals(other$updateTimeStr)) {
				break updateTimeStrCheck;
			}
			return false;
		}
		final Object this$mfgSku = this.getMfgSku();
		final Object other$mfgSku = other.getMfgSku();
		mfgSkuCheck: {
			if (this$mfgSku == null) {
				if (other$mfgSku == null) {
					break mfgSkuCheck;
				}
			}
			else if (this$mfgSku.equals(other$mfgSku)) {
				break mfgSkuCheck;
			}
			return false;
		}
		final Object this$orgTreePath = this.getOrgTreePath();
		final Object other$orgTreePath = other.getOrgTreePath();
		orgTreePathCheck: {
			if (this$orgTreePath == null) {
				if (other$orgTreePath == null) {
					break orgTreePathCheck;
				}
			}
			else if (this$orgTreePath.equals(other$orgTreePath)) {
				break orgTreePathCheck;
			}
			return false;
		}
		final Object this$bossOrgId = this.getBossOrgId();
		final Object other$bossOrgId = other.getBossOrgId();
		bossOrgIdCheck: {
			if (this$bossOrgId == null) {
				if (other$bossOrgId == null) {
					break bossOrgIdCheck;
				}
			}
			else if (this$bossOrgId.equals(other$bossOrgId)) {
				break bossOrgIdCheck;
			}
			return false;
		}
		final Object this$shopTypeStr = this.getShopTypeStr();
		final Object other$shopTypeStr = other.getShopTypeStr();
		shopTypeStrCheck: {
			if (this$shopTypeStr == null) {
				if (other$shopTypeStr == null) {
					break shopTypeStrCheck;
				}
			}
			else if (this$shopTypeStr.equals(other$shopTypeStr)) {
				break shopTypeStrCheck;
			}
			return false;
		}
		final Object this$shopType = this.getShopType();
		final Object other$shopType = other.getShopType();
		shopTypeCheck: {
			if (this$shopType == null) {
				if (other$shopType == null) {
					break shopTypeCheck;
				}
			}
			else if (this$shopType.equals(other$shopType)) {
				break shopTypeCheck;
			}
			return false;
		}
		final Object this$relativeObjectId = this.getRelativeObjectId();
		final Object other$relativeObjectId = other.getRelativeObjectId();
		relativeObjectIdCheck: {
			if (this$relativeObjectId == null) {
				if (other$relativeObjectId == null) {
					break relativeObjectIdCheck;
				}
			}
			else if (this$relativeObjectId.equals(other$relativeObjectId)) {
				break relativeObjectIdCheck;
			}
			return false;
		}
		final Object this$fromId = this.getFromId();
		final Object other$fromId = other.getFromId();
		fromIdCheck: {
			if (this$fromId == null) {
				if (other$fromId == null) {
					break fromIdCheck;
				}
			}
			else if (this$fromId.equals(other$fromId)) {
				break fromIdCheck;
			}
			return false;
		}
		final Object this$bossShopCode = this.getBossShopCode();
		final Object other$bossShopCode = other.getBossShopCode();
		bossShopCodeCheck: {
			if (this$bossShopCode == null) {
				if (other$bossShopCode == null) {
					break bossShopCodeCheck;
				}
			}
			else if (this$bossShopCode.equals(other$bossShopCode)) {
				break bossShopCodeCheck;
			}
			return false;
		}
		final Object this$storehouseNo = this.getStorehouseNo();
		final Object other$storehouseNo = other.getStorehouseNo();
		storehouseNoCheck: {
			if (this$storehouseNo == null) {
				if (other$storehouseNo == null) {
					break storehouseNoCheck;
				}
			}
			else if (this$storehouseNo.equals(other$storehouseNo)) {
				break storehouseNoCheck;
			}
			return false;
		}
		final Object this$storehouseType = this.getStorehouseType();
		final Object other$storehouseType = other.getStorehouseType();
		storehouseTypeCheck: {
			if (this$storehouseType == null) {
				if (other$storehouseType == null) {
					break storehouseTypeCheck;
				}
			}
			else if (this$storehouseType.equals(other$storehouseType)) {
				break storehouseTypeCheck;
			}
			return false;
		}
		final Object this$storehouseTypeStr = this.getStorehouseTypeStr();
		final Object other$storehouseTypeStr = other.getStorehouseTypeStr();
		storehouseTypeStrCheck: {
			if (this$storehouseTypeStr == null) {
				if (other$storehouseTypeStr == null) {
					break storehouseTypeStrCheck;
				}
			}
			else if (this$storehouseTypeStr.equals(other$storehouseTypeStr)) {
				break storehouseTypeStrCheck;
			}
			return false;
		}
		final Object this$storeType = this.getStoreType();
		final Object other$storeType = other.getStoreType();
		storeTypeCheck: {
			if (this$storeType == null) {
				if (other$storeType == null) {
					break storeTypeCheck;
				}
			}
			else if (this$storeType.equals(other$storeType)) {
				break storeTypeCheck;
			}
			return false;
		}
		final Object this$storeTypeStr = this.getStoreTypeStr();
		final Object other$storeTypeStr = other.getStoreTypeStr();
		storeTypeStrCheck: {
			if (this$storeTypeStr == null) {
				if (other$storeTypeStr == null) {
					break storeTypeStrCheck;
				}
			}
			else if (this$storeTypeStr.equals(other$storeTypeStr)) {
				break storeTypeStrCheck;
			}
			return false;
		}
		final Object this$erpGoodType = this.getErpGoodType();
		final Object other$erpGoodType = other.getErpGoodType();
		erpGoodTypeCheck: {
			if (this$erpGoodType == null) {
				if (other$erpGoodType == null) {
					break erpGoodTypeCheck;
				}
			}
			else if (this$erpGoodType.equals(other$erpGoodType)) {
				break erpGoodTypeCheck;
			}
			return false;
		}
		final Object this$erpGoodName = this.getErpGoodName();
		final Object other$erpGoodName = other.getErpGoodName();
		erpGoodNameCheck: {
			if (this$erpGoodName == null) {
				if (other$erpGoodName == null) {
					break erpGoodNameCheck;
				}
			}
			else if (this$erpGoodName.equals(other$erpGoodName)) {
				break erpGoodNameCheck;
			}
			return false;
		}
		final Object this$snCode = this.getSnCode();
		final Object other$snCode = other.getSnCode();
		snCodeCheck: {
			if (this$snCode == null) {
				if (other$snCode == null) {
					break snCodeCheck;
				}
			}
			else if (this$snCode.equals(other$snCode)) {
				break snCodeCheck;
			}
			return false;
		}
		final Object this$goodsLongName = this.getGoodsLongName();
		final Object other$goodsLongName = other.getGoodsLongName();
		goodsLongNameCheck: {
			if (this$goodsLongName == null) {
				if (other$goodsLongName == null) {
					break goodsLongNameCheck;
				}
			}
			else if (this$goodsLongName.equals(other$goodsLongName)) {
				break goodsLongNameCheck;
			}
			return false;
		}
		final Object this$brandId = this.getBrandId();
		final Object other$brandId = other.getBrandId();
		brandIdCheck: {
			if (this$brandId == null) {
				if (other$brandId == null) {
					break brandIdCheck;
				}
			}
			else if (this$brandId.equals(other$brandId)) {
				break brandIdCheck;
			}
			return false;
		}
		// The final field needs no label, since its result is the method's result.
		final Object this$goodsModel = this.getGoodsModel();
		final Object other$goodsModel = other.getGoodsModel();
		// Both null, or equal values, gives true; any other combination gives false.
		if (this$goodsModel == null) {
			if (other$goodsModel == null) {
				return true;
			}
		}
		else if (this$goodsModel.equals(other$goodsModel)) {
			return true;
		}
		return false;
	}

	/**
	 * Subclasses hook in here. It reports whether another object may be compared with this one,
	 * and it is protected so a subclass can narrow it together with equals.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcStockInstanceBO;
	}

	/**
	 * Combines all 75 fields in the same order equals checks them, so equal instances always hash
	 * alike. Each step multiplies the running result by 59 and adds the field's hash, or 43 for
	 * null, and int arithmetic wraps on overflow. Example: from 1, a null imsi gives 1*59+43 =
	 * 102, then a null provId gives 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Seed of 1: the first field adds its hash to 59. For example, imsi "A" (String hash 65)
		// gives 1*59+65 = 124.
		int result = 1;
		final Object $imsi = this.getImsi();
		// Null maps to 43 rather than 0, so a null field still changes the running value instead
		// of only shifting it.
		result = result * 59 + (($imsi == null) ? 43 : $imsi.hashCode());
		final Object $provId = this.getProvId();
		result = result * 59 + (($provId == null) ? 43 : $provId.hashCode());
		final Object $provName = this.getProvName();
		result = result * 59 + (($provName == null) ? 43 : $provName.hashCode());
		final Object $cityId = this.getCityId();
		result = result * 59 + (($cityId == null) ? 43 : $cityId.hashCode());
		final Object $cityName = this.getCityName();
		result = result * 59 + (($cityName == null) ? 43 : $cityName.hashCode());
		final Object $countyId = this.getCountyId();
		result = result * 59 + (($countyId == null) ? 43 : $countyId.hashCode());
		final Object $companyName = this.getCompanyName();
		result = result * 59 + (($companyName == null) ? 43 : $companyName.hashCode());
		final Object $companyId = this.getCompanyId();
		result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
		final Object $storehouseId = this.getStorehouseId();
		result = result * 59 + (($storehouseId == null) ? 43 : $storehouseId.hashCode());
		final Object $storehouseName = this.getStorehouseName();
		result = result * 59 + (($storehouseName == null) ? 43 : $storehouseName.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * 59 + (($supplierId == null) ? 43 : $supplierId.hashCode());
		final Object $createTime = this.getCreateTime();
		// Date.hashCode folds the millisecond time. A Date changed in place through setTime
		// changes this hash, and a bean already stored in a hash set then lands in the wrong
		// bucket.
		result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
		final Object $createTimeStr = this.getCreateTimeStr();
		result = result * 59 + (($createTimeStr == null) ? 43 : $createTimeStr.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * 59 + (($createOperId == null) ? 43 : $createOperId.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * 59 + (($createOperName == null) ? 43 : $createOperName.hashCode());
		final Object $objectType = this.getObjectType();
		result = result * 59 + (($objectType == null) ? 43 : $objectType.hashCode());
		final Object $objectTypeStr = this.getObjectTypeStr();
		result = result * 59 + (($objectTypeStr == null) ? 43 : $objectTypeStr.hashCode());
		final Object $instockType = this.getInstockType();
		result = result * 59 + (($instockType == null) ? 43 : $instockType.hashCode());
		final Object $instockTypeStr = this.getInstockTypeStr();
		result = result * 59 + (($instockTypeStr == null) ? 43 : $instockTypeStr.hashCode());
		final Object $objectId = this.getObjectId();
		// Long.hashCode XORs the high and low 32 bits, so 7L hashes to 7. A bean with objectId 7
		// adds 7 at this step, where a null objectId adds 43.
		result = result * 59 + (($objectId == null) ? 43 : $objectId.hashCode());
		final Object $cashFlag = this.getCashFlag();
		result = result * 59 + (($cashFlag == null) ? 43 : $cashFlag.hashCode());
		final Object $cashFlagStr = this.getCashFlagStr();
		result = result * 59 + (($cashFlagStr == null) ? 43 : $cashFlagStr.hashCode());
		final Object $stockInstanceStatus = this.getStockInstanceStatus();
		result = result * 59 + (($stockInstanceStatus == null) ? 43 : $stockInstanceStatus.hashCode());
		final Object $stockInstanceStatusStr = this.getStockInstanceStatusStr();
		result = result * 59 + (($stockInstanceStatusStr == null) ? 43 : $stockInstanceStatusStr.hashCode());
		final Object $skuId = this.getSkuId();
		result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode());
		final Object $inStoreNo = this.getInStoreNo();
		result = result * 59 + (($inStoreNo == null) ? 43 : $inStoreNo.hashCode());
		final Object $inStoreNoName = this.getInStoreNoName();
		result = result * 59 + (($inStoreNoName == null) ? 43 : $inStoreNoName.hashCode());
		final Object $outStoreNo = this.getOutStoreNo();
		result = result * 59 + (($outStoreNo == null) ? 43 : $outStoreNo.hashCode());
		final Object $outStoreNoName = this.getOutStoreNoName();
		result = result * 59 + (($outStoreNoName == null) ? 43 : $outStoreNoName.hashCode());
		final Object $busiStaff = this.getBusiStaff();
		result = result * 59 + (($busiStaff == null) ? 43 : $busiStaff.hashCode());
		final Object $busiStaffName = this.getBusiStaffName();
		result = result * 59 + (($busiStaffName == null) ? 43 : $busiStaffName.hashCode());
		final Object $customerId = this.getCustomerId();
		result = result * 59 + (($customerId == null) ? 43 : $customerId.hashCode());
		final Object $customerName = this.getCustomerName();
		result = result * 59 + (($customerName == null) ? 43 : $customerName.hashCode());
		final Object $remark = this.getRemark();
		result = result * 59 + (($remark == null) ? 43 : $remark.hashCode());
		final Object $batchNo = this.getBatchNo();
		result = result * 59 + (($batchNo == null) ? 43 : $batchNo.hashCode());
		final Object $measureName = this.getMeasureName();
		result = result * 59 + (($measureName == null) ? 43 : $measureName.hashCode());
		final Object $materialId = this.getMaterialId();
		result = result * 59 + (($materialId == null) ? 43 : $materialId.hashCode());
		final Object $skuName = this.getSkuName();
		result = result * 59 + (($skuName == null) ? 43 : $skuName.hashCode());
		final Object $skuClassification = this.getSkuClassification();
		result = result * 59 + (($skuClassification == null) ? 43 : $skuClassification.hashCode());
		final Object $brandName = this.getBrandName();
		result = result * 59 + (($brandName == null) ? 43 : $brandName.hashCode());
		final Object $color = this.getColor();
		result = result * 59 + (($color == null) ? 43 : $color.hashCode());
		final Object $configure = this.getConfigure();
		result = result * 59 + (($configure == null) ? 43 : $configure.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * 59 + (($supplierName == null) ? 43 : $supplierName.hashCode());
		final Object $skuPrice = this.getSkuPrice();
		result = result * 59 + (($skuPrice == null) ? 43 : $skuPrice.hashCode());
		final Object $skuPriceStr = this.getSkuPriceStr();
		result = result * 59 + (($skuPriceStr == null) ? 43 : $skuPriceStr.hashCode());
		final Object $status = this.getStatus();
		result = result * 59 + (($status == null) ? 43 : $status.hashCode());
		final Object $shopId = this.getShopId();
		result = result * 59 + (($shopId == null) ? 43 : $shopId.hashCode());
		final Object $provTime = this.getProvTime();
		result = result * 59 + (($provTime == null) ? 43 : $provTime.hashCode());
		final Object $cityTime = this.getCityTime();
		result = result * 59 + (($cityTime == null) ? 43 : $cityTime.hashCode());
		final Object $shopTime = this.getShopTime();
		result = result * 59 + (($shopTime == null) ? 43 : $shopTime.hashCode());
		final Object $lableId = this.getLableId();
		result = result * 59 + (($lableId == null) ? 43 : $lableId.hashCode());
		final Object $lableName = this.getLableName();
		result = result * 59 + (($lableName == null) ? 43 : $lableName.hashCode());
		final Object $updateUserId = this.getUpdateUserId();
		result = result * 59 + (($updateUserId == null) ? 43 : $updateUserId.hashCode());
		final Object $updateUserName = this.getUpdateUserName();
		result = result * 59 + (($updateUserName == null) ? 43 : $updateUserName.hashCode());
		final Object $updateTime = this.getUpdateTime();
		result = result * 59 + (($updateTime == null) ? 43 : $updateTime.hashCode());
		final Object $updateTimeStr = this.getUpdateTimeStr();
		result = result * 59 + (($updateTimeStr == null) ? 43 : $updateTimeStr.hashCode());
		final Object $mfgSku = this.getMfgSku();
		result = result * 59 + (($mfgSku == null) ? 43 : $mfgSku.hashCode());
		final Object $orgTreePath = this.getOrgTreePath();
		result = result * 59 + (($orgTreePath == null) ? 43 : $orgTreePath.hashCode());
		final Object $bossOrgId = this.getBossOrgId();
		result = result * 59 + (($bossOrgId == null) ? 43 : $bossOrgId.hashCode());
		final Object $shopTypeStr = this.getShopTypeStr();
		result = result * 59 + (($shopTypeStr == null) ? 43 : $shopTypeStr.hashCode());
		final Object $shopType = this.getShopType();
		result = result * 59 + (($shopType == null) ? 43 : $shopType.hashCode());
		final Object $relativeObjectId = this.getRelativeObjectId();
		result = result * 59 + (($relativeObjectId == null) ? 43 : $relativeObjectId.hashCode());
		final Object $fromId = this.getFromId();
		result = result * 59 + (($fromId == null) ? 43 : $fromId.hashCode());
		final Object $bossShopCode = this.getBossShopCode();
		result = result * 59 + (($bossShopCode == null) ? 43 : $bossShopCode.hashCode());
		final Object $storehouseNo = this.getStorehouseNo();
		result = result * 59 + (($storehouseNo == null) ? 43 : $storehouseNo.hashCode());
		final Object $storehouseType = this.getStorehouseType();
		result = result * 59 + (($storehouseType == null) ? 43 : $storehouseType.hashCode());
		final Object $storehouseTypeStr = this.getStorehouseTypeStr();
		result = result * 59 + (($storehouseTypeStr == null) ? 43 : $storehouseTypeStr.hashCode());
		final Object $storeType = this.getStoreType();
		result = result * 59 + (($storeType == null) ? 43 : $storeType.hashCode());
		final Object $storeTypeStr = this.getStoreTypeStr();
		result = result * 59 + (($storeTypeStr == null) ? 43 : $storeTypeStr.hashCode());
		final Object $erpGoodType = this.getErpGoodType();
		result = result * 59 + (($erpGoodType == null) ? 43 : $erpGoodType.hashCode());
		final Object $erpGoodName = this.getErpGoodName();
		result = result * 59 + (($erpGoodName == null) ? 43 : $erpGoodName.hashCode());
		final Object $snCode = this.getSnCode();
		result = result * 59 + (($snCode == null) ? 43 : $snCode.hashCode());
		final Object $goodsLongName = this.getGoodsLongName();
		result = result * 59 + (($goodsLongName == null) ? 43 : $goodsLongName.hashCode());
		final Object $brandId = this.getBrandId();
		result = result * 59 + (($brandId == null) ? 43 : $brandId.hashCode());
		final Object $goodsModel = this.getGoodsModel();
		// Last fold. A field added to hashCode but not to equals would let equal objects hash
		// differently, so both methods need the same field list.
		result = result * 59 + (($goodsModel == null) ? 43 : $goodsModel.hashCode());
		return result;
	}

	/**
	 * Builds one line that lists all 75 fields as name=value in declaration order, wrapped in
	 * SmcStockInstanceBO(...). String concatenation prints null as the text null and Long in
	 * decimal. Date prints through Date.toString, which uses the JVM default time zone.
	 */
	@Override
	public String toString() {
		// The getters are called in this expression, so a subclass override of any getter also
		// changes the printed text.
		return "SmcStockInstanceBO(imsi=" + this.getImsi() + ", provId=" + this.getProvId() + ", provName="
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
				+ ", bossOrgId=" + this.getBossOrgId() + ", shopTypeStr=" + this.getShopTypeStr() + ", shopType="
				+ this.getShopType() + ", relativeObjectId=" + this.getRelativeObjectId() + ", fromId="
				+ this.getFromId() + ", bossShopCode=" + this.getBossShopCode() + ", storehouseNo="
				+ this.getStorehouseNo() + ", storehouseType=" + this.getStorehouseType() + ", storehouseTypeStr="
				+ this.getStorehouseTypeStr() + ", storeType=" + this.getStoreType() + ", storeTypeStr="
				+ this.getStoreTypeStr() + ", erpGoodType=" + this.getErpGoodType() + ", erpGoodName="
				+ this.getErpGoodName() + ", snCode=" + this.getSnCode() + ", goodsLongName=" + this.getGoodsLongName()
				+ ", brandId=" + this.getBrandId() + ", goodsModel=" + this.getGoodsModel() + ")";
	}
}
