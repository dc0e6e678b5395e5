/*
 * Request for a stock instance search that can be paged or not, combining location, organisation,
 * warehouse, SKU, supplier, instance code, status, shop and label filters. Single-value filters
 * sit beside list forms, such as imsi with imsis, and this class does not check that they agree.
 * Equality, hashing and text output use the seventeen fields declared here, including endTime,
 * whose accessors override those of the paging base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class SmcQryStockInstancePageAbilityReqBO extends SmcReqPageBaseBO {
	
	private static final long serialVersionUID = 4290572790144561847L;

	/** 分页查询标识*/
	private Boolean pageQueryFlag = true;
	/** 结束时间*/
	private Date endTime;
	/** 省编号*/
    private String provId;
    /** 地市*/
    private String cityId;
    /** 组织编号*/
    private String companyId;
    /** 仓库编号*/
    private List<String> storehouseIds;
    /** 仓库名称*/
    private String storehouseName;
    /** ERP商品code*/
    private Long skuId;
    /** 供应商编号*/
    private String supplierId;
    /** 实例编号*/
    private String imsi;
    /** 现金货标识*/
    private String cashFlag;
    /** 库存状态*/
    private List<String> stockInstanceStatuss;
    /** 业务平台商家ID*/
    private List<Long> shopIds;
    /** 标签*/
    private List<String> lableIds;
    /** imsi列表*/
    private List<String> imsis;
    /**
     * Stored as an opaque string; this class neither parses nor validates it.
     */
    private String orgTreePath;
    /**
     * Also an unvalidated string, included in equals, hashCode and toString after orgTreePath.
     */
    private String erpGoodType;
	
	/**
	 * Returns true for a freshly built request because the field starts as true; it becomes null
	 * only if a caller sets null, and callers must handle that case because the type is Boolean.
	 */
	public Boolean getPageQueryFlag() {
		return pageQueryFlag;
	}

	/**
	 * Overrides the paging base's accessor to read this class's own endTime field, so base-class
	 * code that calls getEndTime on this object gets this value.
	 */
	@Override
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * Location filters are free strings; no link between province and city is checked here.
	 */
	public String getProvId() {
		return provId;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCompanyId() {
		return companyId;
	}

	/**
	 * Returns the stored list reference, null until set; an empty list and a null list are
	 * different values for equals and hashCode.
	 */
	public List<String> getStorehouseIds() {
		return storehouseIds;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	/**
	 * The SKU filter is a Long here, unlike the string SKU codes of the stock statistics request,
	 * so callers must convert.
	 */
	public Long getSkuId() {
		return skuId;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public String getImsi() {
		return imsi;
	}

	/**
	 * The cash flag is a free string; no accepted values are enforced here.
	 */
	public String getCashFlag() {
		return cashFlag;
	}

	public List<String> getStockInstanceStatuss() {
		return stockInstanceStatuss;
	}

	/**
	 * Shop ids are Longs, while provId, cityId and companyId are strings.
	 */
	public List<Long> getShopIds() {
		return shopIds;
	}

	public List<String> getLableIds() {
		return lableIds;
	}

	/**
	 * List form of the single imsi filter; both are kept and compared independently.
	 */
	public List<String> getImsis() {
		return imsis;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public String getErpGoodType() {
		return erpGoodType;
	}

	/**
	 * Setting null here replaces the default true, and equals then treats it as distinct from both
	 * true and false.
	 */
	public void setPageQueryFlag(final Boolean pageQueryFlag) {
		this.pageQueryFlag = pageQueryFlag;
	}

	/**
	 * Paired with the overriding getter so that reads and writes through the accessors stay on the
	 * same field.
	 */
	@Override
	public void setEndTime(final Date endTime) {
		this.endTime = endTime;
	}

	public void setProvId(final String provId) {
		this.provId = provId;
	}

	public void setCityId(final String cityId) {
		this.cityId = cityId;
	}

	public void setCompanyId(final String companyId) {
		this.companyId = companyId;
	}

	/**
	 * Stores the caller's list reference without copying, so later edits to that list change this
	 * request and its hashCode; a request kept in a hash-based collection would then no longer be
	 * found there.
	 */
	public void setStorehouseIds(final List<String> storehouseIds) {
		this.storehouseIds = storehouseIds;
	}

	public void setStorehouseName(final String storehouseName) {
		this.storehouseName = storehouseName;
	}

	public void setSkuId(final Long skuId) {
		this.skuId = skuId;
	}

	public void setSupplierId(final String supplierId) {
		this.supplierId = supplierId;
	}

	public void setImsi(final String imsi) {
		this.imsi = imsi;
	}

	public void setCashFlag(final String cashFlag) {
		this.cashFlag = cashFlag;
	}

	public void setStockInstanceStatuss(final List<String> stockInstanceStatuss) {
		this.stockInstanceStatuss = stockInstanceStatuss;
	}

	public void setShopIds(final List<Long> shopIds) {
		this.shopIds = shopIds;
	}

	public void setLableIds(final List<String> lableIds) {
		this.lableIds = lableIds;
	}

	public void setImsis(final List<String> imsis) {
		this.imsis = imsis;
	}

	public void setOrgTreePath(final String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	public void setErpGoodType(final String erpGoodType) {
		this.erpGoodType = erpGoodType;
	}

	/**
	 * Checks the seventeen fields in declaration order and stops at the first mismatch; inherited
	 * paging values are not compared, except endTime, which is held in this class.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInstancePageAbilityReqBO)) return false;
		SmcQryStockInstancePageAbilityReqBO other = (SmcQryStockInstancePageAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		Object this$pageQueryFlag = getPageQueryFlag();
		Object other$pageQueryFlag = other.getPageQueryFlag();
		if (this$pageQueryFlag == null ? other$pageQueryFlag != null : !this$pageQueryFlag.equals(other$pageQueryFlag))
			return false;
		Object this$endTime = getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		Object this$provId = getProvId();
		Object other$provId = other.getProvId();
		if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
		Object this$cityId = getCityId();
		Object other$cityId = other.getCityId();
		if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
		Object this$companyId = getCompanyId();
		Object other$companyId = other.getCompanyId();
		if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
		Object this$storehouseIds = getStorehouseIds();
		Object other$storehouseIds = other.getStorehouseIds();
		if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
			return false;
		Object this$storehouseName = getStorehouseName();
		Object other$storehouseName = other.getStorehouseName();
		if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
			return false;
		Object this$skuId = getSkuId();
		Object other$skuId = other.getSkuId();
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
		Object this$supplierId = getSupplierId();
		Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
		Object this$imsi = getImsi();
		Object other$imsi = other.getImsi();
		if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
		Object this$cashFlag = getCashFlag();
		Object other$cashFlag = other.getCashFlag();
		if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
		Object this$stockInstanceStatuss = getStockInstanceStatuss();
		Object other$stockInstanceStatuss = other.getStockInstanceStatuss();
		if (this$stockInstanceStatuss == null ? other$stockInstanceStatuss != null : !this$stockInstanceStatuss.equals(other$stockInstanceStatuss))
			return false;
		Object this$shopIds = getShopIds();
		Object other$shopIds = other.getShopIds();
		if (this$shopIds == null ? other$shopIds != null : !this$shopIds.equals(other$shopIds)) return false;
		Object this$lableIds = getLableIds();
		Object other$lableIds = other.getLableIds();
		if (this$lableIds == null ? other$lableIds != null : !this$lableIds.equals(other$lableIds)) return false;
		Object this$imsis = getImsis();
		Object other$imsis = other.getImsis();
		if (this$imsis == null ? other$imsis != null : !this$imsis.equals(other$imsis)) return false;
		Object this$orgTreePath = getOrgTreePath();
		Object other$orgTreePath = other.getOrgTreePath();
		if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
			return false;
		Object this$erpGoodType = getErpGoodType();
		Object other$erpGoodType = other.getErpGoodType();
		if (this$erpGoodType == null ? other$erpGoodType != null : !this$erpGoodType.equals(other$erpGoodType))
			return false;
		return true;
	}

	/**
	 * Lets equals reject a subclass that narrows canEqual, keeping equality symmetric.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInstancePageAbilityReqBO;
	}

	/**
	 * Uses the same seventeen fields and order as equals, with multiplier 59 and 43 per null
	 * field; with pageQueryFlag left at true, Boolean.TRUE contributes 1231, so the first step
	 * gives 1*59+1231=1290, and a null endTime then gives 1290*59+43=76153, after which the int
	 * wraps as it grows.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $pageQueryFlag = getPageQueryFlag();
		result = result * PRIME + ($pageQueryFlag == null ? 43 : $pageQueryFlag.hashCode());
		Object $endTime = getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		Object $provId = getProvId();
		result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
		Object $cityId = getCityId();
		result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
		Object $companyId = getCompanyId();
		result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
		Object $storehouseIds = getStorehouseIds();
		result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
		Object $storehouseName = getStorehouseName();
		result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
		Object $skuId = getSkuId();
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		Object $supplierId = getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		Object $imsi = getImsi();
		result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
		Object $cashFlag = getCashFlag();
		result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
		Object $stockInstanceStatuss = getStockInstanceStatuss();
		result = result * PRIME + ($stockInstanceStatuss == null ? 43 : $stockInstanceStatuss.hashCode());
		Object $shopIds = getShopIds();
		result = result * PRIME + ($shopIds == null ? 43 : $shopIds.hashCode());
		Object $lableIds = getLableIds();
		result = result * PRIME + ($lableIds == null ? 43 : $lableIds.hashCode());
		Object $imsis = getImsis();
		result = result * PRIME + ($imsis == null ? 43 : $imsis.hashCode());
		Object $orgTreePath = getOrgTreePath();
		result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
		Object $erpGoodType = getErpGoodType();
		result = result * PRIME + ($erpGoodType == null ? 43 : $erpGoodType.hashCode());
		return result;
	}

	/**
	 * Prints endTime via Date.toString, which uses the JVM's default time zone, so the same
	 * request can print differently on different hosts.
	 */
	@Override
	public String toString() {
		return "SmcQryStockInstancePageAbilityReqBO(pageQueryFlag=" + this.getPageQueryFlag() + ", endTime=" + this.getEndTime() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", companyId=" + this.getCompanyId() + ", storehouseIds=" + this.getStorehouseIds() + ", storehouseName=" + this.getStorehouseName() + ", skuId=" + this.getSkuId() + ", supplierId=" + this.getSupplierId() + ", imsi=" + this.getImsi() + ", cashFlag=" + this.getCashFlag() + ", stockInstanceStatuss=" + this.getStockInstanceStatuss() + ", shopIds=" + this.getShopIds() + ", lableIds=" + this.getLableIds() + ", imsis=" + this.getImsis() + ", orgTreePath=" + this.getOrgTreePath() + ", erpGoodType=" + this.getErpGoodType() + ")";
	}
	
}
