/*
 * Holds the full set of attributes for creating a stock house as a mutable, serializable value
 * object. It covers organisation and region ids, storehouse codes, names and flags, SCM and sales
 * settings, and a return address with consignee details. Callers fill it through the setters and
 * read it back through the getters. Nothing is validated, derived or defaulted, so every field
 * stays null until it is set. equals, hashCode and toString all read the same 55 fields through
 * their getters in declaration order, so two instances compare equal and hash alike exactly when
 * every pair of field values matches.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a new instance
 * starts with all 55 fields null. Instances are mutable and hold no locks. If one instance is
 * shared between threads and any thread calls a setter, the callers must coordinate access
 * themselves.
 */
public class SmcCreateStockHouseBO implements Serializable {
    /**
     * Java serialization checks this fixed number against the one recorded in the stream. Because
     * it stays the same when fields are added or removed, older streams still deserialize: added
     * fields come back null and removed ones are skipped. Changing this number makes previously
     * written streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7849658035342395905L;

    /**
     * 组织ID
     */
    private String companyId ;

    /**
     * 组织名称
     */
    private String companyName;

    /**
     * 组织属性
     */
    private String companyAttr;

    /**
     * 省份ID
     */
    private String provId;

    /**
     * 地市ID
     */
    private String cityId;

    /**
     * 区县ID
     */
    private String countyId;

    /**
     * 商户ID
     */
    private Long shopId;

    /**
     * 渠道商户ID
     */
    private Long merchantId;

    /**
     * 仓库编码
     */
    private String storehouseCode;

    /**
     * 仓库短码
     */
    private String houseEcssCode;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 仓库类型
     */
    private String storehouseType;

    /**
     * 仓库属性
     */
    private String storehouseAttr;

    /**
     * 销售有效标识
     */
    private String saleFlag;

    /**
     * 计划有效标识
     */
    private String planFlag;

    /**
     * 仓库状态
     */
    private String status;

    /**
     * SCM工厂标识
     */
    private String scmFactory;

    /**
     * SCM仓库标识
     */
    private String scmStockAddr;

    /**
     * 备注
     */
    private String remark;

    /**
     * 物流标识
     */
    private String distribFlag;

    /**
     * 仓库级别
     */
    private String storehouseLevel;

    /**
     * bossOrgId
     */
    private String bossOrgId;

    /**
     * 默认仓库标识
     */
    private String defaultFlag;

    /**
     * 商户组织树路径
     */
    private String orgTreePath;

    /**
     * admNo
     */
    private String admNo;

    /**
     * admContactNo
     */
    private String admContactNo;

    /**
     * 商品管理标识
     */
    private String proManageFlag;

    /**
     * 售后仓标识
     */
    private String afterSalesFlag;

    /**
     * 代发货仓标识
     */
    private String dropShipFlag;

    /**
     * 代发货Id
     */
    private String dropShipCode;

    /**
     * 自动同步仓库标识
     */
    private String autoSyncFlag;

    /**
     * 区县类型
     */
    private String countyType;

    /**
     * 仓库详细地址
     */
    private String storehouseAddr;

    /**
     * 仓库经度
     */
    private String storehouseLon;

    /**
     * 仓库纬度
     */
    private String storehouseLat;

    /**
     * 同步规则标识
     */
    private String syncRuleFlag;

    /**
     * 销售组织
     */
    private String saleOrg;

    /**
     * 销售组
     */
    private String saleOffice;

    /**
     * SCM对接编号
     */
    private String scmConcatNo;

    /**
     * 商城送货标识
     */
    private String ecDeliverFlag;

    /**
     * 共享标识
     */
    private String sharedFlag;

    /**
     * 过账方式
     */
    private String postingMethod;

    /**
     * 开票类型
     */
    private String invoiceType;

    /**
     * 销售类型
     */
    private String saleType;


    /**
     * 是否自营
     */
    private String isSelfManaged;

    /**
     * 是否同步SCM
     */
    private String cancleIsSyncScm;

    /**
     * SCM工厂标识
     */
    private String cancleScmFactory;

    /**
     * SCM仓库标识
     */
    private String cancleScmStockAddr;

    /**
     * 退货省
     */
    private String refundProvinceCode;

    /**
     * 退货市
     */
    private String refundCityCode;

    /**
     * 退货区县
     */
    private String refundDistricCode;

    /**
     * 退货详细地址
     */
    private String refundAddress;

    /**
     * 退货收货人姓名
     */
    private String refundConsigneeName;

    /**
     * 退货收货人电话
     */
    private String refundConsigneePhone;

    /**
     * 是否按地市区县划分
     */
    private String districtDivide;

    /**
     * Returns the stored reference as it is, with no default. The value is null until setCompanyId
     * is called, so a caller that needs an organisation id must check for null itself.
     */
    public String getCompanyId() {
        return this.companyId;
    }

    /**
     * The organisation name and id are set by separate calls and never derived from each other, so
     * either one can be non-null while the other is still null.
     */
    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyAttr() {
        return this.companyAttr;
    }

    /**
     * Province, city and county ids are three independent strings. Nothing here checks that the
     * county lies in the city or the city in the province, and any one of them can be set while
     * the others stay null.
     */
    public String getProvId() {
        return this.provId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCountyId() {
        return this.countyId;
    }

    /**
     * shopId and merchantId are the only Long fields; every other field is a String. A null
     * returned here throws NullPointerException if the caller unboxes it into a primitive, as in
     * long id = bo.getShopId().
     */
    public Long getShopId() {
        return this.shopId;
    }

    /**
     * Returns the merchant id on its own. It is not tied to shopId, so a caller that needs both
     * must read and check both.
     */
    public Long getMerchantId() {
        return this.merchantId;
    }

    /**
     * storehouseCode and houseEcssCode are held separately and never built from one another, so
     * setting one leaves the other unchanged.
     */
    public String getStorehouseCode() {
        return this.storehouseCode;
    }

    public String getHouseEcssCode() {
        return this.houseEcssCode;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getStorehouseType() {
        return this.storehouseType;
    }

    public String getStorehouseAttr() {
        return this.storehouseAttr;
    }

    public String getSaleFlag() {
        return this.saleFlag;
    }

    public String getPlanFlag() {
        return this.planFlag;
    }

    /**
     * The status is kept as raw text with no mapping to a fixed set of values. equals compares it
     * exactly, so "1" and " 1" count as different statuses.
     */
    public String getStatus() {
        return this.status;
    }

    public String getScmFactory() {
        return this.scmFactory;
    }

    public String getScmStockAddr() {
        return this.scmStockAddr;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDistribFlag() {
        return this.distribFlag;
    }

    /**
     * The level is a String, so any ordering of levels done as text puts "10" before "9". A caller
     * that needs numeric order must parse the value itself.
     */
    public String getStorehouseLevel() {
        return this.storehouseLevel;
    }

    public String getBossOrgId() {
        return this.bossOrgId;
    }

    public String getDefaultFlag() {
        return this.defaultFlag;
    }

    /**
     * The organisation tree path is stored exactly as given, with no separator added or trimmed.
     * Two paths that differ only by a trailing separator therefore make two otherwise identical
     * objects unequal.
     */
    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public String getAdmNo() {
        return this.admNo;
    }

    public String getAdmContactNo() {
        return this.admContactNo;
    }

    public String getProManageFlag() {
        return this.proManageFlag;
    }

    /**
     * afterSalesFlag, dropShipFlag and dropShipCode are independent strings. Nothing here stops
     * several flags being set on one instance, and dropShipCode may be filled while dropShipFlag
     * is still null.
     */
    public String getAfterSalesFlag() {
        return this.afterSalesFlag;
    }

    public String getDropShipFlag() {
        return this.dropShipFlag;
    }

    public String getDropShipCode() {
        return this.dropShipCode;
    }

    public String getAutoSyncFlag() {
        return this.autoSyncFlag;
    }

    public String getCountyType() {
        return this.countyType;
    }

    public String getStorehouseAddr() {
        return this.storehouseAddr;
    }

    /**
     * Longitude and latitude are text, not numbers, and are never parsed here. Because equals
     * compares strings, "30.5" and "30.50" count as different even though they name the same
     * coordinate.
     */
    public String getStorehouseLon() {
        return this.storehouseLon;
    }

    public String getStorehouseLat() {
        return this.storehouseLat;
    }

    /**
     * The sync rule flag is separate from autoSyncFlag; reading one tells nothing about the value
     * of the other.
     */
    public String getSyncRuleFlag() {
        return this.syncRuleFlag;
    }

    public String getSaleOrg() {
        return this.saleOrg;
    }

    public String getSaleOffice() {
        return this.saleOffice;
    }

    /**
     * Returns scmConcatNo unchanged. It is separate from scmFactory and scmStockAddr and is not
     * built from them.
     */
    public String getScmConcatNo() {
        return this.scmConcatNo;
    }

    public String getEcDeliverFlag() {
        return this.ecDeliverFlag;
    }

    public String getSharedFlag() {
        return this.sharedFlag;
    }

    /**
     * Posting method, invoice type and sale type are three separate text values with no combined
     * check, so any mix of them is accepted.
     */
    public String getPostingMethod() {
        return this.postingMethod;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public String getSaleType() {
        return this.saleType;
    }

    /**
     * Because the getter is named getIsSelfManaged, JavaBeans introspection and mappers that
     * follow bean naming see a property called isSelfManaged, matched by setIsSelfManaged.
     * Renaming only one side breaks that pairing.
     */
    public String getIsSelfManaged() {
        return this.isSelfManaged;
    }

    /**
     * The three fields prefixed with cancle are stored independently of scmFactory and
     * scmStockAddr. Setting one group never copies into or clears the other.
     */
    public String getCancleIsSyncScm() {
        return this.cancleIsSyncScm;
    }

    public String getCancleScmFactory() {
        return this.cancleScmFactory;
    }

    public String getCancleScmStockAddr() {
        return this.cancleScmStockAddr;
    }

    /**
     * The return-address fields (province, city and district codes, street address, consignee name
     * and phone) are separate strings with no shared check. A partly filled return address is
     * accepted and kept as it is.
     */
    public String getRefundProvinceCode() {
        return this.refundProvinceCode;
    }

    public String getRefundCityCode() {
        return this.refundCityCode;
    }

    public String getRefundDistricCode() {
        return this.refundDistricCode;
    }

    public String getRefundAddress() {
        return this.refundAddress;
    }

    public String getRefundConsigneeName() {
        return this.refundConsigneeName;
    }

    public String getRefundConsigneePhone() {
        return this.refundConsigneePhone;
    }

    /**
     * This is the last field in declaration order. It is therefore the last one compared in
     * equals, the last folded into hashCode and the last printed by toString.
     */
    public String getDistrictDivide() {
        return this.districtDivide;
    }

    /**
     * Overwrites the previous value without validation. Passing null clears it, and a blank string
     * is stored as given rather than turned into null.
     */
    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyAttr(final String companyAttr) {
        this.companyAttr = companyAttr;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    /**
     * Accepts null, which clears the shop id. Because the field is a Long wrapper, a primitive
     * long argument is autoboxed on the way in.
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Independent of setShopId; setting the merchant id never fills or changes the shop id.
     */
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setStorehouseCode(final String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setHouseEcssCode(final String houseEcssCode) {
        this.houseEcssCode = houseEcssCode;
    }

    /**
     * Sets only the name; storehouseCode and houseEcssCode keep whatever they held before.
     */
    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setStorehouseAttr(final String storehouseAttr) {
        this.storehouseAttr = storehouseAttr;
    }

    public void setSaleFlag(final String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setPlanFlag(final String planFlag) {
        this.planFlag = planFlag;
    }

    /**
     * Stores any string, known or not, because nothing here checks the value against a list of
     * statuses.
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    public void setScmFactory(final String scmFactory) {
        this.scmFactory = scmFactory;
    }

    /**
     * Overwrites only the SCM stock address; scmFactory and the cancle-prefixed SCM fields keep
     * their current values.
     */
    public void setScmStockAddr(final String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setDistribFlag(final String distribFlag) {
        this.distribFlag = distribFlag;
    }

    public void setStorehouseLevel(final String storehouseLevel) {
        this.storehouseLevel = storehouseLevel;
    }

    public void setBossOrgId(final String bossOrgId) {
        this.bossOrgId = bossOrgId;
    }

    /**
     * Each instance holds only its own default flag, so nothing here prevents several instances
     * from carrying the same flag value.
     */
    public void setDefaultFlag(final String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setAdmNo(final String admNo) {
        this.admNo = admNo;
    }

    public void setAdmContactNo(final String admContactNo) {
        this.admContactNo = admContactNo;
    }

    public void setProManageFlag(final String proManageFlag) {
        this.proManageFlag = proManageFlag;
    }

    public void setAfterSalesFlag(final String afterSalesFlag) {
        this.afterSalesFlag = afterSalesFlag;
    }

    public void setDropShipFlag(final String dropShipFlag) {
        this.dropShipFlag = dropShipFlag;
    }

    public void setDropShipCode(final String dropShipCode) {
        this.dropShipCode = dropShipCode;
    }

    public void setAutoSyncFlag(final String autoSyncFlag) {
        this.autoSyncFlag = autoSyncFlag;
    }

    public void setCountyType(final String countyType) {
        this.countyType = countyType;
    }

    public void setStorehouseAddr(final String storehouseAddr) {
        this.storehouseAddr = storehouseAddr;
    }

    /**
     * Longitude and latitude are set by separate calls, and nothing requires both to be present.
     * An instance can hold a longitude with a null latitude.
     */
    public void setStorehouseLon(final String storehouseLon) {
        this.storehouseLon = storehouseLon;
    }

    public void setStorehouseLat(final String storehouseLat) {
        this.storehouseLat = storehouseLat;
    }

    public void setSyncRuleFlag(final String syncRuleFlag) {
        this.syncRuleFlag = syncRuleFlag;
    }

    public void setSaleOrg(final String saleOrg) {
        this.saleOrg = saleOrg;
    }

    public void setSaleOffice(final String saleOffice) {
        this.saleOffice = saleOffice;
    }

    public void setScmConcatNo(final String scmConcatNo) {
        this.scmConcatNo = scmConcatNo;
    }

    public void setEcDeliverFlag(final String ecDeliverFlag) {
        this.ecDeliverFlag = ecDeliverFlag;
    }

    public void setSharedFlag(final String sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    public void setPostingMethod(final String postingMethod) {
        this.postingMethod = postingMethod;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setSaleType(final String saleType) {
        this.saleType = saleType;
    }

    /**
     * Paired with getIsSelfManaged under the bean property name isSelfManaged. The value is a
     * String, not a boolean, so any text is accepted.
     */
    public void setIsSelfManaged(final String isSelfManaged) {
        this.isSelfManaged = isSelfManaged;
    }

    public void setCancleIsSyncScm(final String cancleIsSyncScm) {
        this.cancleIsSyncScm = cancleIsSyncScm;
    }

    public void setCancleScmFactory(final String cancleScmFactory) {
        this.cancleScmFactory = cancleScmFactory;
    }

    public void setCancleScmStockAddr(final String cancleScmStockAddr) {
        this.cancleScmStockAddr = cancleScmStockAddr;
    }

    public void setRefundProvinceCode(final String refundProvinceCode) {
        this.refundProvinceCode = refundProvinceCode;
    }

    /**
     * Stores the return city code with no check that it belongs to refundProvinceCode.
     */
    public void setRefundCityCode(final String refundCityCode) {
        this.refundCityCode = refundCityCode;
    }

    public void setRefundDistricCode(final String refundDistricCode) {
        this.refundDistricCode = refundDistricCode;
    }

    public void setRefundAddress(final String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRefundConsigneeName(final String refundConsigneeName) {
        this.refundConsigneeName = refundConsigneeName;
    }

    /**
     * The phone is kept as text, so leading zeros and separators survive unchanged, and no format
     * check is applied.
     */
    public void setRefundConsigneePhone(final String refundConsigneePhone) {
        this.refundConsigneePhone = refundConsigneePhone;
    }

    /**
     * Like every setter, this changes a value used by equals and hashCode. An instance already
     * stored in a HashSet or used as a HashMap key must not be changed, or later lookups will miss
     * it.
     */
    public void setDistrictDivide(final String districtDivide) {
        this.districtDivide = districtDivide;
    }

    /**
     * Compares two instances field by field through their getters rather than the fields
     * themselves. A subclass that overrides a getter therefore changes what equals sees.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once, which skips all 55 field comparisons.
        if (o == this) return true;
        // A null argument fails the instanceof test, so equals(null) returns false rather than
        // throwing. An object of any unrelated class is rejected here too.
        if (!(o instanceof SmcCreateStockHouseBO)) return false;
        final SmcCreateStockHouseBO other = (SmcCreateStockHouseBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a.equals(b) and b.equals(a) are both false, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        // Every pair below follows the same null-safe rule: both null counts as a match, exactly
        // one null is a mismatch, and otherwise String or Long equals decides. For example,
        // companyId null against "10" returns false here, while null against null moves on to
        // companyName.
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyAttr = this.getCompanyAttr();
        final Object other$companyAttr = other.getCompanyAttr();
        if (this$companyAttr == null ? other$companyAttr != null : !this$companyAttr.equals(other$companyAttr))
            return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Long.equals compares numeric values, so two separate Long objects that both hold 5 match
        // even though they are different references.
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$storehouseCode = this.getStorehouseCode();
        final Object other$storehouseCode = other.getStorehouseCode();
        // Checking stops at the first pair that differs. The order of these checks therefore
        // affects only how much work is done, never the result.
        if (this$storehouseCode == null ? other$storehouseCode != null : !this$storehouseCode.equals(other$storehouseCode))
            return false;
        final Object this$houseEcssCode = this.getHouseEcssCode();
        final Object other$houseEcssCode = other.getHouseEcssCode();
        if (this$houseEcssCode == null ? other$houseEcssCode != null : !this$houseEcssCode.equals(other$houseEcssCode))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$storehouseAttr = this.getStorehouseAttr();
        final Object other$storehouseAttr = other.getStorehouseAttr();
        if (this$storehouseAttr == null ? other$storehouseAttr != null : !this$storehouseAttr.equals(other$storehouseAttr))
            return false;
        final Object this$saleFlag = this.getSaleFlag();
        final Object other$saleFlag = other.getSaleFlag();
        if (this$saleFlag == null ? other$saleFlag != null : !this$saleFlag.equals(other$saleFlag)) return false;
        final Object this$planFlag = this.getPlanFlag();
        final Object other$planFlag = other.getPlanFlag();
        if (this$planFlag == null ? other$planFlag != null : !this$planFlag.equals(other$planFlag)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$scmFactory = this.getScmFactory();
        final Object other$scmFactory = other.getScmFactory();
        if (this$scmFactory == null ? other$scmFactory != null : !this$scmFactory.equals(other$scmFactory))
            return false;
        final Object this$scmStockAddr = this.getScmStockAddr();
        final Object other$scmStockAddr = other.getScmStockAddr();
        if (this$scmStockAddr == null ? other$scmStockAddr != null : !this$scmStockAddr.equals(other$scmStockAddr))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$distribFlag = this.getDistribFlag();
        final Object other$distribFlag = other.getDistribFlag();
        if (this$distribFlag == null ? other$distribFlag != null : !this$distribFlag.equals(other$distribFlag))
            return false;
        final Object this$storehouseLevel = this.getStorehouseLevel();
        final Object other$storehouseLevel = other.getStorehouseLevel();
        if (this$storehouseLevel == null ? other$storehouseLevel != null : !this$storehouseLevel.equals(other$storehouseLevel))
            return false;
        final Object this$bossOrgId = this.getBossOrgId();
        final Object other$bossOrgId = other.getBossOrgId();
        if (this$bossOrgId == null ? other$bossOrgId != null : !this$bossOrgId.equals(other$bossOrgId)) return false;
        final Object this$defaultFlag = this.getDefaultFlag();
        final Object other$defaultFlag = other.getDefaultFlag();
        if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$admNo = this.getAdmNo();
        final Object other$admNo = other.getAdmNo();
        if (this$admNo == null ? other$admNo != null : !this$admNo.equals(other$admNo)) return false;
        final Object this$admContactNo = this.getAdmContactNo();
        final Object other$admContactNo = other.getAdmContactNo();
        if (this$admContactNo == null ? other$admContactNo != null : !this$admContactNo.equals(other$admContactNo))
            return false;
        final Object this$proManageFlag = this.getProManageFlag();
        final Object other$proManageFlag = other.getProManageFlag();
        if (this$proManageFlag == null ? other$proManageFlag != null : !this$proManageFlag.equals(other$proManageFlag))
            return false;
        final Object this$afterSalesFlag = this.getAfterSalesFlag();
        final Object other$afterSalesFlag = other.getAfterSalesFlag();
        if (this$afterSalesFlag == null ? other$afterSalesFlag != null : !this$afterSalesFlag.equals(other$afterSalesFlag))
            return false;
        final Object this$dropShipFlag = this.getDropShipFlag();
        final Object other$dropShipFlag = other.getDropShipFlag();
        if (this$dropShipFlag == null ? other$dropShipFlag != null : !this$dropShipFlag.equals(other$dropShipFlag))
            return false;
        final Object this$dropShipCode = this.getDropShipCode();
        final Object other$dropShipCode = other.getDropShipCode();
        if (this$dropShipCode == null ? other$dropShipCode != null : !this$dropShipCode.equals(other$dropShipCode))
            return false;
        final Object this$autoSyncFlag = this.getAutoSyncFlag();
        final Object other$autoSyncFlag = other.getAutoSyncFlag();
        if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag))
            return false;
        final Object this$countyType = this.getCountyType();
        final Object other$countyType = other.getCountyType();
        if (this$countyType == null ? other$countyType != null : !this$countyType.equals(other$countyType))
            return false;
        final Object this$storehouseAddr = this.getStorehouseAddr();
        final Object other$storehouseAddr = other.getStorehouseAddr();
        if (this$storehouseAddr == null ? other$storehouseAddr != null : !this$storehouseAddr.equals(other$storehouseAddr))
            return false;
        final Object this$storehouseLon = this.getStorehouseLon();
        final Object other$storehouseLon = other.getStorehouseLon();
        // String comparison is exact, so letter case, surrounding spaces and trailing zeros all
        // make values differ.
        if (this$storehouseLon == null ? other$storehouseLon != null : !this$storehouseLon.equals(other$storehouseLon))
            return false;
        final Object this$storehouseLat = this.getStorehouseLat();
        final Object other$storehouseLat = other.getStorehouseLat();
        if (this$storehouseLat == null ? other$storehouseLat != null : !this$storehouseLat.equals(other$storehouseLat))
            return false;
        final Object this$syncRuleFlag = this.getSyncRuleFlag();
        final Object other$syncRuleFlag = other.getSyncRuleFlag();
        if (this$syncRuleFlag == null ? other$syncRuleFlag != null : !this$syncRuleFlag.equals(other$syncRuleFlag))
            return false;
        final Object this$saleOrg = this.getSaleOrg();
        final Object other$saleOrg = other.getSaleOrg();
        if (this$saleOrg == null ? other$saleOrg != null : !this$saleOrg.equals(other$saleOrg)) return false;
        final Object this$saleOffice = this.getSaleOffice();
        final Object other$saleOffice = other.getSaleOffice();
        if (this$saleOffice == null ? other$saleOffice != null : !this$saleOffice.equals(other$saleOffice))
            return false;
        final Object this$scmConcatNo = this.getScmConcatNo();
        final Object other$scmConcatNo = other.getScmConcatNo();
        if (this$scmConcatNo == null ? other$scmConcatNo != null : !this$scmConcatNo.equals(other$scmConcatNo))
            return false;
        final Object this$ecDeliverFlag = this.getEcDeliverFlag();
        final Object other$ecDeliverFlag = other.getEcDeliverFlag();
        if (this$ecDeliverFlag == null ? other$ecDeliverFlag != null : !this$ecDeliverFlag.equals(other$ecDeliverFlag))
            return false;
        final Object this$sharedFlag = this.getSharedFlag();
        final Object other$sharedFlag = other.getSharedFlag();
        if (this$sharedFlag == null ? other$sharedFlag != null : !this$sharedFlag.equals(other$sharedFlag))
            return false;
        final Object this$postingMethod = this.getPostingMethod();
        final Object other$postingMethod = other.getPostingMethod();
        if (this$postingMethod == null ? other$postingMethod != null : !this$postingMethod.equals(other$postingMethod))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        final Object this$isSelfManaged = this.getIsSelfManaged();
        final Object other$isSelfManaged = other.getIsSelfManaged();
        if (this$isSelfManaged == null ? other$isSelfManaged != null : !this$isSelfManaged.equals(other$isSelfManaged))
            return false;
        final Object this$cancleIsSyncScm = this.getCancleIsSyncScm();
        final Object other$cancleIsSyncScm = other.getCancleIsSyncScm();
        if (this$cancleIsSyncScm == null ? other$cancleIsSyncScm != null : !this$cancleIsSyncScm.equals(other$cancleIsSyncScm))
            return false;
        final Object this$cancleScmFactory = this.getCancleScmFactory();
        final Object other$cancleScmFactory = other.getCancleScmFactory();
        if (this$cancleScmFactory == null ? other$cancleScmFactory != null : !this$cancleScmFactory.equals(other$cancleScmFactory))
            return false;
        final Object this$cancleScmStockAddr = this.getCancleScmStockAddr();
        final Object other$cancleScmStockAddr = other.getCancleScmStockAddr();
        if (this$cancleScmStockAddr == null ? other$cancleScmStockAddr != null : !this$cancleScmStockAddr.equals(other$cancleScmStockAddr))
            return false;
        final Object this$refundProvinceCode = this.getRefundProvinceCode();
        final Object other$refundProvinceCode = other.getRefundProvinceCode();
        if (this$refundProvinceCode == null ? other$refundProvinceCode != null : !this$refundProvinceCode.equals(other$refundProvinceCode))
            return false;
        final Object this$refundCityCode = this.getRefundCityCode();
        final Object other$refundCityCode = other.getRefundCityCode();
        if (this$refundCityCode == null ? other$refundCityCode != null : !this$refundCityCode.equals(other$refundCityCode))
            return false;
        final Object this$refundDistricCode = this.getRefundDistricCode();
        final Object other$refundDistricCode = other.getRefundDistricCode();
        if (this$refundDistricCode == null ? other$refundDistricCode != null : !this$refundDistricCode.equals(other$refundDistricCode))
            return false;
        final Object this$refundAddress = this.getRefundAddress();
        final Object other$refundAddress = other.getRefundAddress();
        if (this$refundAddress == null ? other$refundAddress != null : !this$refundAddress.equals(other$refundAddress))
            return false;
        final Object this$refundConsigneeName = this.getRefundConsigneeName();
        final Object other$refundConsigneeName = other.getRefundConsigneeName();
        if (this$refundConsigneeName == null ? other$refundConsigneeName != null : !this$refundConsigneeName.equals(other$refundConsigneeName))
            return false;
        final Object this$refundConsigneePhone = this.getRefundConsigneePhone();
        final Object other$refundConsigneePhone = other.getRefundConsigneePhone();
        if (this$refundConsigneePhone == null ? other$refundConsigneePhone != null : !this$refundConsigneePhone.equals(other$refundConsigneePhone))
            return false;
        final Object this$districtDivide = this.getDistrictDivide();
        final Object other$districtDivide = other.getDistrictDivide();
        if (this$districtDivide == null ? other$districtDivide != null : !this$districtDivide.equals(other$districtDivide))
            return false;
        // Reaching here means every one of the 55 pairs passed the null-safe test. That includes
        // two instances whose fields are all null, so two freshly created objects are equal.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds fields and overrides
     * equals should also override this to accept only its own type; otherwise a base instance can
     * report equality with a subclass instance that holds extra data.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateStockHouseBO;
    }

    /**
     * Folds in the same 55 fields that equals compares, in the same order, so two objects that
     * equals calls equal always get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash. This makes
        // the value depend on position, so swapping the contents of two fields usually changes the
        // hash.
        final int PRIME = 59;
        int result = 1;
        final Object $companyId = this.getCompanyId();
        // A null field adds 43 instead of calling hashCode. For an all-null instance, the first
        // step gives 1 × 59 + 43 = 102 and the second gives 102 × 59 + 43 = 6061. If companyId
        // were "A", whose String hash is 65, the first step would give 1 × 59 + 65 = 124 instead.
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyAttr = this.getCompanyAttr();
        result = result * PRIME + ($companyAttr == null ? 43 : $companyAttr.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $shopId = this.getShopId();
        // Long.hashCode folds the high and low 32 bits together, so a shop id of 5 adds exactly 5
        // at this step.
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $storehouseCode = this.getStorehouseCode();
        result = result * PRIME + ($storehouseCode == null ? 43 : $storehouseCode.hashCode());
        final Object $houseEcssCode = this.getHouseEcssCode();
        result = result * PRIME + ($houseEcssCode == null ? 43 : $houseEcssCode.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $storehouseAttr = this.getStorehouseAttr();
        result = result * PRIME + ($storehouseAttr == null ? 43 : $storehouseAttr.hashCode());
        final Object $saleFlag = this.getSaleFlag();
        result = result * PRIME + ($saleFlag == null ? 43 : $saleFlag.hashCode());
        final Object $planFlag = this.getPlanFlag();
        result = result * PRIME + ($planFlag == null ? 43 : $planFlag.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $scmFactory = this.getScmFactory();
        result = result * PRIME + ($scmFactory == null ? 43 : $scmFactory.hashCode());
        final Object $scmStockAddr = this.getScmStockAddr();
        result = result * PRIME + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $distribFlag = this.getDistribFlag();
        result = result * PRIME + ($distribFlag == null ? 43 : $distribFlag.hashCode());
        final Object $storehouseLevel = this.getStorehouseLevel();
        result = result * PRIME + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());
        final Object $bossOrgId = this.getBossOrgId();
        result = result * PRIME + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());
        final Object $defaultFlag = this.getDefaultFlag();
        result = result * PRIME + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $admNo = this.getAdmNo();
        result = result * PRIME + ($admNo == null ? 43 : $admNo.hashCode());
        final Object $admContactNo = this.getAdmContactNo();
        result = result * PRIME + ($admContactNo == null ? 43 : $admContactNo.hashCode());
        final Object $proManageFlag = this.getProManageFlag();
        result = result * PRIME + ($proManageFlag == null ? 43 : $proManageFlag.hashCode());
        final Object $afterSalesFlag = this.getAfterSalesFlag();
        result = result * PRIME + ($afterSalesFlag == null ? 43 : $afterSalesFlag.hashCode());
        final Object $dropShipFlag = this.getDropShipFlag();
        result = result * PRIME + ($dropShipFlag == null ? 43 : $dropShipFlag.hashCode());
        final Object $dropShipCode = this.getDropShipCode();
        result = result * PRIME + ($dropShipCode == null ? 43 : $dropShipCode.hashCode());
        final Object $autoSyncFlag = this.getAutoSyncFlag();
        result = result * PRIME + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());
        final Object $countyType = this.getCountyType();
        result = result * PRIME + ($countyType == null ? 43 : $countyType.hashCode());
        final Object $storehouseAddr = this.getStorehouseAddr();
        result = result * PRIME + ($storehouseAddr == null ? 43 : $storehouseAddr.hashCode());
        final Object $storehouseLon = this.getStorehouseLon();
        result = result * PRIME + ($storehouseLon == null ? 43 : $storehouseLon.hashCode());
        final Object $storehouseLat = this.getStorehouseLat();
        result = result * PRIME + ($storehouseLat == null ? 43 : $storehouseLat.hashCode());
        final Object $syncRuleFlag = this.getSyncRuleFlag();
        result = result * PRIME + ($syncRuleFlag == null ? 43 : $syncRuleFlag.hashCode());
        final Object $saleOrg = this.getSaleOrg();
        result = result * PRIME + ($saleOrg == null ? 43 : $saleOrg.hashCode());
        final Object $saleOffice = this.getSaleOffice();
        result = result * PRIME + ($saleOffice == null ? 43 : $saleOffice.hashCode());
        final Object $scmConcatNo = this.getScmConcatNo();
        result = result * PRIME + ($scmConcatNo == null ? 43 : $scmConcatNo.hashCode());
        final Object $ecDeliverFlag = this.getEcDeliverFlag();
        result = result * PRIME + ($ecDeliverFlag == null ? 43 : $ecDeliverFlag.hashCode());
        final Object $sharedFlag = this.getSharedFlag();
        result = result * PRIME + ($sharedFlag == null ? 43 : $sharedFlag.hashCode());
        final Object $postingMethod = this.getPostingMethod();
        result = result * PRIME + ($postingMethod == null ? 43 : $postingMethod.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        final Object $isSelfManaged = this.getIsSelfManaged();
        result = result * PRIME + ($isSelfManaged == null ? 43 : $isSelfManaged.hashCode());
        final Object $cancleIsSyncScm = this.getCancleIsSyncScm();
        result = result * PRIME + ($cancleIsSyncScm == null ? 43 : $cancleIsSyncScm.hashCode());
        final Object $cancleScmFactory = this.getCancleScmFactory();
        result = result * PRIME + ($cancleScmFactory == null ? 43 : $cancleScmFactory.hashCode());
        final Object $cancleScmStockAddr = this.getCancleScmStockAddr();
        result = result * PRIME + ($cancleScmStockAddr == null ? 43 : $cancleScmStockAddr.hashCode());
        final Object $refundProvinceCode = this.getRefundProvinceCode();
        result = result * PRIME + ($refundProvinceCode == null ? 43 : $refundProvinceCode.hashCode());
        final Object $refundCityCode = this.getRefundCityCode();
        result = result * PRIME + ($refundCityCode == null ? 43 : $refundCityCode.hashCode());
        final Object $refundDistricCode = this.getRefundDistricCode();
        result = result * PRIME + ($refundDistricCode == null ? 43 : $refundDistricCode.hashCode());
        final Object $refundAddress = this.getRefundAddress();
        result = result * PRIME + ($refundAddress == null ? 43 : $refundAddress.hashCode());
        final Object $refundConsigneeName = this.getRefundConsigneeName();
        result = result * PRIME + ($refundConsigneeName == null ? 43 : $refundConsigneeName.hashCode());
        final Object $refundConsigneePhone = this.getRefundConsigneePhone();
        result = result * PRIME + ($refundConsigneePhone == null ? 43 : $refundConsigneePhone.hashCode());
        final Object $districtDivide = this.getDistrictDivide();
        result = result * PRIME + ($districtDivide == null ? 43 : $districtDivide.hashCode());
        // int arithmetic wraps silently on overflow. Since 59 to the sixth power already exceeds
        // the int range, the running value wraps well before all 55 steps are done and may end
        // negative, which is still a valid hash.
        return result;
    }

    @Override
    public String toString() {
        // Builds SmcCreateStockHouseBO(companyId=..., ...) with all 55 fields in declaration
        // order. String concatenation prints a null field as the text null and a Long id as its
        // decimal digits, so an all-null instance prints companyId=null through
        // districtDivide=null. Values are inserted unquoted and unescaped, so a value that itself
        // contains ", x=" cannot be told apart from a field boundary.
        return "SmcCreateStockHouseBO(companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", shopId=" + this.getShopId() + ", merchantId=" + this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode=" + this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType=" + this.getStorehouseType() + ", storehouseAttr=" + this.getStorehouseAttr() + ", saleFlag=" + this.getSaleFlag() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", remark=" + this.getRemark() + ", distribFlag=" + this.getDistribFlag() + ", storehouseLevel=" + this.getStorehouseLevel() + ", bossOrgId=" + this.getBossOrgId() + ", defaultFlag=" + this.getDefaultFlag() + ", orgTreePath=" + this.getOrgTreePath() + ", admNo=" + this.getAdmNo() + ", admContactNo=" + this.getAdmContactNo() + ", proManageFlag=" + this.getProManageFlag() + ", afterSalesFlag=" + this.getAfterSalesFlag() + ", dropShipFlag=" + this.getDropShipFlag() + ", dropShipCode=" + this.getDropShipCode() + ", autoSyncFlag=" + this.getAutoSyncFlag() + ", countyType=" + this.getCountyType() + ", storehouseAddr=" + this.getStorehouseAddr() + ", storehouseLon=" + this.getStorehouseLon() + ", storehouseLat=" + this.getStorehouseLat() + ", syncRuleFlag=" + this.getSyncRuleFlag() + ", saleOrg=" + this.getSaleOrg() + ", saleOffice=" + this.getSaleOffice() + ", scmConcatNo=" + this.getScmConcatNo() + ", ecDeliverFlag=" + this.getEcDeliverFlag() + ", sharedFlag=" + this.getSharedFlag() + ", postingMethod=" + this.getPostingMethod() + ", invoiceType=" + this.getInvoiceType() + ", saleType=" + this.getSaleType() + ", isSelfManaged=" + this.getIsSelfManaged() + ", cancleIsSyncScm=" + this.getCancleIsSyncScm() + ", cancleScmFactory=" + this.getCancleScmFactory() + ", cancleScmStockAddr=" + this.getCancleScmStockAddr() + ", refundProvinceCode=" + this.getRefundProvinceCode() + ", refundCityCode=" + this.getRefundCityCode() + ", refundDistricCode=" + this.getRefundDistricCode() + ", refundAddress=" + this.getRefundAddress() + ", refundConsigneeName=" + this.getRefundConsigneeName() + ", refundConsigneePhone=" + this.getRefundConsigneePhone() + ", districtDivide=" + this.getDistrictDivide() + ")";
    }
}
