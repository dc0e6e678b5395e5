/*
 * Paged stock query request over real and logical warehouses: it adds nine optional filters to the
 * paging fields of SmcReqPageBaseBO, among them a list of material codes, goods and b2b names, a
 * brand, two separate store collections (Long ids and String ids), warehouse types and an
 * organisation path. The class holds no logic beyond accessors; equals, hashCode and toString walk
 * the same nine fields in declaration order, so adding a field means extending all three in step.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;

/**
 * 库存查询
 */
public class SmcQryRealLogicalChannelStockReqBO extends SmcReqPageBaseBO {

    /**
     * 编码
     */
    private List<String> matCode;

    /**
     * 商品名
     */
    private String goodsLongName;

    /**
     * 货品名
     */
    private String b2bGoodsName;

    /**
     * 品牌
     */
    private Long brandId;

    /**
     * 仓库编码
     */
    private List<Long> storehouseIds;

    /**
     * 实仓类型
     */
    private String realType;

    /**
     * 逻辑仓类型
     */
    private String logicalType;

    /**
     * 组织层级
     */
    private String orgTreePath;

    /**
     * 仓库id集合
     */
    private List<String> storehouseIdList;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes codes changes
     * this request and its hash.
     */
    public List<String> getMatCode() {
        return matCode;
    }

    public String getGoodsLongName() {
        return goodsLongName;
    }

    public String getB2bGoodsName() {
        return b2bGoodsName;
    }

    public Long getBrandId() {
        return brandId;
    }

    /**
     * storehouseIds holds Long ids while storehouseIdList holds String ids; the two are separate
     * fields, each set, compared and hashed on its own.
     */
    public List<Long> getStorehouseIds() {
        return storehouseIds;
    }

    public String getRealType() {
        return realType;
    }

    public String getLogicalType() {
        return logicalType;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public List<String> getStorehouseIdList() {
        return storehouseIdList;
    }

    /**
     * Keeps the caller's list reference as given, so later edits to that list are seen here.
     */
    public void setMatCode(List<String> matCode) {
        this.matCode = matCode;
    }

    public void setGoodsLongName(String goodsLongName) {
        this.goodsLongName = goodsLongName;
    }

    public void setB2bGoodsName(String b2bGoodsName) {
        this.b2bGoodsName = b2bGoodsName;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setStorehouseIds(List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    public void setRealType(String realType) {
        this.realType = realType;
    }

    public void setLogicalType(String logicalType) {
        this.logicalType = logicalType;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setStorehouseIdList(List<String> storehouseIdList) {
        this.storehouseIdList = storehouseIdList;
    }

    /**
     * Nine fields are compared in declaration order, returning at the first difference; lists use
     * List.equals, so the same codes in another order make two requests unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryRealLogicalChannelStockReqBO)) return false;
        final SmcQryRealLogicalChannelStockReqBO other = (SmcQryRealLogicalChannelStockReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        final Object this$goodsLongName = this.getGoodsLongName();
        final Object other$goodsLongName = other.getGoodsLongName();
        if (this$goodsLongName == null ? other$goodsLongName != null : !this$goodsLongName.equals(other$goodsLongName))
            return false;
        final Object this$b2bGoodsName = this.getB2bGoodsName();
        final Object other$b2bGoodsName = other.getB2bGoodsName();
        if (this$b2bGoodsName == null ? other$b2bGoodsName != null : !this$b2bGoodsName.equals(other$b2bGoodsName))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        // Long.equals compares values, so equal brand ids held in different Long objects still
        // match.
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
            return false;
        final Object this$realType = this.getRealType();
        final Object other$realType = other.getRealType();
        if (this$realType == null ? other$realType != null : !this$realType.equals(other$realType)) return false;
        final Object this$logicalType = this.getLogicalType();
        final Object other$logicalType = other.getLogicalType();
        if (this$logicalType == null ? other$logicalType != null : !this$logicalType.equals(other$logicalType))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$storehouseIdList = this.getStorehouseIdList();
        final Object other$storehouseIdList = other.getStorehouseIdList();
        // A null storehouseIdList and an empty one differ here, since null only matches null.
        if (this$storehouseIdList == null ? other$storehouseIdList != null : !this$storehouseIdList.equals(other$storehouseIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryRealLogicalChannelStockReqBO;
    }

    /**
     * Each field folds in as result*59 plus its hash, or 43 for null; with all nine null the first
     * five steps give 102, 6061, 357642, 21100921 and 1244954382, and the sixth step exceeds the
     * int range and wraps, as Java int arithmetic does, yet stays deterministic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $goodsLongName = this.getGoodsLongName();
        result = result * PRIME + ($goodsLongName == null ? 43 : $goodsLongName.hashCode());
        final Object $b2bGoodsName = this.getB2bGoodsName();
        result = result * PRIME + ($b2bGoodsName == null ? 43 : $b2bGoodsName.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        final Object $realType = this.getRealType();
        result = result * PRIME + ($realType == null ? 43 : $realType.hashCode());
        final Object $logicalType = this.getLogicalType();
        result = result * PRIME + ($logicalType == null ? 43 : $logicalType.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $storehouseIdList = this.getStorehouseIdList();
        result = result * PRIME + ($storehouseIdList == null ? 43 : $storehouseIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, so every code and store id appears; paging
        // fields from the base class do not.
        return "SmcQryRealLogicalChannelStockReqBO(matCode=" + this.getMatCode() + ", goodsLongName=" + this.getGoodsLongName() + ", b2bGoodsName=" + this.getB2bGoodsName() + ", brandId=" + this.getBrandId() + ", storehouseIds=" + this.getStorehouseIds() + ", realType=" + this.getRealType() + ", logicalType=" + this.getLogicalType() + ", orgTreePath=" + this.getOrgTreePath() + ", storehouseIdList=" + this.getStorehouseIdList() + ")";
    }
}
