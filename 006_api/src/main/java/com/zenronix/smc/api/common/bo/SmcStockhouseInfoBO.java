/*
 * Holds one storehouse record as a mutable bean whose private fields are reached from outside
 * through plain getters and setters that store and return values unchanged. Jackson builds JSON
 * from these accessors, and storehouseId, merchantId and shopId go through LongJsonSerializer.
 * Java serialization is enabled with a pinned version id. equals, hashCode and toString walk the
 * same fields in declaration order through the getters, so two instances are equal only when every
 * instance field matches, including the nested shopStorehouseRelList. Code fields and their Desc
 * or Str companions are independent, and nothing here derives one from the other.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库信息BO
 */
public class SmcStockhouseInfoBO implements Serializable {
	
    
    /**
     * Pinned so that Java deserialization accepts streams written by a build with a different
     * field list. With a computed id, any change to the fields would make those streams fail with
     * InvalidClassException. Change it only when older serialized forms must be rejected on
     * purpose.
     */
    private static final long serialVersionUID = -2510055892732230598L;

    /**仓库ID*/
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long storehouseId;
    
    /**仓库编码*/
    private String storehouseNo;
    
    /**合作伙伴ID*/
    private String companyId;
    
    /**合作客户名称*/
    private String companyName;
    
    /**客户类型*/
    private String companyAttr;
    
    /**地域*/
    private String provId;
    
    /**
     * Free text kept beside provId with no link between them: no setter checks that the name fits
     * the id. Both take part in equals and hashCode, so two records with the same provId but
     * different provName values are unequal and usually hash apart.
     */
    private String provName;
    
    /**城市编码*/
    private String cityId;
    
    /**
     * Paired with cityId only by position. Setting cityId leaves this name as it was, so a caller
     * that changes the city must set both, or the two will disagree in JSON and in toString
     * output.
     */
    private String cityName;
    
    /**区县编码*/
    private String countyId;
    
    /**
     * Stored exactly as given, like provName and cityName. Equality compares it with
     * String.equals, so names that differ only in spacing or letter case make otherwise identical
     * records unequal.
     */
    private String countyName;
    
    /**商户ID（分公司）*/
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long merchantId;
    
    /**仓库编码*/
    private String storehouseCode;
    
    /**仓库，ECSS系统编码*/
    private String houseEcssCode;
    
    /**仓库名称*/
    private String storehouseName;
    
    /**仓库类型*/
    private String storehouseType;
    
    /**仓库属性*/
    private String storehouseAttr;
    
    /**是否支持销售*/
    private String saleFlag;
    
    /**是否支持采购入库*/
    private String planFlag;
    
    /**状态*/
    private String status;
    
    /**厂库信息*/
    private String scmFactory;
    
    /**厂库信息*/
    private String scmStockAddr;
    
    /**备注*/
    private String remark;
    
    /**分销标记*/
    private String distribFlag;
    
    /**分销标记说明*/
    private String distribFlagDesc;
    
    /**库房类型描述*/
    private String storehouseTypeDesc;
    
    /**库房使用状态描述*/
    private String saleFlagDesc;
    
    /**是否支持采购入库描述*/
    private String planFlagDesc;
    
    /**仓库状态描述*/
    private String statusDesc;
    
    /**仓库级别*/
    private String storehouseLevel;
    
    /**仓库级别描述*/
    private String storehouseLevelStr;
    
    /**组织id*/
    private String bossOrgId;
    
    /**仓库关联渠道*/
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shopId;
    
    /**仓库当前状态*/
    private String imsiStatus;
    
    /**仓库未分配数*/
    private Long unsaleNum;
    
    /**负库存标识*/
    private String negativeFlag;
    
    /**默认标签*/
    private String defaultFlag;
    
    /**默认标签说明*/
    private String defaultFlagStr;
    
    /**归属组织全路径*/
    private String orgTreePath;
    
    /**员工所属组织ID*/
    private String comOrgId;
    
    /**仓库是否归属本组织*/
    private String isSelf;
    
    /**仓库所属主体组织是否为登录人员所在组织或上级组织*/
    private String isRecBossSales;
    
    /**是否是登录人所在组织为库存虚库/实库的归属组织或上级组织的实库*/
    private String isRecBossStock;
    
    /**组织状态*/
    private String orgStatus;
    
    /**仓库sim卡号*/
    private String imsi;
    
    /**
     * Held as a Long like storehouseId, but this field has no LongJsonSerializer annotation, so
     * Jackson writes it with its default Long handling. unsaleNum is treated the same way. The
     * three annotated ids (storehouseId, merchantId, shopId) are written through the custom
     * serializer instead.
     */
    private Long skuId;
    
    /**
     * Plain string with no format check. Compared case-sensitively in equals, so codes that differ
     * only in letter case make two records unequal.
     */
    private String materialCode;
    
    /**仓库信息是否可编辑*/
    private String salesRecEdit;
    
    /**线上配送*/
    private String allowOnlineDeliver;
    
    /**线上配送描述*/
    private String allowOnlineDeliverStr;
    
    /**店铺仓库列表*/
    private List<SmcShopStorehouseRelBO> shopStorehouseRelList;
    
    /**是否有默认仓库*/
    private Boolean hasDefaultStock;
    
    /**
     * Held as a String while storehouseId is a Long, so matching this value against a storehouse's
     * id needs an explicit conversion such as Long.valueOf. That conversion throws
     * NumberFormatException on non-numeric text. Objects.equals between the raw String and the
     * Long is always false. hasDefaultStock is a separate field and is not derived from this one.
     */
    private String defaultStorehouseId;
    
    /**仓库负责人固话*/
    private String admNo;
    
    /**仓库负责人手机*/
    private String admContactNo;
    
    /**仓库详细地址*/
    private String storehouseAddr;
    
    /**仓库是否代管*/
    private String proManageFlag;
    
    /**仓库是否代管描述*/
    private String proManageFlagStr;
    
    /**仓库是否服务中心*/
    private String afterSalesFlag;
    
    /**仓库是否服务中心描述*/
    private String afterSalesFlagStr;
    
    /**是否开通dropship仓库*/
    private String dropShipFlag;
    
    /**是否开通dropship描述*/
    private String dropShipFlagStr;
    
    /**对接服务代码*/
    private String dropShipCode;
    
    /**是否支持同步仓库信息*/
    private String autoSyncFlag;
    
    /**是否支持同步仓库信息描述*/
    private String autoSyncFlagStr;
    
    /**仓库分类*/
    private String countyType;
    
    /**仓库分类描述*/
    private String countyTypeStr;
    
    /**仓库经度*/
    private String storehouseLon;
    
    /**仓库纬度*/
    private String storehouseLat;
    
    /**仓库是否配置过同步规则*/
    private String syncRuleFlag;
    
    /**仓库是否配置过同步规则描述*/
    private String syncRuleFlagStr;
    
    /**销售机构*/
    private String saleOrg;
    
    /**销售办事处*/
    private String saleOffice;
    
    /**集市仓库编码*/
    private String scmConcatNo;
    
    /**
     * Code value whose display text lives in ecDeliverFlagStr. Each has its own setter and neither
     * updates the other, so a caller must fill both to keep the JSON and toString output
     * consistent.
     */
    private String ecDeliverFlag;
    
    /**
     * Display companion of ecDeliverFlag. Nothing in this class computes it from the code, so it
     * stays null until set, even when ecDeliverFlag has a value.
     */
    private String ecDeliverFlagStr;
    
    /**是否共享仓*/
    private String sharedFlag;
    
    /**
     * Text companion of sharedFlag, filled only by setSharedFlagStr. Because equals compares it as
     * well, two records with the same sharedFlag but different text are unequal.
     */
    private String sharedFlagStr;
    
    /**起算方式*/
    private String postingMethod;
    
    /**
     * Text for postingMethod, kept apart from the code. A caller that translates postingMethod to
     * text must call setPostingMethodStr itself, since no method here does so.
     */
    private String postingMethodStr;
    
    /**开票类型*/
    private String invoiceType;
    
    /**
     * Text for invoiceType, set independently. A change to invoiceType alone leaves this holding
     * the text of the previous value.
     */
    private String invoiceTypeStr;
    
    /**实际地域*/
    private String realProvId;
    
    /**
     * Part of a second region set (realProvId, realCityId, realCountyId and their names) that sits
     * beside provId, cityId and countyId. The two sets are separate fields, and no method here
     * copies one into the other.
     */
    private String realProvName;
    
    /**
     * Independent of cityId: setRealCityId changes only this field. Both sets take part in equals
     * and hashCode.
     */
    private String realCityId;
    
    /**
     * Name paired with realCityId only by convention, with no check that the two agree.
     */
    private String realCityName;
    
    /**
     * County id of the real region set. It is not checked against realCityId or realProvId, so any
     * combination is accepted.
     */
    private String realCountyId;
    
    /**
     * Last field of the real region set. Like the others, it is compared, hashed and printed on
     * its own.
     */
    private String realCountyName;
    
    /**销售标识*/
    private String saleType;
    
    /**销售标识说明*/
    private String saleTypeStr;
    
    /**
     * A String rather than a boolean, like the other flag fields, so its allowed values are not
     * constrained here. Jackson derives the property name isSyncScmReturns from the
     * getIsSyncScmReturns getter.
     */
    private String isSyncScmReturns;
    
    /**
     * Its name does not follow the field-plus-Str pattern of the other text companions, so the
     * JSON property and the toString label both read cancleIsSyncScmStr. Renaming the field or its
     * accessors changes the property name that clients see.
     */
    private String cancleIsSyncScmStr;
    
    /**厂库返品集市工厂*/
    private String returnsFactory;
    
    /**厂库返品集市存储地点*/
    private String returnsStockAddr;
    
    /**魔方编码*/
    private String magicCode;
    
    /**是否根据平台仓库差异单的平台仓库或采购订单差异单的收货地点自动生成销售订单*/
    private String isSrplsOder;
    
    /**是否同步共享集市仓库库存*/
    private String isPullScmstock;

    public Long getStorehouseId() {
        return storehouseId;
    }

    /**
     * equals and hashCode call this getter instead of reading the field, so a subclass that
     * overrides it changes equality and hashing as well.
     */
    public String getStorehouseNo() {
        return storehouseNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAttr() {
        return companyAttr;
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

    public String getCountyName() {
        return countyName;
    }

    /**
     * Boxed and nullable. The field's LongJsonSerializer annotation applies to this property
     * because Jackson links the field and the getter by name. Renaming only one of them would
     * break that link.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public String getHouseEcssCode() {
        return houseEcssCode;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    /**
     * Returns the type code only. The matching text is held separately in storehouseTypeDesc,
     * which this getter does not consult.
     */
    public String getStorehouseType() {
        return storehouseType;
    }

    public String getStorehouseAttr() {
        return storehouseAttr;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public String getPlanFlag() {
        return planFlag;
    }

    public String getStatus() {
        return status;
    }

    public String getScmFactory() {
        return scmFactory;
    }

    public String getScmStockAddr() {
        return scmStockAddr;
    }

    public String getRemark() {
        return remark;
    }

    public String getDistribFlag() {
        return distribFlag;
    }

    public String getDistribFlagDesc() {
        return distribFlagDesc;
    }

    public String getStorehouseTypeDesc() {
        return storehouseTypeDesc;
    }

    public String getSaleFlagDesc() {
        return saleFlagDesc;
    }

    public String getPlanFlagDesc() {
        return planFlagDesc;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStorehouseLevel() {
        return storehouseLevel;
    }

    public String getStorehouseLevelStr() {
        return storehouseLevelStr;
    }

    public String getBossOrgId() {
        return bossOrgId;
    }

    /**
     * Third of the Long ids written through LongJsonSerializer. Like storehouseId, it may be null.
     */
    public Long getShopId() {
        return shopId;
    }

    public String getImsiStatus() {
        return imsiStatus;
    }

    /**
     * Boxed count that may be null, and no method here checks its sign. Unlike the annotated ids,
     * Jackson writes it with the default Long handling.
     */
    public Long getUnsaleNum() {
        return unsaleNum;
    }

    public String getNegativeFlag() {
        return negativeFlag;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getDefaultFlagStr() {
        return defaultFlagStr;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getComOrgId() {
        return comOrgId;
    }

    /**
     * Jackson strips "get" from getIsSelf, so the JSON property is isSelf. The same rule gives
     * isRecBossSales, isRecBossStock and the other is-prefixed properties.
     */
    public String getIsSelf() {
        return isSelf;
    }

    public String getIsRecBossSales() {
        return isRecBossSales;
    }

    public String getIsRecBossStock() {
        return isRecBossStock;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public String getImsi() {
        return imsi;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getSalesRecEdit() {
        return salesRecEdit;
    }

    public String getAllowOnlineDeliver() {
        return allowOnlineDeliver;
    }

    public String getAllowOnlineDeliverStr() {
        return allowOnlineDeliverStr;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this object and therefore its equals and hashCode results. Returns null when the
     * list was never set.
     */
    public List<SmcShopStorehouseRelBO> getShopStorehouseRelList() {
        return shopStorehouseRelList;
    }

    /**
     * The Boolean wrapper has three states: null when unset, TRUE or FALSE. Writing if
     * (bo.getHasDefaultStock()) throws NullPointerException on null.
     * Boolean.TRUE.equals(bo.getHasDefaultStock()) treats null as false without throwing.
     */
    public Boolean getHasDefaultStock() {
        return hasDefaultStock;
    }

    public String getDefaultStorehouseId() {
        return defaultStorehouseId;
    }

    public String getAdmNo() {
        return admNo;
    }

    public String getAdmContactNo() {
        return admContactNo;
    }

    public String getStorehouseAddr() {
        return storehouseAddr;
    }

    public String getProManageFlag() {
        return proManageFlag;
    }

    public String getProManageFlagStr() {
        return proManageFlagStr;
    }

    public String getAfterSalesFlag() {
        return afterSalesFlag;
    }

    public String getAfterSalesFlagStr() {
        return afterSalesFlagStr;
    }

    public String getDropShipFlag() {
        return dropShipFlag;
    }

    public String getDropShipFlagStr() {
        return dropShipFlagStr;
    }

    public String getDropShipCode() {
        return dropShipCode;
    }

    public String getAutoSyncFlag() {
        return autoSyncFlag;
    }

    public String getAutoSyncFlagStr() {
        return autoSyncFlagStr;
    }

    public String getCountyType() {
        return countyType;
    }

    public String getCountyTypeStr() {
        return countyTypeStr;
    }

    /**
     * Coordinates are held as text. Arithmetic needs parsing, for example with Double.parseDouble,
     * which throws NumberFormatException on non-numeric input and NullPointerException on null.
     */
    public String getStorehouseLon() {
        return storehouseLon;
    }

    /**
     * Same as storehouseLon: a raw string with no range or format check anywhere in this class.
     */
    public String getStorehouseLat() {
        return storehouseLat;
    }

    public String getSyncRuleFlag() {
        return syncRuleFlag;
    }

    public String getSyncRuleFlagStr() {
        return syncRuleFlagStr;
    }

    public String getSaleOrg() {
        return saleOrg;
    }

    public String getSaleOffice() {
        return saleOffice;
    }

    public String getScmConcatNo() {
        return scmConcatNo;
    }

    public String getEcDeliverFlag() {
        return ecDeliverFlag;
    }

    public String getEcDeliverFlagStr() {
        return ecDeliverFlagStr;
    }

    public String getSharedFlag() {
        return sharedFlag;
    }

    public String getSharedFlagStr() {
        return sharedFlagStr;
    }

    public String getPostingMethod() {
        return postingMethod;
    }

    public String getPostingMethodStr() {
        return postingMethodStr;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public String getRealProvId() {
        return realProvId;
    }

    public String getRealProvName() {
        return realProvName;
    }

    public String getRealCityId() {
        return realCityId;
    }

    public String getRealCityName() {
        return realCityName;
    }

    public String getRealCountyId() {
        return realCountyId;
    }

    public String getRealCountyName() {
        return realCountyName;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSaleTypeStr() {
        return saleTypeStr;
    }

    public String getIsSyncScmReturns() {
        return isSyncScmReturns;
    }

    public String getCancleIsSyncScmStr() {
        return cancleIsSyncScmStr;
    }

    public String getReturnsFactory() {
        return returnsFactory;
    }

    public String getReturnsStockAddr() {
        return returnsStockAddr;
    }

    public String getMagicCode() {
        return magicCode;
    }

    /**
     * Name used as it stands. Jackson exposes it as the property isSrplsOder, and the setter binds
     * that same name when JSON is read.
     */
    public String getIsSrplsOder() {
        return isSrplsOder;
    }

    /**
     * Last accessor in field order, matching the final comparison in equals, the final hash step
     * and the final toString entry.
     */
    public String getIsPullScmstock() {
        return isPullScmstock;
    }

    /**
     * Accepts null and does no validation. The new value takes part in equals and hashCode at
     * once, so changing it while the object is a HashMap key or a HashSet member leaves the object
     * in the wrong bucket, and later lookups will not find it.
     */
    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseNo(String storehouseNo) {
        this.storehouseNo = storehouseNo;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyAttr(String companyAttr) {
        this.companyAttr = companyAttr;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Sets storehouseCode only. storehouseNo is a separate field that this setter does not touch,
     * and equals compares the two independently.
     */
    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setHouseEcssCode(String houseEcssCode) {
        this.houseEcssCode = houseEcssCode;
    }

    public void setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setStorehouseType(String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setStorehouseAttr(String storehouseAttr) {
        this.storehouseAttr = storehouseAttr;
    }

    /**
     * Changes only saleFlag. saleFlagDesc keeps whatever it held before, so a caller that changes
     * the flag must also call setSaleFlagDesc to keep the displayed text in step.
     */
    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setPlanFlag(String planFlag) {
        this.planFlag = planFlag;
    }

    /**
     * Sets the code alone. statusDesc is not recomputed, so the two can disagree until the caller
     * sets both.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setScmFactory(String scmFactory) {
        this.scmFactory = scmFactory;
    }

    public void setScmStockAddr(String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDistribFlag(String distribFlag) {
        this.distribFlag = distribFlag;
    }

    public void setDistribFlagDesc(String distribFlagDesc) {
        this.distribFlagDesc = distribFlagDesc;
    }

    public void setStorehouseTypeDesc(String storehouseTypeDesc) {
        this.storehouseTypeDesc = storehouseTypeDesc;
    }

    public void setSaleFlagDesc(String saleFlagDesc) {
        this.saleFlagDesc = saleFlagDesc;
    }

    public void setPlanFlagDesc(String planFlagDesc) {
        this.planFlagDesc = planFlagDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStorehouseLevel(String storehouseLevel) {
        this.storehouseLevel = storehouseLevel;
    }

    public void setStorehouseLevelStr(String storehouseLevelStr) {
        this.storehouseLevelStr = storehouseLevelStr;
    }

    public void setBossOrgId(String bossOrgId) {
        this.bossOrgId = bossOrgId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setImsiStatus(String imsiStatus) {
        this.imsiStatus = imsiStatus;
    }

    /**
     * No range check, so negative values and null are stored as given.
     */
    public void setUnsaleNum(Long unsaleNum) {
        this.unsaleNum = unsaleNum;
    }

    public void setNegativeFlag(String negativeFlag) {
        this.negativeFlag = negativeFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDefaultFlagStr(String defaultFlagStr) {
        this.defaultFlagStr = defaultFlagStr;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setComOrgId(String comOrgId) {
        this.comOrgId = comOrgId;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsRecBossSales(String isRecBossSales) {
        this.isRecBossSales = isRecBossSales;
    }

    public void setIsRecBossStock(String isRecBossStock) {
        this.isRecBossStock = isRecBossStock;
    }

    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setSalesRecEdit(String salesRecEdit) {
        this.salesRecEdit = salesRecEdit;
    }

    public void setAllowOnlineDeliver(String allowOnlineDeliver) {
        this.allowOnlineDeliver = allowOnlineDeliver;
    }

    public void setAllowOnlineDeliverStr(String allowOnlineDeliverStr) {
        this.allowOnlineDeliverStr = allowOnlineDeliverStr;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show through getShopStorehouseRelList, equals and hashCode. Java serialization of
     * this object also writes the list, so it succeeds only if the list and its elements are
     * Serializable.
     */
    public void setShopStorehouseRelList(List<SmcShopStorehouseRelBO> shopStorehouseRelList) {
        this.shopStorehouseRelList = shopStorehouseRelList;
    }

    /**
     * Independent of defaultStorehouseId: setting one does not update the other. Passing null
     * restores the unset state, which equals treats as different from FALSE.
     */
    public void setHasDefaultStock(Boolean hasDefaultStock) {
        this.hasDefaultStock = hasDefaultStock;
    }

    /**
     * Stores text, not a Long, so no numeric check happens here. A non-numeric value only fails
     * later, wherever a caller converts it.
     */
    public void setDefaultStorehouseId(String defaultStorehouseId) {
        this.defaultStorehouseId = defaultStorehouseId;
    }

    public void setAdmNo(String admNo) {
        this.admNo = admNo;
    }

    public void setAdmContactNo(String admContactNo) {
        this.admContactNo = admContactNo;
    }

    public void setStorehouseAddr(String storehouseAddr) {
        this.storehouseAddr = storehouseAddr;
    }

    public void setProManageFlag(String proManageFlag) {
        this.proManageFlag = proManageFlag;
    }

    public void setProManageFlagStr(String proManageFlagStr) {
        this.proManageFlagStr = proManageFlagStr;
    }

    public void setAfterSalesFlag(String afterSalesFlag) {
        this.afterSalesFlag = afterSalesFlag;
    }

    public void setAfterSalesFlagStr(String afterSalesFlagStr) {
        this.afterSalesFlagStr = afterSalesFlagStr;
    }

    /**
     * Sets the flag only. dropShipFlagStr and dropShipCode are separate fields that this setter
     * leaves unchanged.
     */
    public void setDropShipFlag(String dropShipFlag) {
        this.dropShipFlag = dropShipFlag;
    }

    public void setDropShipFlagStr(String dropShipFlagStr) {
        this.dropShipFlagStr = dropShipFlagStr;
    }

    public void setDropShipCode(String dropShipCode) {
        this.dropShipCode = dropShipCode;
    }

    public void setAutoSyncFlag(String autoSyncFlag) {
        this.autoSyncFlag = autoSyncFlag;
    }

    public void setAutoSyncFlagStr(String autoSyncFlagStr) {
        this.autoSyncFlagStr = autoSyncFlagStr;
    }

    public void setCountyType(String countyType) {
        this.countyType = countyType;
    }

    public void setCountyTypeStr(String countyTypeStr) {
        this.countyTypeStr = countyTypeStr;
    }

    /**
     * Stored as given. Values such as "120.5" and "120.50" are kept as distinct strings, with the
     * consequences for equals described there.
     */
    public void setStorehouseLon(String storehouseLon) {
        this.storehouseLon = storehouseLon;
    }

    public void setStorehouseLat(String storehouseLat) {
        this.storehouseLat = storehouseLat;
    }

    public void setSyncRuleFlag(String syncRuleFlag) {
        this.syncRuleFlag = syncRuleFlag;
    }

    public void setSyncRuleFlagStr(String syncRuleFlagStr) {
        this.syncRuleFlagStr = syncRuleFlagStr;
    }

    public void setSaleOrg(String saleOrg) {
        this.saleOrg = saleOrg;
    }

    public void setSaleOffice(String saleOffice) {
        this.saleOffice = saleOffice;
    }

    public void setScmConcatNo(String scmConcatNo) {
        this.scmConcatNo = scmConcatNo;
    }

    public void setEcDeliverFlag(String ecDeliverFlag) {
        this.ecDeliverFlag = ecDeliverFlag;
    }

    public void setEcDeliverFlagStr(String ecDeliverFlagStr) {
        this.ecDeliverFlagStr = ecDeliverFlagStr;
    }

    public void setSharedFlag(String sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    public void setSharedFlagStr(String sharedFlagStr) {
        this.sharedFlagStr = sharedFlagStr;
    }

    public void setPostingMethod(String postingMethod) {
        this.postingMethod = postingMethod;
    }

    public void setPostingMethodStr(String postingMethodStr) {
        this.postingMethodStr = postingMethodStr;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    /**
     * First of the real region setters. None of them reads or writes provId, cityId or countyId.
     */
    public void setRealProvId(String realProvId) {
        this.realProvId = realProvId;
    }

    public void setRealProvName(String realProvName) {
        this.realProvName = realProvName;
    }

    public void setRealCityId(String realCityId) {
        this.realCityId = realCityId;
    }

    public void setRealCityName(String realCityName) {
        this.realCityName = realCityName;
    }

    public void setRealCountyId(String realCountyId) {
        this.realCountyId = realCountyId;
    }

    public void setRealCountyName(String realCountyName) {
        this.realCountyName = realCountyName;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSaleTypeStr(String saleTypeStr) {
        this.saleTypeStr = saleTypeStr;
    }

    public void setIsSyncScmReturns(String isSyncScmReturns) {
        this.isSyncScmReturns = isSyncScmReturns;
    }

    /**
     * Jackson binds the incoming cancleIsSyncScmStr property through this setter by name, so
     * renaming it changes the JSON that clients must send.
     */
    public void setCancleIsSyncScmStr(String cancleIsSyncScmStr) {
        this.cancleIsSyncScmStr = cancleIsSyncScmStr;
    }

    public void setReturnsFactory(String returnsFactory) {
        this.returnsFactory = returnsFactory;
    }

    public void setReturnsStockAddr(String returnsStockAddr) {
        this.returnsStockAddr = returnsStockAddr;
    }

    public void setMagicCode(String magicCode) {
        this.magicCode = magicCode;
    }

    public void setIsSrplsOder(String isSrplsOder) {
        this.isSrplsOder = isSrplsOder;
    }

    /**
     * Final setter. Like every other setter here, it assigns only its own field and triggers
     * nothing else.
     */
    public void setIsPullScmstock(String isPullScmstock) {
        this.isPullScmstock = isPullScmstock;
    }

    /**
     * Compares field by field through the getters, in declaration order, and returns false at the
     * first difference. Later fields are therefore not read once an earlier one differs. Any field
     * added to the class must be added here, in hashCode and in toString, or equal objects could
     * hash differently or differences could go unnoticed.
     */
    @Override
    public boolean equals(final Object o) {
        // Fast path for comparing an object with itself. Without it, the result would be the same
        // but every field would be walked first.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this check, which is why canEqual follows.
        if (!(o instanceof SmcStockhouseInfoBO)) return false;
        final SmcStockhouseInfoBO other = (SmcStockhouseInfoBO) o;
        // Calls canEqual on the other object, so a subclass that overrides canEqual to require its
        // own type makes base.equals(sub) false. This keeps the result symmetric with
        // sub.equals(base), which that subclass's equals would also reject.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: both null counts as a match, one null and one
        // non-null is a mismatch, and otherwise the value's own equals decides.
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseNo = this.getStorehouseNo();
        final Object other$storehouseNo = other.getStorehouseNo();
        // storehouseNo and storehouseCode are compared separately, so records that agree on one
        // but not the other are unequal.
        if (this$storehouseNo == null ? other$storehouseNo != null : !this$storehouseNo.equals(other$storehouseNo))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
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
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$countyName = this.getCountyName();
        final Object other$countyName = other.getCountyName();
        if (this$countyName == null ? other$countyName != null : !this$countyName.equals(other$countyName))
            return false;
        // Long.equals compares numeric values, not references, so two distinct Long objects
        // holding 128 match here even though == between them would be false.
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$storehouseCode = this.getStorehouseCode();
        final Object other$storehouseCode = other.getStorehouseCode();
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
        // String.equals is case-sensitive, so status values "A" and "a" make two records unequal.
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
        final Object this$distribFlagDesc = this.getDistribFlagDesc();
        final Object other$distribFlagDesc = other.getDistribFlagDesc();
        if (this$distribFlagDesc == null ? other$distribFlagDesc != null : !this$distribFlagDesc.equals(other$distribFlagDesc))
            return false;
        final Object this$storehouseTypeDesc = this.getStorehouseTypeDesc();
        final Object other$storehouseTypeDesc = other.getStorehouseTypeDesc();
        if (this$storehouseTypeDesc == null ? other$storehouseTypeDesc != null : !this$storehouseTypeDesc.equals(other$storehouseTypeDesc))
            return false;
        final Object this$saleFlagDesc = this.getSaleFlagDesc();
        final Object other$saleFlagDesc = other.getSaleFlagDesc();
        if (this$saleFlagDesc == null ? other$saleFlagDesc != null : !this$saleFlagDesc.equals(other$saleFlagDesc))
            return false;
        final Object this$planFlagDesc = this.getPlanFlagDesc();
        final Object other$planFlagDesc = other.getPlanFlagDesc();
        if (this$planFlagDesc == null ? other$planFlagDesc != null : !this$planFlagDesc.equals(other$planFlagDesc))
            return false;
        final Object this$statusDesc = this.getStatusDesc();
        final Object other$statusDesc = other.getStatusDesc();
        if (this$statusDesc == null ? other$statusDesc != null : !this$statusDesc.equals(other$statusDesc))
            return false;
        final Object this$storehouseLevel = this.getStorehouseLevel();
        final Object other$storehouseLevel = other.getStorehouseLevel();
        if (this$storehouseLevel == null ? other$storehouseLevel != null : !this$storehouseLevel.equals(other$storehouseLevel))
            return false;
        final Object this$storehouseLevelStr = this.getStorehouseLevelStr();
        final Object other$storehouseLevelStr = other.getStorehouseLevelStr();
        if (this$storehouseLevelStr == null ? other$storehouseLevelStr != null : !this$storehouseLevelStr.equals(other$storehouseLevelStr))
            return false;
        final Object this$bossOrgId = this.getBossOrgId();
        final Object other$bossOrgId = other.getBossOrgId();
        if (this$bossOrgId == null ? other$bossOrgId != null : !this$bossOrgId.equals(other$bossOrgId))
            return false;
        // Null-safe, as with the other Long ids. A record with shopId unset never equals one where
        // it is set.
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$imsiStatus = this.getImsiStatus();
        final Object other$imsiStatus = other.getImsiStatus();
        if (this$imsiStatus == null ? other$imsiStatus != null : !this$imsiStatus.equals(other$imsiStatus))
            return false;
        // A count of 0L and a null count do not match, because the null check runs before
        // Long.equals.
        final Object this$unsaleNum = this.getUnsaleNum();
        final Object other$unsaleNum = other.getUnsaleNum();
        if (this$unsaleNum == null ? other$unsaleNum != null : !this$unsaleNum.equals(other$unsaleNum))
            return false;
        final Object this$negativeFlag = this.getNegativeFlag();
        final Object other$negativeFlag = other.getNegativeFlag();
        if (this$negativeFlag == null ? other$negativeFlag != null : !this$negativeFlag.equals(other$negativeFlag))
            return false;
        final Object this$defaultFlag = this.getDefaultFlag();
        final Object other$defaultFlag = other.getDefaultFlag();
        if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag))
            return false;
        final Object this$defaultFlagStr = this.getDefaultFlagStr();
        final Object other$defaultFlagStr = other.getDefaultFlagStr();
        if (this$defaultFlagStr == null ? other$defaultFlagStr != null : !this$defaultFlagStr.equals(other$defaultFlagStr))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$comOrgId = this.getComOrgId();
        final Object other$comOrgId = other.getComOrgId();
        if (this$comOrgId == null ? other$comOrgId != null : !this$comOrgId.equals(other$comOrgId)) return false;
        final Object this$isSelf = this.getIsSelf();
        final Object other$isSelf = other.getIsSelf();
        if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) return false;
        final Object this$isRecBossSales = this.getIsRecBossSales();
        final Object other$isRecBossSales = other.getIsRecBossSales();
        if (this$isRecBossSales == null ? other$isRecBossSales != null : !this$isRecBossSales.equals(other$isRecBossSales))
            return false;
        final Object this$isRecBossStock = this.getIsRecBossStock();
        final Object other$isRecBossStock = other.getIsRecBossStock();
        if (this$isRecBossStock == null ? other$isRecBossStock != null : !this$isRecBossStock.equals(other$isRecBossStock))
            return false;
        final Object this$orgStatus = this.getOrgStatus();
        final Object other$orgStatus = other.getOrgStatus();
        if (this$orgStatus == null ? other$orgStatus != null : !this$orgStatus.equals(other$orgStatus))
            return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$salesRecEdit = this.getSalesRecEdit();
        final Object other$salesRecEdit = other.getSalesRecEdit();
        if (this$salesRecEdit == null ? other$salesRecEdit != null : !this$salesRecEdit.equals(other$salesRecEdit))
            return false;
        final Object this$allowOnlineDeliver = this.getAllowOnlineDeliver();
        final Object other$allowOnlineDeliver = other.getAllowOnlineDeliver();
        if (this$allowOnlineDeliver == null ? other$allowOnlineDeliver != null : !this$allowOnlineDeliver.equals(other$allowOnlineDeliver))
            return false;
        final Object this$allowOnlineDeliverStr = this.getAllowOnlineDeliverStr();
        final Object other$allowOnlineDeliverStr = other.getAllowOnlineDeliverStr();
        if (this$allowOnlineDeliverStr == null ? other$allowOnlineDeliverStr != null : !this$allowOnlineDeliverStr.equals(other$allowOnlineDeliverStr))
            return false;
        // Delegates to List.equals, which compares elements pairwise in order using
        // SmcShopStorehouseRelBO.equals. Lists [a, b] and [b, a] are therefore unequal, and so are
        // a null list and an empty one.
        final Object this$shopStorehouseRelList = this.getShopStorehouseRelList();
        final Object other$shopStorehouseRelList = other.getShopStorehouseRelList();
        if (this$shopStorehouseRelList == null ? other$shopStorehouseRelList != null : !this$shopStorehouseRelList.equals(other$shopStorehouseRelList))
            return false;
        // null, TRUE and FALSE are three distinct states here, so an unset hasDefaultStock never
        // equals an explicit FALSE.
        final Object this$hasDefaultStock = this.getHasDefaultStock();
        final Object other$hasDefaultStock = other.getHasDefaultStock();
        if (this$hasDefaultStock == null ? other$hasDefaultStock != null : !this$hasDefaultStock.equals(other$hasDefaultStock))
            return false;
        // Compared as text, so "7" and "07" are unequal even though they parse to the same number.
        final Object this$defaultStorehouseId = this.getDefaultStorehouseId();
        final Object other$defaultStorehouseId = other.getDefaultStorehouseId();
        if (this$defaultStorehouseId == null ? other$defaultStorehouseId != null : !this$defaultStorehouseId.equals(other$defaultStorehouseId))
            return false;
        final Object this$admNo = this.getAdmNo();
        final Object other$admNo = other.getAdmNo();
        if (this$admNo == null ? other$admNo != null : !this$admNo.equals(other$admNo)) return false;
        final Object this$admContactNo = this.getAdmContactNo();
        final Object other$admContactNo = other.getAdmContactNo();
        if (this$admContactNo == null ? other$admContactNo != null : !this$admContactNo.equals(other$admContactNo))
            return false;
        final Object this$storehouseAddr = this.getStorehouseAddr();
        final Object other$storehouseAddr = other.getStorehouseAddr();
        if (this$storehouseAddr == null ? other$storehouseAddr != null : !this$storehouseAddr.equals(other$storehouseAddr))
            return false;
        final Object this$proManageFlag = this.getProManageFlag();
        final Object other$proManageFlag = other.getProManageFlag();
        if (this$proManageFlag == null ? other$proManageFlag != null : !this$proManageFlag.equals(other$proManageFlag))
            return false;
        final Object this$proManageFlagStr = this.getProManageFlagStr();
        final Object other$proManageFlagStr = other.getProManageFlagStr();
        if (this$proManageFlagStr == null ? other$proManageFlagStr != null : !this$proManageFlagStr.equals(other$proManageFlagStr))
            return false;
        final Object this$afterSalesFlag = this.getAfterSalesFlag();
        final Object other$afterSalesFlag = other.getAfterSalesFlag();
        if (this$afterSalesFlag == null ? other$afterSalesFlag != null : !this$afterSalesFlag.equals(other$afterSalesFlag))
            return false;
        final Object this$afterSalesFlagStr = this.getAfterSalesFlagStr();
        final Object other$afterSalesFlagStr = other.getAfterSalesFlagStr();
        if (this$afterSalesFlagStr == null ? other$afterSalesFlagStr != null : !this$afterSalesFlagStr.equals(other$afterSalesFlagStr))
            return false;
        final Object this$dropShipFlag = this.getDropShipFlag();
        final Object other$dropShipFlag = other.getDropShipFlag();
        if (this$dropShipFlag == null ? other$dropShipFlag != null : !this$dropShipFlag.equals(other$dropShipFlag))
            return false;
        final Object this$dropShipFlagStr = this.getDropShipFlagStr();
        final Object other$dropShipFlagStr = other.getDropShipFlagStr();
        if (this$dropShipFlagStr == null ? other$dropShipFlagStr != null : !this$dropShipFlagStr.equals(other$dropShipFlagStr))
            return false;
        final Object this$dropShipCode = this.getDropShipCode();
        final Object other$dropShipCode = other.getDropShipCode();
        if (this$dropShipCode == null ? other$dropShipCode != null : !this$dropShipCode.equals(other$dropShipCode))
            return false;
        final Object this$autoSyncFlag = this.getAutoSyncFlag();
        final Object other$autoSyncFlag = other.getAutoSyncFlag();
        if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag))
            return false;
        final Object this$autoSyncFlagStr = this.getAutoSyncFlagStr();
        final Object other$autoSyncFlagStr = other.getAutoSyncFlagStr();
        if (this$autoSyncFlagStr == null ? other$autoSyncFlagStr != null : !this$autoSyncFlagStr.equals(other$autoSyncFlagStr))
            return false;
        final Object this$countyType = this.getCountyType();
        final Object other$countyType = other.getCountyType();
        if (this$countyType == null ? other$countyType != null : !this$countyType.equals(other$countyType))
            return false;
        final Object this$countyTypeStr = this.getCountyTypeStr();
        final Object other$countyTypeStr = other.getCountyTypeStr();
        if (this$countyTypeStr == null ? other$countyTypeStr != null : !this$countyTypeStr.equals(other$countyTypeStr))
            return false;
        // Text comparison: "120.5" and "120.50" are unequal here although they are numerically
        // equal.
        final Object this$storehouseLon = this.getStorehouseLon();
        final Object other$storehouseLon = other.getStorehouseLon();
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
        final Object this$syncRuleFlagStr = this.getSyncRuleFlagStr();
        final Object other$syncRuleFlagStr = other.getSyncRuleFlagStr();
        if (this$syncRuleFlagStr == null ? other$syncRuleFlagStr != null : !this$syncRuleFlagStr.equals(other$syncRuleFlagStr))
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
        final Object this$ecDeliverFlagStr = this.getEcDeliverFlagStr();
        final Object other$ecDeliverFlagStr = other.getEcDeliverFlagStr();
        if (this$ecDeliverFlagStr == null ? other$ecDeliverFlagStr != null : !this$ecDeliverFlagStr.equals(other$ecDeliverFlagStr))
            return false;
        final Object this$sharedFlag = this.getSharedFlag();
        final Object other$sharedFlag = other.getSharedFlag();
        if (this$sharedFlag == null ? other$sharedFlag != null : !this$sharedFlag.equals(other$sharedFlag))
            return false;
        final Object this$sharedFlagStr = this.getSharedFlagStr();
        final Object other$sharedFlagStr = other.getSharedFlagStr();
        if (this$sharedFlagStr == null ? other$sharedFlagStr != null : !this$sharedFlagStr.equals(other$sharedFlagStr))
            return false;
        final Object this$postingMethod = this.getPostingMethod();
        final Object other$postingMethod = other.getPostingMethod();
        if (this$postingMethod == null ? other$postingMethod != null : !this$postingMethod.equals(other$postingMethod))
            return false;
        final Object this$postingMethodStr = this.getPostingMethodStr();
        final Object other$postingMethodStr = other.getPostingMethodStr();
        if (this$postingMethodStr == null ? other$postingMethodStr != null : !this$postingMethodStr.equals(other$postingMethodStr))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        final Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
        // The real region fields are compared on their own terms, so two records with the same
        // provId but different realProvId are unequal.
        final Object this$realProvId = this.getRealProvId();
        final Object other$realProvId = other.getRealProvId();
        if (this$realProvId == null ? other$realProvId != null : !this$realProvId.equals(other$realProvId))
            return false;
        final Object this$realProvName = this.getRealProvName();
        final Object other$realProvName = other.getRealProvName();
        if (this$realProvName == null ? other$realProvName != null : !this$realProvName.equals(other$realProvName))
            return false;
        final Object this$realCityId = this.getRealCityId();
        final Object other$realCityId = other.getRealCityId();
        if (this$realCityId == null ? other$realCityId != null : !this$realCityId.equals(other$realCityId))
            return false;
        final Object this$realCityName = this.getRealCityName();
        final Object other$realCityName = other.getRealCityName();
        if (this$realCityName == null ? other$realCityName != null : !this$realCityName.equals(other$realCityName))
            return false;
        final Object this$realCountyId = this.getRealCountyId();
        final Object other$realCountyId = other.getRealCountyId();
        if (this$realCountyId == null ? other$realCountyId != null : !this$realCountyId.equals(other$realCountyId))
            return false;
        final Object this$realCountyName = this.getRealCountyName();
        final Object other$realCountyName = other.getRealCountyName();
        if (this$realCountyName == null ? other$realCountyName != null : !this$realCountyName.equals(other$realCountyName))
            return false;
        final Object this$saleType = this.getSaleType();
        final Object other$saleType = other.getSaleType();
        if (this$saleType == null ? other$saleType != null : !this$saleType.equals(other$saleType)) return false;
        final Object this$saleTypeStr = this.getSaleTypeStr();
        final Object other$saleTypeStr = other.getSaleTypeStr();
        if (this$saleTypeStr == null ? other$saleTypeStr != null : !this$saleTypeStr.equals(other$saleTypeStr))
            return false;
        final Object this$isSyncScmReturns = this.getIsSyncScmReturns();
        final Object other$isSyncScmReturns = other.getIsSyncScmReturns();
        if (this$isSyncScmReturns == null ? other$isSyncScmReturns != null : !this$isSyncScmReturns.equals(other$isSyncScmReturns))
            return false;
        // Compared like every other String, under the field's own name.
        final Object this$cancleIsSyncScmStr = this.getCancleIsSyncScmStr();
        final Object other$cancleIsSyncScmStr = other.getCancleIsSyncScmStr();
        if (this$cancleIsSyncScmStr == null ? other$cancleIsSyncScmStr != null : !this$cancleIsSyncScmStr.equals(other$cancleIsSyncScmStr))
            return false;
        final Object this$returnsFactory = this.getReturnsFactory();
        final Object other$returnsFactory = other.getReturnsFactory();
        if (this$returnsFactory == null ? other$returnsFactory != null : !this$returnsFactory.equals(other$returnsFactory))
            return false;
        final Object this$returnsStockAddr = this.getReturnsStockAddr();
        final Object other$returnsStockAddr = other.getReturnsStockAddr();
        if (this$returnsStockAddr == null ? other$returnsStockAddr != null : !this$returnsStockAddr.equals(other$returnsStockAddr))
            return false;
        final Object this$magicCode = this.getMagicCode();
        final Object other$magicCode = other.getMagicCode();
        if (this$magicCode == null ? other$magicCode != null : !this$magicCode.equals(other$magicCode))
            return false;
        final Object this$isSrplsOder = this.getIsSrplsOder();
        final Object other$isSrplsOder = other.getIsSrplsOder();
        if (this$isSrplsOder == null ? other$isSrplsOder != null : !this$isSrplsOder.equals(other$isSrplsOder))
            return false;
        // Last field checked. Keep this sequence aligned with the field list when fields are
        // added.
        final Object this$isPullScmstock = this.getIsPullScmstock();
        final Object other$isPullScmstock = other.getIsPullScmstock();
        if (this$isPullScmstock == null ? other$isPullScmstock != null : !this$isPullScmstock.equals(other$isPullScmstock))
            return false;
        // Reached only when every field has matched, or both values were null.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that overrides equals should override this
     * to test for its own type, so its instances are never equal to plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockhouseInfoBO;
    }

    /**
     * Hashes the same fields that equals compares, through the same getters and in the same order.
     * Objects that are equal therefore always produce the same value, as HashMap and HashSet
     * require.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with 43 standing in for a null
        // field. For an instance where every field is null: 1*59+43 = 102 after the first field,
        // 102*59+43 = 6061 after the second, and 6061*59+43 = 357642 after the third.
        final int PRIME = 59;
        // Starting from 1 instead of 0 means the first field's contribution is multiplied through
        // by every later step as well.
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        // Long.hashCode is (int)(v ^ (v >>> 32)). For storehouseId = 5, that gives 5, so result
        // becomes 1*59+5 = 64. For storehouseId = 4294967297 (2^32 + 1), the XOR gives 2^32, which
        // casts to 0, so result becomes 59.
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseNo = this.getStorehouseNo();
        result = result * PRIME + ($storehouseNo == null ? 43 : $storehouseNo.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyAttr = this.getCompanyAttr();
        result = result * PRIME + ($companyAttr == null ? 43 : $companyAttr.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $provName = this.getProvName();
        result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $countyName = this.getCountyName();
        result = result * PRIME + ($countyName == null ? 43 : $countyName.hashCode());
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
        final Object $distribFlagDesc = this.getDistribFlagDesc();
        result = result * PRIME + ($distribFlagDesc == null ? 43 : $distribFlagDesc.hashCode());
        final Object $storehouseTypeDesc = this.getStorehouseTypeDesc();
        result = result * PRIME + ($storehouseTypeDesc == null ? 43 : $storehouseTypeDesc.hashCode());
        final Object $saleFlagDesc = this.getSaleFlagDesc();
        result = result * PRIME + ($saleFlagDesc == null ? 43 : $saleFlagDesc.hashCode());
        final Object $planFlagDesc = this.getPlanFlagDesc();
        result = result * PRIME + ($planFlagDesc == null ? 43 : $planFlagDesc.hashCode());
        final Object $statusDesc = this.getStatusDesc();
        result = result * PRIME + ($statusDesc == null ? 43 : $statusDesc.hashCode());
        final Object $storehouseLevel = this.getStorehouseLevel();
        result = result * PRIME + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());
        final Object $storehouseLevelStr = this.getStorehouseLevelStr();
        result = result * PRIME + ($storehouseLevelStr == null ? 43 : $storehouseLevelStr.hashCode());
        final Object $bossOrgId = this.getBossOrgId();
        result = result * PRIME + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $imsiStatus = this.getImsiStatus();
        result = result * PRIME + ($imsiStatus == null ? 43 : $imsiStatus.hashCode());
        final Object $unsaleNum = this.getUnsaleNum();
        // A null count adds 43 while 0L adds 0, so the two give different hashes, matching equals
        // treating them as different.
        result = result * PRIME + ($unsaleNum == null ? 43 : $unsaleNum.hashCode());
        final Object $negativeFlag = this.getNegativeFlag();
        result = result * PRIME + ($negativeFlag == null ? 43 : $negativeFlag.hashCode());
        final Object $defaultFlag = this.getDefaultFlag();
        result = result * PRIME + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
        final Object $defaultFlagStr = this.getDefaultFlagStr();
        result = result * PRIME + ($defaultFlagStr == null ? 43 : $defaultFlagStr.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $comOrgId = this.getComOrgId();
        result = result * PRIME + ($comOrgId == null ? 43 : $comOrgId.hashCode());
        final Object $isSelf = this.getIsSelf();
        result = result * PRIME + ($isSelf == null ? 43 : $isSelf.hashCode());
        final Object $isRecBossSales = this.getIsRecBossSales();
        result = result * PRIME + ($isRecBossSales == null ? 43 : $isRecBossSales.hashCode());
        final Object $isRecBossStock = this.getIsRecBossStock();
        result = result * PRIME + ($isRecBossStock == null ? 43 : $isRecBossStock.hashCode());
        final Object $orgStatus = this.getOrgStatus();
        result = result * PRIME + ($orgStatus == null ? 43 : $orgStatus.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $salesRecEdit = this.getSalesRecEdit();
        result = result * PRIME + ($salesRecEdit == null ? 43 : $salesRecEdit.hashCode());
        final Object $allowOnlineDeliver = this.getAllowOnlineDeliver();
        result = result * PRIME + ($allowOnlineDeliver == null ? 43 : $allowOnlineDeliver.hashCode());
        final Object $allowOnlineDeliverStr = this.getAllowOnlineDeliverStr();
        result = result * PRIME + ($allowOnlineDeliverStr == null ? 43 : $allowOnlineDeliverStr.hashCode());
        final Object $shopStorehouseRelList = this.getShopStorehouseRelList();
        // List.hashCode is computed from every element in order, so this walks the whole list on
        // each call. Its cost grows with the list size, and the result changes whenever the shared
        // list changes.
        result = result * PRIME + ($shopStorehouseRelList == null ? 43 : $shopStorehouseRelList.hashCode());
        final Object $hasDefaultStock = this.getHasDefaultStock();
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, and null adds 43, so all three
        // states hash differently.
        result = result * PRIME + ($hasDefaultStock == null ? 43 : $hasDefaultStock.hashCode());
        final Object $defaultStorehouseId = this.getDefaultStorehouseId();
        result = result * PRIME + ($defaultStorehouseId == null ? 43 : $defaultStorehouseId.hashCode());
        final Object $admNo = this.getAdmNo();
        result = result * PRIME + ($admNo == null ? 43 : $admNo.hashCode());
        final Object $admContactNo = this.getAdmContactNo();
        result = result * PRIME + ($admContactNo == null ? 43 : $admContactNo.hashCode());
        final Object $storehouseAddr = this.getStorehouseAddr();
        result = result * PRIME + ($storehouseAddr == null ? 43 : $storehouseAddr.hashCode());
        final Object $proManageFlag = this.getProManageFlag();
        result = result * PRIME + ($proManageFlag == null ? 43 : $proManageFlag.hashCode());
        final Object $proManageFlagStr = this.getProManageFlagStr();
        result = result * PRIME + ($proManageFlagStr == null ? 43 : $proManageFlagStr.hashCode());
        final Object $afterSalesFlag = this.getAfterSalesFlag();
        result = result * PRIME + ($afterSalesFlag == null ? 43 : $afterSalesFlag.hashCode());
        final Object $afterSalesFlagStr = this.getAfterSalesFlagStr();
        result = result * PRIME + ($afterSalesFlagStr == null ? 43 : $afterSalesFlagStr.hashCode());
        final Object $dropShipFlag = this.getDropShipFlag();
        result = result * PRIME + ($dropShipFlag == null ? 43 : $dropShipFlag.hashCode());
        final Object $dropShipFlagStr = this.getDropShipFlagStr();
        result = result * PRIME + ($dropShipFlagStr == null ? 43 : $dropShipFlagStr.hashCode());
        final Object $dropShipCode = this.getDropShipCode();
        result = result * PRIME + ($dropShipCode == null ? 43 : $dropShipCode.hashCode());
        final Object $autoSyncFlag = this.getAutoSyncFlag();
        result = result * PRIME + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());
        final Object $autoSyncFlagStr = this.getAutoSyncFlagStr();
        result = result * PRIME + ($autoSyncFlagStr == null ? 43 : $autoSyncFlagStr.hashCode());
        final Object $countyType = this.getCountyType();
        result = result * PRIME + ($countyType == null ? 43 : $countyType.hashCode());
        final Object $countyTypeStr = this.getCountyTypeStr();
        result = result * PRIME + ($countyTypeStr == null ? 43 : $countyTypeStr.hashCode());
        final Object $storehouseLon = this.getStorehouseLon();
        // Strings hash by content, so "120.5" and "120.50" give different values, consistent with
        // equals.
        result = result * PRIME + ($storehouseLon == null ? 43 : $storehouseLon.hashCode());
        final Object $storehouseLat = this.getStorehouseLat();
        result = result * PRIME + ($storehouseLat == null ? 43 : $storehouseLat.hashCode());
        final Object $syncRuleFlag = this.getSyncRuleFlag();
        result = result * PRIME + ($syncRuleFlag == null ? 43 : $syncRuleFlag.hashCode());
        final Object $syncRuleFlagStr = this.getSyncRuleFlagStr();
        result = result * PRIME + ($syncRuleFlagStr == null ? 43 : $syncRuleFlagStr.hashCode());
        final Object $saleOrg = this.getSaleOrg();
        result = result * PRIME + ($saleOrg == null ? 43 : $saleOrg.hashCode());
        final Object $saleOffice = this.getSaleOffice();
        result = result * PRIME + ($saleOffice == null ? 43 : $saleOffice.hashCode());
        final Object $scmConcatNo = this.getScmConcatNo();
        result = result * PRIME + ($scmConcatNo == null ? 43 : $scmConcatNo.hashCode());
        final Object $ecDeliverFlag = this.getEcDeliverFlag();
        result = result * PRIME + ($ecDeliverFlag == null ? 43 : $ecDeliverFlag.hashCode());
        final Object $ecDeliverFlagStr = this.getEcDeliverFlagStr();
        result = result * PRIME + ($ecDeliverFlagStr == null ? 43 : $ecDeliverFlagStr.hashCode());
        final Object $sharedFlag = this.getSharedFlag();
        result = result * PRIME + ($sharedFlag == null ? 43 : $sharedFlag.hashCode());
        final Object $sharedFlagStr = this.getSharedFlagStr();
        result = result * PRIME + ($sharedFlagStr == null ? 43 : $sharedFlagStr.hashCode());
        final Object $postingMethod = this.getPostingMethod();
        result = result * PRIME + ($postingMethod == null ? 43 : $postingMethod.hashCode());
        final Object $postingMethodStr = this.getPostingMethodStr();
        result = result * PRIME + ($postingMethodStr == null ? 43 : $postingMethodStr.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        final Object $realProvId = this.getRealProvId();
        result = result * PRIME + ($realProvId == null ? 43 : $realProvId.hashCode());
        final Object $realProvName = this.getRealProvName();
        result = result * PRIME + ($realProvName == null ? 43 : $realProvName.hashCode());
        final Object $realCityId = this.getRealCityId();
        result = result * PRIME + ($realCityId == null ? 43 : $realCityId.hashCode());
        final Object $realCityName = this.getRealCityName();
        result = result * PRIME + ($realCityName == null ? 43 : $realCityName.hashCode());
        final Object $realCountyId = this.getRealCountyId();
        result = result * PRIME + ($realCountyId == null ? 43 : $realCountyId.hashCode());
        final Object $realCountyName = this.getRealCountyName();
        result = result * PRIME + ($realCountyName == null ? 43 : $realCountyName.hashCode());
        final Object $saleType = this.getSaleType();
        result = result * PRIME + ($saleType == null ? 43 : $saleType.hashCode());
        final Object $saleTypeStr = this.getSaleTypeStr();
        result = result * PRIME + ($saleTypeStr == null ? 43 : $saleTypeStr.hashCode());
        final Object $isSyncScmReturns = this.getIsSyncScmReturns();
        result = result * PRIME + ($isSyncScmReturns == null ? 43 : $isSyncScmReturns.hashCode());
        final Object $cancleIsSyncScmStr = this.getCancleIsSyncScmStr();
        result = result * PRIME + ($cancleIsSyncScmStr == null ? 43 : $cancleIsSyncScmStr.hashCode());
        final Object $returnsFactory = this.getReturnsFactory();
        result = result * PRIME + ($returnsFactory == null ? 43 : $returnsFactory.hashCode());
        final Object $returnsStockAddr = this.getReturnsStockAddr();
        result = result * PRIME + ($returnsStockAddr == null ? 43 : $returnsStockAddr.hashCode());
        final Object $magicCode = this.getMagicCode();
        result = result * PRIME + ($magicCode == null ? 43 : $magicCode.hashCode());
        final Object $isSrplsOder = this.getIsSrplsOder();
        result = result * PRIME + ($isSrplsOder == null ? 43 : $isSrplsOder.hashCode());
        final Object $isPullScmstock = this.getIsPullScmstock();
        result = result * PRIME + ($isPullScmstock == null ? 43 : $isPullScmstock.hashCode());
        // int overflow in the multiply-add wraps silently, so the result can be negative. HashMap
        // spreads the bits itself, so this is acceptable.
        return result;
    }

    /**
     * Builds one string listing every field as name=value through the getters, in declaration
     * order. Null values print as "null".
     */
    @Override
    public String toString() {
        // The labels are literal text, so renaming a field without editing this string leaves the
        // old label in logs. shopStorehouseRelList prints through the list's toString, which calls
        // each element's toString, so the output grows with the list.
        return "SmcStockhouseInfoBO(storehouseId=" + this.getStorehouseId() + ", storehouseNo=" + this.getStorehouseNo() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", provId=" + this.getProvId() + ", provName=" + this.getProvName() + ", cityId=" + this.getCityId() + ", cityName=" + this.getCityName() + ", countyId=" + this.getCountyId() + ", countyName=" + this.getCountyName() + ", merchantId=" + this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode=" + this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType=" + this.getStorehouseType() + ", storehouseAttr=" + this.getStorehouseAttr() + ", saleFlag=" + this.getSaleFlag() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", remark=" + this.getRemark() + ", distribFlag=" + this.getDistribFlag() + ", distribFlagDesc=" + this.getDistribFlagDesc() + ", storehouseTypeDesc=" + this.getStorehouseTypeDesc() + ", saleFlagDesc=" + this.getSaleFlagDesc() + ", planFlagDesc=" + this.getPlanFlagDesc() + ", statusDesc=" + this.getStatusDesc() + ", storehouseLevel=" + this.getStorehouseLevel() + ", storehouseLevelStr=" + this.getStorehouseLevelStr() + ", bossOrgId=" + this.getBossOrgId() + ", shopId=" + this.getShopId() + ", imsiStatus=" + this.getImsiStatus() + ", unsaleNum=" + this.getUnsaleNum() + ", negativeFlag=" + this.getNegativeFlag() + ", defaultFlag=" + this.getDefaultFlag() + ", defaultFlagStr=" + this.getDefaultFlagStr() + ", orgTreePath=" + this.getOrgTreePath() + ", comOrgId=" + this.getComOrgId() + ", isSelf=" + this.getIsSelf() + ", isRecBossSales=" + this.getIsRecBossSales() + ", isRecBossStock=" + this.getIsRecBossStock() + ", orgStatus=" + this.getOrgStatus() + ", imsi=" + this.getImsi() + ", skuId=" + this.getSkuId() + ", materialCode=" + this.getMaterialCode() + ", salesRecEdit=" + this.getSalesRecEdit() + ", allowOnlineDeliver=" + this.getAllowOnlineDeliver() + ", allowOnlineDeliverStr=" + this.getAllowOnlineDeliverStr() + ", shopStorehouseRelList=" + this.getShopStorehouseRelList() + ", hasDefaultStock=" + this.getHasDefaultStock() + ", defaultStorehouseId=" + this.getDefaultStorehouseId() + ", admNo=" + this.getAdmNo() + ", admContactNo=" + this.getAdmContactNo() + ", storehouseAddr=" + this.getStorehouseAddr() + ", proManageFlag=" + this.getProManageFlag() + ", proManageFlagStr=" + this.getProManageFlagStr() + ", afterSalesFlag=" + this.getAfterSalesFlag() + ", afterSalesFlagStr=" + this.getAfterSalesFlagStr() + ", dropShipFlag=" + this.getDropShipFlag() + ", dropShipFlagStr=" + this.getDropShipFlagStr() + ", dropShipCode=" + this.getDropShipCode() + ", autoSyncFlag=" + this.getAutoSyncFlag() + ", autoSyncFlagStr=" + this.getAutoSyncFlagStr() + ", countyType=" + this.getCountyType() + ", countyTypeStr=" + this.getCountyTypeStr() + ", storehouseLon=" + this.getStorehouseLon() + ", storehouseLat=" + this.getStorehouseLat() + ", syncRuleFlag=" + this.getSyncRuleFlag() + ", syncRuleFlagStr=" + this.getSyncRuleFlagStr() + ", saleOrg=" + this.getSaleOrg() + ", saleOffice=" + this.getSaleOffice() + ", scmConcatNo=" + this.getScmConcatNo() + ", ecDeliverFlag=" + this.getEcDeliverFlag() + ", ecDeliverFlagStr=" + this.getEcDeliverFlagStr() + ", sharedFlag=" + this.getSharedFlag() + ", sharedFlagStr=" + this.getSharedFlagStr() + ", postingMethod=" + this.getPostingMethod() + ", postingMethodStr=" + this.getPostingMethodStr() + ", invoiceType=" + this.getInvoiceType() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", realProvId=" + this.getRealProvId() + ", realProvName=" + this.getRealProvName() + ", realCityId=" + this.getRealCityId() + ", realCityName=" + this.getRealCityName() + ", realCountyId=" + this.getRealCountyId() + ", realCountyName=" + this.getRealCountyName() + ", saleType=" + this.getSaleType() + ", saleTypeStr=" + this.getSaleTypeStr() + ", isSyncScmReturns=" + this.getIsSyncScmReturns() + ", cancleIsSyncScmStr=" + this.getCancleIsSyncScmStr() + ", returnsFactory=" + this.getReturnsFactory() + ", returnsStockAddr=" + this.getReturnsStockAddr() + ", magicCode=" + this.getMagicCode() + ", isSrplsOder=" + this.getIsSrplsOder() + ", isPullScmstock=" + this.getIsPullScmstock() + ")";
    }
}
