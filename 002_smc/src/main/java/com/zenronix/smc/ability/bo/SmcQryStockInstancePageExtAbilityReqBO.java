/*
 * Carries the filter criteria and a paging switch for a paged stock-instance query, on top of the
 * paging fields it inherits from SmcReqPageBaseBO. Each field is a nullable holder that only its
 * setter changes, and pageQueryFlag is the only one given a starting value. equals, hashCode and
 * toString each walk the same 23 declared fields in the same order. Two requests with the same
 * criteria therefore compare equal and hash alike. Inherited fields take no part in any of the
 * three.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class SmcQryStockInstancePageExtAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed so that serialized requests stay readable as the class changes; changing this value
     * makes Java serialization reject instances written under the old value with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6118795888328601966L;
    /**
     * 分页查询标志
     */
    private Boolean pageQueryFlag = true;
    /**
     * Stored by reference, like the other Date fields; changing the Date after setting it changes
     * this request's equals and hashCode results, which matters if the request sits in a
     * hash-based collection.
     */
    private Date endTime;
    /**
     * provId, cityId and companyId are independent strings here; nothing in this class relates
     * them to each other or to orgTreePath.
     */
    private String provId;
    private String cityId;
    private String companyId;
    /**
     * This list and the other List fields keep the caller's list object itself, so later edits to
     * that list show through the getter and change equality and hash.
     */
    private List<String> storehouseIds;
    private String storehouseName;
    private Long skuId;
    private String supplierId;
    /**
     * Single-value filter kept apart from the imsis list; equals compares the two separately, so a
     * value set here does not match a one-element imsis list holding the same value.
     */
    private String imsi;
    private String cashFlag;
    private List<String> stockInstanceStatuss;
    private List<String> lableIds;
    private List<String> imsis;
    //orgTreePath
    private String orgTreePath;
    //业务类型 自采
    private String isSelf;
    // 商品定义制式名称
    private String goodsName;
    //建店截止时间
    private Date shopEndTime;

    //建店起始时间
    private Date shopStartTime;

    //自采类型集合
    private List<String> isSelfList;

    //库存类型集合
    private List<String> storehouseTypeList;

    // 库房类型
    private String storeType;

    /**
     * Like every declared field, it has to be added by hand to equals, hashCode and toString; a
     * new field left out of those three would have no effect on equality.
     */
    private String erpGoodType;

    /**
     * Returns a boxed Boolean that can be null if a caller set it so; unboxing it straight to
     * boolean then throws NullPointerException.
     */
    public Boolean getPageQueryFlag() {
        return pageQueryFlag;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getProvId() {
        return provId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<String> getStorehouseIds() {
        return storehouseIds;
    }

    public String getStorehouseName() {
        return storehouseName;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getImsi() {
        return imsi;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    /**
     * Returns the held list itself, so a caller that edits the result changes this request.
     */
    public List<String> getStockInstanceStatuss() {
        return stockInstanceStatuss;
    }

    public List<String> getLableIds() {
        return lableIds;
    }

    public List<String> getImsis() {
        return imsis;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns the held Date object itself, so calling setTime on it changes this request.
     */
    public Date getShopEndTime() {
        return shopEndTime;
    }

    public Date getShopStartTime() {
        return shopStartTime;
    }

    public List<String> getIsSelfList() {
        return isSelfList;
    }

    public List<String> getStorehouseTypeList() {
        return storehouseTypeList;
    }

    public String getStoreType() {
        return storeType;
    }

    /**
     * Accepts null as well as false; passing null replaces the true default, after which the
     * request no longer equals a newly built one.
     */
    public void setPageQueryFlag(final Boolean pageQueryFlag) {
        this.pageQueryFlag = pageQueryFlag;
    }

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

    public void setLableIds(final List<String> lableIds) {
        this.lableIds = lableIds;
    }

    public void setImsis(final List<String> imsis) {
        this.imsis = imsis;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setIsSelf(final String isSelf) {
        this.isSelf = isSelf;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public void setShopEndTime(final Date shopEndTime) {
        this.shopEndTime = shopEndTime;
    }

    public void setShopStartTime(final Date shopStartTime) {
        this.shopStartTime = shopStartTime;
    }

    public void setIsSelfList(final List<String> isSelfList) {
        this.isSelfList = isSelfList;
    }

    public void setStorehouseTypeList(final List<String> storehouseTypeList) {
        this.storehouseTypeList = storehouseTypeList;
    }

    public void setStoreType(final String storeType) {
        this.storeType = storeType;
    }


    public String getErpGoodType() {
        return erpGoodType;
    }

    public void setErpGoodType(final String erpGoodType) {
        this.erpGoodType = erpGoodType;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual, then compares fields in
     * declaration order with null equal only to null, stopping at the first mismatch. Dates
     * compare by millisecond instant and Lists element by element in order, so storehouseIds
     * ["A","B"] against ["B","A"] makes two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQryStockInstancePageExtAbilityReqBO)) {
            return false;
        }
        final SmcQryStockInstancePageExtAbilityReqBO other = (SmcQryStockInstancePageExtAbilityReqBO) o;
        // Letting the other side veto keeps equality symmetric when a subclass narrows canEqual;
        // without it a subclass instance could equal a plain one in only one direction.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$pageQueryFlag = this.getPageQueryFlag();
        final Object other$pageQueryFlag = other.getPageQueryFlag();
        // A request whose flag was set to null differs here from a new one, whose flag is still
        // the default true.
        if (this$pageQueryFlag == null ? other$pageQueryFlag != null : !this$pageQueryFlag.equals(other$pageQueryFlag)) {
            return false;
        }
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) {
            return false;
        }
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) {
            return false;
        }
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) {
            return false;
        }
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) {
            return false;
        }
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds)) {
            return false;
        }
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) {
            return false;
        }
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) {
            return false;
        }
        final Object this$stockInstanceStatuss = this.getStockInstanceStatuss();
        final Object other$stockInstanceStatuss = other.getStockInstanceStatuss();
        if (this$stockInstanceStatuss == null ? other$stockInstanceStatuss != null : !this$stockInstanceStatuss.equals(other$stockInstanceStatuss)) {
            return false;
        }
        final Object this$lableIds = this.getLableIds();
        final Object other$lableIds = other.getLableIds();
        if (this$lableIds == null ? other$lableIds != null : !this$lableIds.equals(other$lableIds)) {
            return false;
        }
        final Object this$imsis = this.getImsis();
        final Object other$imsis = other.getImsis();
        if (this$imsis == null ? other$imsis != null : !this$imsis.equals(other$imsis)) {
            return false;
        }
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath)) {
            return false;
        }
        final Object this$isSelf = this.getIsSelf();
        final Object other$isSelf = other.getIsSelf();
        if (this$isSelf == null ? other$isSelf != null : !this$isSelf.equals(other$isSelf)) {
            return false;
        }
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) {
            return false;
        }
        final Object this$shopEndTime = this.getShopEndTime();
        final Object other$shopEndTime = other.getShopEndTime();
        if (this$shopEndTime == null ? other$shopEndTime != null : !this$shopEndTime.equals(other$shopEndTime)) {
            return false;
        }
        final Object this$shopStartTime = this.getShopStartTime();
        final Object other$shopStartTime = other.getShopStartTime();
        if (this$shopStartTime == null ? other$shopStartTime != null : !this$shopStartTime.equals(other$shopStartTime)) {
            return false;
        }
        final Object this$isSelfList = this.getIsSelfList();
        final Object other$isSelfList = other.getIsSelfList();
        if (this$isSelfList == null ? other$isSelfList != null : !this$isSelfList.equals(other$isSelfList)) {
            return false;
        }
        final Object this$storehouseTypeList = this.getStorehouseTypeList();
        final Object other$storehouseTypeList = other.getStorehouseTypeList();
        if (this$storehouseTypeList == null ? other$storehouseTypeList != null : !this$storehouseTypeList.equals(other$storehouseTypeList)) {
            return false;
        }
        final Object this$storeType = this.getStoreType();
        final Object other$storeType = other.getStoreType();
        if (this$storeType == null ? other$storeType != null : !this$storeType.equals(other$storeType)) {
            return false;
        }
        final Object this$erpGoodType = this.getErpGoodType();
        final Object other$erpGoodType = other.getErpGoodType();
        if (this$erpGoodType == null ? other$erpGoodType != null : !this$erpGoodType.equals(other$erpGoodType)) {
            return false;
        }
        // Reached only when all 23 field pairs matched.
        return true;
    }

    /**
     * Hook that equals calls on the other operand; a subclass that adds fields would override both
     * this and equals so that it refuses plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockInstancePageExtAbilityReqBO;
    }

    /**
     * Folds the fields in the same order equals compares them, each step being result*59 plus the
     * field's hash, with 43 used for null, so equal requests always produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pageQueryFlag = this.getPageQueryFlag();
        // Worked example for a new request with only the default flag set: 1*59 + 1231 (the hash
        // of Boolean.TRUE) = 1290, then the null endTime gives 1290*59 + 43 = 76153, and so on
        // through the remaining fields.
        result = result * 59 + (($pageQueryFlag == null) ? 43 : $pageQueryFlag.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
        final Object $provId = this.getProvId();
        result = result * 59 + (($provId == null) ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * 59 + (($cityId == null) ? 43 : $cityId.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        result = result * 59 + (($storehouseIds == null) ? 43 : $storehouseIds.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * 59 + (($storehouseName == null) ? 43 : $storehouseName.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * 59 + (($skuId == null) ? 43 : $skuId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * 59 + (($supplierId == null) ? 43 : $supplierId.hashCode());
        final Object $imsi = this.getImsi();
        result = result * 59 + (($imsi == null) ? 43 : $imsi.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * 59 + (($cashFlag == null) ? 43 : $cashFlag.hashCode());
        final Object $stockInstanceStatuss = this.getStockInstanceStatuss();
        result = result * 59 + (($stockInstanceStatuss == null) ? 43 : $stockInstanceStatuss.hashCode());
        final Object $lableIds = this.getLableIds();
        result = result * 59 + (($lableIds == null) ? 43 : $lableIds.hashCode());
        final Object $imsis = this.getImsis();
        result = result * 59 + (($imsis == null) ? 43 : $imsis.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * 59 + (($orgTreePath == null) ? 43 : $orgTreePath.hashCode());
        final Object $isSelf = this.getIsSelf();
        result = result * 59 + (($isSelf == null) ? 43 : $isSelf.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * 59 + (($goodsName == null) ? 43 : $goodsName.hashCode());
        final Object $shopEndTime = this.getShopEndTime();
        result = result * 59 + (($shopEndTime == null) ? 43 : $shopEndTime.hashCode());
        final Object $shopStartTime = this.getShopStartTime();
        result = result * 59 + (($shopStartTime == null) ? 43 : $shopStartTime.hashCode());
        final Object $isSelfList = this.getIsSelfList();
        result = result * 59 + (($isSelfList == null) ? 43 : $isSelfList.hashCode());
        final Object $storehouseTypeList = this.getStorehouseTypeList();
        result = result * 59 + (($storehouseTypeList == null) ? 43 : $storehouseTypeList.hashCode());
        final Object $storeType = this.getStoreType();
        result = result * 59 + (($storeType == null) ? 43 : $storeType.hashCode());
        final Object $erpGoodType = this.getErpGoodType();
        result = result * 59 + (($erpGoodType == null) ? 43 : $erpGoodType.hashCode());
        // int overflow during the folding wraps silently, so the result can be negative; that does
        // not matter for hashing.
        return result;
    }

    /**
     * Prints every declared field through its getter, with nulls as "null" and lists through their
     * own toString; inherited paging fields are left out.
     */
    @Override
    public String toString() {
        return "SmcQryStockInstancePageExtAbilityReqBO(pageQueryFlag=" + this.getPageQueryFlag() + ", endTime=" + this.getEndTime() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", companyId=" + this.getCompanyId() + ", storehouseIds=" + this.getStorehouseIds() + ", storehouseName=" + this.getStorehouseName() + ", skuId=" + this.getSkuId() + ", supplierId=" + this.getSupplierId() + ", imsi=" + this.getImsi() + ", cashFlag=" + this.getCashFlag() + ", stockInstanceStatuss=" + this.getStockInstanceStatuss() + ", lableIds=" + this.getLableIds() + ", imsis=" + this.getImsis() + ", orgTreePath=" + this.getOrgTreePath() + ", isSelf=" + this.getIsSelf() + ", goodsName=" + this.getGoodsName() + ", shopEndTime=" + this.getShopEndTime() + ", shopStartTime=" + this.getShopStartTime() + ", isSelfList=" + this.getIsSelfList() + ", storehouseTypeList=" + this.getStorehouseTypeList() + ", storeType=" + this.getStoreType() + ", erpGoodType=" + this.getErpGoodType() + ")";
    }
}
