/*
 * Holds one storehouse record together with multi-value filters and values filled in after
 * lookups, so a single object can serve as write input, query filter and query result. Field
 * comments naming columns, such as storehouse_id, mark table-backed values; lists and sets such as
 * storehouseIds, orgTreePaths, bossOrgIds and companyIds carry several values at once. Lombok's
 * @Data supplies equals, hashCode and every accessor not written by hand, and @ToString supplies
 * toString. The explicit getters and setters below cover the fields up to salesRecEdit, while
 * fields from autoSyncFlag onward use generated accessors. Every instance field starts null,
 * because none has an initializer and all are object types.
 */
package com.zenronix.smc.po;

import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import com.zenronix.smc.service.busi.bo.ProvinceCityCountyBO;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 经营单位仓库静态信息表
 */
@Data
@ToString
public class StockhouseInfoPO implements Serializable {

    /**
     * Fixed explicitly so that forms serialized before fields are added or removed still
     * deserialize; changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -1144650348789332907L;

    /** 仓库id, storehouse_id */
    private Long storehouseId;

    /** 仓库编码, storehouse_no */
    private String storehouseNo;

    /** 公司名称, company_name */
    private String companyName;

    /** 公司性质, company_attr */
    private String companyAttr;

    /** 所属公司id, company_id */
    private String companyId;

    /** 省份编码, prov_id */
    private String provId;

    /** 城市编码, city_id */
    private String cityId;

    /** 区县编码, county_id */
    private String countyId;

    /** 商户id, merchant_id */
    private Long merchantId;

    /** 仓库编码, storehouse_code */
    private String storehouseCode;

    /** house_ecss_code */
    private String houseEcssCode;

    /** 仓库名称, storehouse_name */
    private String storehouseName;

    /** 仓库类型, storehouse_type */
    private String storehouseType;

    /** 仓库属性, storehouse_attr */
    private String storehouseAttr;

    /** 售卖标记, sale_flag */
    private String saleFlag;

    /** 计划标记, plan_flag */
    private String planFlag;

    /** 仓库状态, status */
    private String status;

    /** 仓管员工号, adm_no */
    private String admNo;

    /** 仓管员联系电话, adm_contact_no */
    private String admContactNo;

    /** 创建者工号, create_no */
    private Long createNo;

    /** 创建时间, create_time */
    private Date createTime;

    /** 更新者工号, update_no */
    private Long updateNo;

    /** 更新时间, update_time */
    private Date updateTime;

    /** 零售工厂, scm_factory */
    private String scmFactory;

    /** 零售库存地点, scm_stock_addr */
    private String scmStockAddr;

    /** 备注, remark */
    private String remark;

    /** 配送标记, distrib_flag */
    private String distribFlag;

    /** 排序, order_by */
    private String orderBy;

    /** 商城id, shop_id */
    private Long shopId;

    /** 仓库级别, storehouse_level */
    private String storehouseLevel;

    /** 所属运营机构id, boss_org_id */
    private String bossOrgId;

    private List<Long> storehouseIds;

    private String defaultFlag;

    /**
     * Element type comes from the API module's BO package. Lombok's toString prints each element's
     * own toString, so a long list makes the logged text of this object long.
     */
    private List<SmcFactoryAddrBO> factoryList;

    private List<Long> storeIds;

    /**
     * Holds structured province, city and county entries, alongside the flat provList of strings
     * below; neither field is derived from the other in this class.
     */
    private List<ProvinceCityCountyBO> provCityList;

    private List<String> provList;

    private String updateFlag;

    private String orgTreePath;

    /**
     * Plural form of orgTreePath; both can be set at once, and nothing here checks that they
     * agree.
     */
    private List<String> orgTreePaths;

    /**
     * Plural form of bossOrgId, kept as strings like the single id.
     */
    private List<String> bossOrgIds;

    private String isSelf;

    /**
     * A separate string field next to isSelf; the class never computes one from the other, so
     * whichever code sets one must set the other if both are needed.
     */
    private String isSelfStr;

    private String orgName;

    private String parentName;

    /** 是否接收经营单位销售 */
    private String isRecBossSales;

    /** 是否接收经营单位库存 */
    private String isRecBossStock;

    /** 是否同步经营单位库存 */
    private String isSyncBossStock;

    /** 仓库名称列表 */
    private List<String> storehouseNames;

    /** 机构状态 */
    private String orgStatus;

    /**
     * A Set rather than a List, so duplicate company ids collapse to one entry; iteration order
     * depends on the Set implementation the caller passes in.
     */
    private Set<String> companyIds;

    /** 销售记录是否可编辑 */
    private String salesRecEdit;

    /** 自动分货标识, auto_sync_flag */
    private String autoSyncFlag;

    /** 是否拉取SCM库存 1是, is_pull_scmstock */
    private String isPullScmstock;

    /** 直发标识 1直发仓, drop_ship_flag */
    private String dropShipFlag;

    /** 电商发货标识 1可发电商订单, ec_deliver_flag */
    private String ecDeliverFlag;

    /** 共享标识 1共享, shared_flag */
    private String sharedFlag;

    /** 专营管理标识, pro_manage_flag */
    private String proManageFlag;

    /** 销售类型, sale_type */
    private String saleType;

    /** 截单时间, stop_picking_time */
    private String stopPickingTime;

    /** 仓库地址, storehouse_addr */
    private String storehouseAddr;

    /** 省份名称, prov_name */
    private String provName;

    /** 发货方式 05集采仓, ship_type */
    private String shipType;

    /** 发票类型（仓库拓展 01发票），查询后由代码填充 */
    private String invoiceType;

    /** 逻辑仓ID（实体仓-逻辑仓分货规则关联查询结果） */
    private Long logicalWhId;

    /** 触点仓ID（逻辑仓-触点仓分货规则关联查询结果） */
    private Long channelWhId;

    /** 逻辑仓-触点仓关系类型 0专享 1共享（查询条件及结果） */
    private String relationshipType;

    /** 物料编码（库存关联查询结果） */
    private String matCode;

    /** 商品名称（库存关联查询结果） */
    private String skuName;

    /** 实体库存未售数（库存关联查询结果） */
    private Long siUnsaleNum;

    /** 出库组织机构树（寻仓结果） */
    private String outOrgTreePath;

    /** SCM销售组织（权限中心查询后填充） */
    private String saleOrg;

    /** SCM销售办公室（权限中心查询后填充） */
    private String saleOffice;

    /** SCM客户编码（权限中心查询后填充） */
    private String scmConcatNo;

    /** 收货地排序（物流限制查询后填充） */
    private Long receiptSort;

    /** 查询条件：1 只查有销售白名单限制外的普通仓 */
    private String flag;

    /** 查询条件：排除的仓库类型 */
    private String noChooseStorehouseType;

    /** 查询条件：排除的仓库ID */
    private List<Long> notInShopId;

    /** 查询条件：销售类型集合 */
    private List<String> saleTypes;

    /** 查询条件：工厂+库存地点集合（shipType 为 05 时只查这些，否则排除这些） */
    private List<ScmFacAndAddrPO> addrAndFac;

	/**
	 * Lombok does not generate a method that already exists, so these hand-written accessors
	 * replace the generated ones; each only reads or writes its field, with no null checks or
	 * conversion.
	 */
	public Long getStorehouseId() {
		return storehouseId;
	}

	public void setStorehouseId(Long storehouseId) {
		this.storehouseId = storehouseId;
	}

	public String getStorehouseNo() {
		return storehouseNo;
	}

	public void setStorehouseNo(String storehouseNo) {
		this.storehouseNo = storehouseNo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAttr() {
		return companyAttr;
	}

	public void setCompanyAttr(String companyAttr) {
		this.companyAttr = companyAttr;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getProvId() {
		return provId;
	}

	public void setProvId(String provId) {
		this.provId = provId;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCountyId() {
		return countyId;
	}

	public void setCountyId(String countyId) {
		this.countyId = countyId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getStorehouseCode() {
		return storehouseCode;
	}

	public void setStorehouseCode(String storehouseCode) {
		this.storehouseCode = storehouseCode;
	}

	public String getHouseEcssCode() {
		return houseEcssCode;
	}

	public void setHouseEcssCode(String houseEcssCode) {
		this.houseEcssCode = houseEcssCode;
	}

	public String getStorehouseName() {
		return storehouseName;
	}

	public void setStorehouseName(String storehouseName) {
		this.storehouseName = storehouseName;
	}

	public String getStorehouseType() {
		return storehouseType;
	}

	public void setStorehouseType(String storehouseType) {
		this.storehouseType = storehouseType;
	}

	public String getStorehouseAttr() {
		return storehouseAttr;
	}

	public void setStorehouseAttr(String storehouseAttr) {
		this.storehouseAttr = storehouseAttr;
	}

	public String getSaleFlag() {
		return saleFlag;
	}

	public void setSaleFlag(String saleFlag) {
		this.saleFlag = saleFlag;
	}

	public String getPlanFlag() {
		return planFlag;
	}

	public void setPlanFlag(String planFlag) {
		this.planFlag = planFlag;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAdmNo() {
		return admNo;
	}

	public void setAdmNo(String admNo) {
		this.admNo = admNo;
	}

	public String getAdmContactNo() {
		return admContactNo;
	}

	public void setAdmContactNo(String admContactNo) {
		this.admContactNo = admContactNo;
	}

	/**
	 * Creator and updater numbers are Long here while admNo is a String, so values cannot be
	 * copied between them without conversion.
	 */
	public Long getCreateNo() {
		return createNo;
	}

	public void setCreateNo(Long createNo) {
		this.createNo = createNo;
	}

	/**
	 * Returns the stored Date instance itself, so a caller that calls setTime on the result
	 * changes this object's createTime as well.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Date instance; later changes to that Date show through this object.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Long getUpdateNo() {
		return updateNo;
	}

	public void setUpdateNo(Long updateNo) {
		this.updateNo = updateNo;
	}

	/**
	 * Same shared-instance behaviour as getCreateTime: the returned Date is this object's own
	 * field.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getScmFactory() {
		return scmFactory;
	}

	public void setScmFactory(String scmFactory) {
		this.scmFactory = scmFactory;
	}

	public String getScmStockAddr() {
		return scmStockAddr;
	}

	public void setScmStockAddr(String scmStockAddr) {
		this.scmStockAddr = scmStockAddr;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDistribFlag() {
		return distribFlag;
	}

	public void setDistribFlag(String distribFlag) {
		this.distribFlag = distribFlag;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getStorehouseLevel() {
		return storehouseLevel;
	}

	public void setStorehouseLevel(String storehouseLevel) {
		this.storehouseLevel = storehouseLevel;
	}

	public String getBossOrgId() {
		return bossOrgId;
	}

	public void setBossOrgId(String bossOrgId) {
		this.bossOrgId = bossOrgId;
	}

	/**
	 * Returns the stored list reference, not a copy, so adding or removing elements through the
	 * result changes this object's filter.
	 */
	public List<Long> getStorehouseIds() {
		return storehouseIds;
	}

	/**
	 * Stores the caller's list as given, null included; later edits to that list by the caller
	 * appear here too.
	 */
	public void setStorehouseIds(List<Long> storehouseIds) {
		this.storehouseIds = storehouseIds;
	}

	public String getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	/**
	 * Like the other list getters, hands out the live list, so callers must copy it before
	 * changing it if this object is still in use.
	 */
	public List<SmcFactoryAddrBO> getFactoryList() {
		return factoryList;
	}

	public void setFactoryList(List<SmcFactoryAddrBO> factoryList) {
		this.factoryList = factoryList;
	}

	public List<Long> getStoreIds() {
		return storeIds;
	}

	public void setStoreIds(List<Long> storeIds) {
		this.storeIds = storeIds;
	}

	/**
	 * Returns the same list instance that setProvCityList stored; nothing is rebuilt from
	 * provList.
	 */
	public List<ProvinceCityCountyBO> getProvCityList() {
		return provCityList;
	}

	public void setProvCityList(List<ProvinceCityCountyBO> provCityList) {
		this.provCityList = provCityList;
	}

	public List<String> getProvList() {
		return provList;
	}

	public void setProvList(List<String> provList) {
		this.provList = provList;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	/**
	 * Live list reference; editing it changes the orgTreePaths this object carries.
	 */
	public List<String> getOrgTreePaths() {
		return orgTreePaths;
	}

	public void setOrgTreePaths(List<String> orgTreePaths) {
		this.orgTreePaths = orgTreePaths;
	}

	public List<String> getBossOrgIds() {
		return bossOrgIds;
	}

	public void setBossOrgIds(List<String> bossOrgIds) {
		this.bossOrgIds = bossOrgIds;
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf;
	}

	public String getIsSelfStr() {
		return isSelfStr;
	}

	public void setIsSelfStr(String isSelfStr) {
		this.isSelfStr = isSelfStr;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getIsRecBossSales() {
		return isRecBossSales;
	}

	public void setIsRecBossSales(String isRecBossSales) {
		this.isRecBossSales = isRecBossSales;
	}

	public String getIsRecBossStock() {
		return isRecBossStock;
	}

	public void setIsRecBossStock(String isRecBossStock) {
		this.isRecBossStock = isRecBossStock;
	}

	public String getIsSyncBossStock() {
		return isSyncBossStock;
	}

	public void setIsSyncBossStock(String isSyncBossStock) {
		this.isSyncBossStock = isSyncBossStock;
	}

	public List<String> getStorehouseNames() {
		return storehouseNames;
	}

	public void setStorehouseNames(List<String> storehouseNames) {
		this.storehouseNames = storehouseNames;
	}

	public String getOrgStatus() {
		return orgStatus;
	}

	public void setOrgStatus(String orgStatus) {
		this.orgStatus = orgStatus;
	}

	/**
	 * Returns the caller-supplied Set directly; adding an id through the result changes this
	 * object's companyIds, and a Set that does not support add throws on that call.
	 */
	public Set<String> getCompanyIds() {
		return companyIds;
	}

	/**
	 * Stores the Set as given, so its duplicate handling and ordering are whatever the passed
	 * implementation provides.
	 */
	public void setCompanyIds(Set<String> companyIds) {
		this.companyIds = companyIds;
	}

	/**
	 * salesRecEdit is the last field with hand-written accessors. Renaming a field declared after
	 * it needs no edit here because Lombok regenerates its accessors, but renaming one declared
	 * before it means editing its getter and setter pair by hand.
	 */
	public String getSalesRecEdit() {
		return salesRecEdit;
	}

	public void setSalesRecEdit(String salesRecEdit) {
		this.salesRecEdit = salesRecEdit;
	}
}
