/*
 * Carries the filters and paging inputs for a storehouse list query as a plain mutable bean.
 * Lombok's @Data supplies the getters, setters and toString, while equals and hashCode are written
 * out here so that two requests compare by value. equals first defers to the SmcReqPageBaseBO
 * parent and then checks all twenty-nine fields declared here in declaration order, stopping at
 * the first difference. hashCode folds the same fields, in the same order, onto the parent's hash.
 * A field added to the class must be added to both methods, or equal requests could hash
 * differently.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 查询仓库
 *
 */
@Data
public class SmcQryStockhouseListBusiReqBO extends SmcReqPageBaseBO {
    /**
     * The fixed serialVersionUID keeps serialized instances readable across rebuilds as long as
     * the fields stay compatible; changing it makes previously serialized requests fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -599065417576364164L;
    /**
     * 仓库Id
     */
    private Long        storehouseId;
    /**
     * 仓库编码
     */
    private String      storehouseNo;
    /**
     * 公司Id
     */
    private String      companyId;
    /**
     * 公司名称
     */
    private String      companyName;
    /**
     * 公司属性
     */
    private String      companyAttr;
    /**
     * 省份Id
     */
    private String      provId;
    /**
     * 城市Id
     */
    private String      cityId;
    /**
     * 区县Id
     */
    private String      countyId;
    /**
     * 供应商Id
     */
    private Long      merchantId;
    /**
     * 仓库Code
     */
    private String      storehouseCode;
    /**
     * 商城仓库编码
     */
    private String      houseEcssCode;
    /**
     * 仓库名称
     */
    private String      storehouseName;
    /**
     * 仓库类型
     */
    private String      storehouseType;
    /**
     * 仓库属性
     */
    private String      storehouseAttr;
    /**
     * 销售标志
     */
    private String      saleFlag;
    /**
     * 运营计划启用标志
     */
    private String      planFlag;
    /**
     * 状态
     */
    private String      status;
    /**
     * 所属厂家
     */
    private String      scmFactory;
    /**
     * 仓库地址
     */
    private String      scmStockAddr;
    /**
     * 备注
     */
    private String      remark;
    /**
     * 配送标志
     */
    private String distribFlag;
    /**
     * 商店Id
     */
    private Long shopId;
    /**
     * 仓库Ids（多个）
     */
    private List<Long> storehouseIds;
    /**
     * 是否默认仓
     */
    private String      defaultFlag;
    /**
     * 库存组织
     */
    private String      orgTreePath;
    /**
     * 库存组织（多个）
     */
    private List<String> orgTreePaths;

    /**
     * boss组织id信息
     */
    private List<String> bossOrgIds;


    /**
     * 排序的字段
     */
    private String orderBy;

    /**
     * 是否查询全部
     */
    private String isPage;

    /**
     * Two requests are equal only when the other object is this type or a subclass that accepts
     * the comparison through canEqual, the inherited paging fields match, and every field declared
     * below matches.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity check returns true for the same instance without reading any field, which
        // also keeps the method cheap when a collection compares an element with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing,
        // and any unrelated type is rejected before the cast below.
        if (!(o instanceof SmcQryStockhouseListBusiReqBO)) return false;
        final SmcQryStockhouseListBusiReqBO other = (SmcQryStockhouseListBusiReqBO) o;
        // Asking the other object's canEqual, not this one's, lets a subclass that overrides
        // canEqual refuse equality with a plain instance, so a.equals(b) and b.equals(a) give the
        // same answer.
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields are compared before this class's own fields; if the parent reports a
        // difference, the twenty-nine checks below are skipped entirely.
        if (!super.equals(o)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Each field check follows the same rule: two nulls count as equal, a null against a
        // non-null counts as unequal, and otherwise the field's own equals decides. For example,
        // two distinct boxed Long objects holding 5 match because Long.equals compares values, not
        // references.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseNo = this.getStorehouseNo();
        final Object other$storehouseNo = other.getStorehouseNo();
        if (this$storehouseNo == null ? other$storehouseNo != null : !this$storehouseNo.equals(other$storehouseNo))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        // String fields such as companyId compare case-sensitively and exactly, so "A1" and "a1"
        // or a value with a trailing space make the requests unequal.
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
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        // List fields compare through List.equals, which is element-by-element and
        // order-sensitive. storehouseIds [1, 2] and [2, 1] are therefore unequal, and an empty
        // list is not equal to a null list.
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
            return false;
        final Object this$defaultFlag = this.getDefaultFlag();
        final Object other$defaultFlag = other.getDefaultFlag();
        if (this$defaultFlag == null ? other$defaultFlag != null : !this$defaultFlag.equals(other$defaultFlag))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$orgTreePaths = this.getOrgTreePaths();
        final Object other$orgTreePaths = other.getOrgTreePaths();
        if (this$orgTreePaths == null ? other$orgTreePaths != null : !this$orgTreePaths.equals(other$orgTreePaths))
            return false;
        final Object this$bossOrgIds = this.getBossOrgIds();
        final Object other$bossOrgIds = other.getBossOrgIds();
        if (this$bossOrgIds == null ? other$bossOrgIds != null : !this$bossOrgIds.equals(other$bossOrgIds))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$isPage = this.getIsPage();
        final Object other$isPage = other.getIsPage();
        // Reaching this line means the parent check and all twenty-nine field checks passed.
        if (this$isPage == null ? other$isPage != null : !this$isPage.equals(other$isPage)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own fields should
     * override this to accept only its own type, so that mixed comparisons stay symmetric with
     * equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockhouseListBusiReqBO;
    }

    /**
     * Mirrors equals so that equal requests always produce the same hash. The running value starts
     * from the parent hash, and for each field in equals order it is multiplied by 59 and the
     * field's hash is added, with 43 standing in for null. Intermediate overflow simply wraps in
     * int arithmetic, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode() lets the inherited paging fields influence the hash,
        // matching the super.equals check that equals performs first.
        int result = super.hashCode();
        final Object $storehouseId = this.getStorehouseId();
        // Worked step: if the parent hash were 1 and storehouseId were null, result becomes 1 * 59
        // + 43 = 102. With storehouseId 7L it becomes 1 * 59 + 7 = 66, because Long.hashCode of a
        // small non-negative value is the value itself.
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
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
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
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        // List.hashCode depends on element order, so reordering storehouseIds changes the hash
        // just as it changes the equals result. Keeping the two methods consistent for lists means
        // sorting is needed only if order should not matter.
        result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        final Object $defaultFlag = this.getDefaultFlag();
        result = result * PRIME + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $orgTreePaths = this.getOrgTreePaths();
        result = result * PRIME + ($orgTreePaths == null ? 43 : $orgTreePaths.hashCode());
        final Object $bossOrgIds = this.getBossOrgIds();
        result = result * PRIME + ($bossOrgIds == null ? 43 : $bossOrgIds.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $isPage = this.getIsPage();
        result = result * PRIME + ($isPage == null ? 43 : $isPage.hashCode());
        // Because the same fields feed both methods in the same order, equal requests always hash
        // alike. Adding a field to only one of the two methods breaks that guarantee, and HashMap
        // or HashSet lookups keyed on these requests could then miss.
        return result;
    }
}
