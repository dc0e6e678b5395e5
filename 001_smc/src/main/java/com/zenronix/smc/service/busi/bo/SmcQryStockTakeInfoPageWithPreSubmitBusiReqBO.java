/*
 * Carries the filter criteria for a paged stocktake query: shop, storehouse, difference flag, a
 * stocktake time window, audit status, province, city, the pre-submit flag, the org tree path and
 * the stocktake number. These sit alongside whatever SmcReqPageBaseBO supplies. No field is
 * validated; each is read and written only through plain getters and setters. equals, hashCode and
 * toString all walk the same fourteen fields in declaration order. A field added to the class must
 * be added to all three, or equal objects could hash differently or print incompletely.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.Date;

public class SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 2186872161531165575L;

    /** 是否分页查询 */
    private Boolean pageQueryFlag;
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 仓库名称
     */
    private String stockhouseName;
    /**
     * 是否差异单
     */
    private String isDiff;
    /**
     * 盘点开始时间
     */
    private Date stocktakeStartTime;
    /**
     * 盘点结束时间
     */
    private Date stocktakeEndTime;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 省份
     */
    private String provId;
    /**
     * 地市
     */
    private String cityId;
    /**
     * 预提交标记
     */
    private String preSubimitFlag;
    /**
     * 组织树路径
     */
    private String orgTreePath;
    /**
     * 盘点单号
     */
    private String stocktakeNo;

    /**
     * Returns the Boolean as stored, so a caller that unboxes it straight into a boolean gets a
     * NullPointerException when the flag was never set.
     */
    public Boolean getPageQueryFlag() {
        return this.pageQueryFlag;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getShopName() {
        return this.shopName;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public String getStockhouseName() {
        return this.stockhouseName;
    }

    public String getIsDiff() {
        return this.isDiff;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * request, including its equals and hashCode results.
     */
    public Date getStocktakeStartTime() {
        return this.stocktakeStartTime;
    }

    public Date getStocktakeEndTime() {
        return this.stocktakeEndTime;
    }

    public String getAuditStatus() {
        return this.auditStatus;
    }

    public String getProvId() {
        return this.provId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getPreSubimitFlag() {
        return this.preSubimitFlag;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public String getStocktakeNo() {
        return this.stocktakeNo;
    }

    public void setPageQueryFlag(final Boolean pageQueryFlag) {
        this.pageQueryFlag = pageQueryFlag;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStockhouseName(final String stockhouseName) {
        this.stockhouseName = stockhouseName;
    }

    public void setIsDiff(final String isDiff) {
        this.isDiff = isDiff;
    }

    /**
     * Stores the caller's Date reference without copying it; later changes made through that
     * reference show up in this request.
     */
    public void setStocktakeStartTime(final Date stocktakeStartTime) {
        this.stocktakeStartTime = stocktakeStartTime;
    }

    public void setStocktakeEndTime(final Date stocktakeEndTime) {
        this.stocktakeEndTime = stocktakeEndTime;
    }

    public void setAuditStatus(final String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setPreSubimitFlag(final String preSubimitFlag) {
        this.preSubimitFlag = preSubimitFlag;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setStocktakeNo(final String stocktakeNo) {
        this.stocktakeNo = stocktakeNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and any object that is neither this class nor a subclass of it.
        if (!(o instanceof SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO)) return false;
        final SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO other = (SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to refuse plain instances keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each field pair is compared null-safely: both null counts as a match, exactly one null
        // is a mismatch, otherwise the value's own equals decides (Date by millisecond instant,
        // String by characters).
        final Object this$pageQueryFlag = this.getPageQueryFlag();
        final Object other$pageQueryFlag = other.getPageQueryFlag();
        if (this$pageQueryFlag == null ? other$pageQueryFlag != null : !this$pageQueryFlag.equals(other$pageQueryFlag)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) return false;
        final Object this$stockhouseName = this.getStockhouseName();
        final Object other$stockhouseName = other.getStockhouseName();
        if (this$stockhouseName == null ? other$stockhouseName != null : !this$stockhouseName.equals(other$stockhouseName)) return false;
        final Object this$isDiff = this.getIsDiff();
        final Object other$isDiff = other.getIsDiff();
        if (this$isDiff == null ? other$isDiff != null : !this$isDiff.equals(other$isDiff)) return false;
        final Object this$stocktakeStartTime = this.getStocktakeStartTime();
        final Object other$stocktakeStartTime = other.getStocktakeStartTime();
        if (this$stocktakeStartTime == null ? other$stocktakeStartTime != null : !this$stocktakeStartTime.equals(other$stocktakeStartTime)) return false;
        final Object this$stocktakeEndTime = this.getStocktakeEndTime();
        final Object other$stocktakeEndTime = other.getStocktakeEndTime();
        if (this$stocktakeEndTime == null ? other$stocktakeEndTime != null : !this$stocktakeEndTime.equals(other$stocktakeEndTime)) return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$preSubimitFlag = this.getPreSubimitFlag();
        final Object other$preSubimitFlag = other.getPreSubimitFlag();
        if (this$preSubimitFlag == null ? other$preSubimitFlag != null : !this$preSubimitFlag.equals(other$preSubimitFlag)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath)) return false;
        final Object this$stocktakeNo = this.getStocktakeNo();
        final Object other$stocktakeNo = other.getStocktakeNo();
        if (this$stocktakeNo == null ? other$stocktakeNo != null : !this$stocktakeNo.equals(other$stocktakeNo)) return false;
        // Reaching here means all fourteen declared fields match; any state inherited from
        // SmcReqPageBaseBO takes no part in the comparison.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with null counting as 43. Example:
        // pageQueryFlag TRUE (hash 1231) gives 59 + 1231 = 1290, then a null shopId gives 1290 *
        // 59 + 43 = 76153.
        final int PRIME = 59;
        int result = 1;
        final Object $pageQueryFlag = this.getPageQueryFlag();
        result = result * PRIME + ($pageQueryFlag == null ? 43 : $pageQueryFlag.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $stockhouseName = this.getStockhouseName();
        result = result * PRIME + ($stockhouseName == null ? 43 : $stockhouseName.hashCode());
        final Object $isDiff = this.getIsDiff();
        result = result * PRIME + ($isDiff == null ? 43 : $isDiff.hashCode());
        final Object $stocktakeStartTime = this.getStocktakeStartTime();
        result = result * PRIME + ($stocktakeStartTime == null ? 43 : $stocktakeStartTime.hashCode());
        final Object $stocktakeEndTime = this.getStocktakeEndTime();
        result = result * PRIME + ($stocktakeEndTime == null ? 43 : $stocktakeEndTime.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $preSubimitFlag = this.getPreSubimitFlag();
        result = result * PRIME + ($preSubimitFlag == null ? 43 : $preSubimitFlag.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $stocktakeNo = this.getStocktakeNo();
        result = result * PRIME + ($stocktakeNo == null ? 43 : $stocktakeNo.hashCode());
        // The repeated multiplication overflows int and wraps silently, so the result can be
        // negative; only its agreement with equals matters.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null" and dates print through Date.toString in the default time
        // zone, so this text suits logging, not parsing back.
        return "SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO(pageQueryFlag=" + this.getPageQueryFlag() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", storehouseId=" + this.getStorehouseId() + ", stockhouseName=" + this.getStockhouseName() + ", isDiff=" + this.getIsDiff() + ", stocktakeStartTime=" + this.getStocktakeStartTime() + ", stocktakeEndTime=" + this.getStocktakeEndTime() + ", auditStatus=" + this.getAuditStatus() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", preSubimitFlag=" + this.getPreSubimitFlag() + ", orgTreePath=" + this.getOrgTreePath() + ", stocktakeNo=" + this.getStocktakeNo() + ")";
    }
}
