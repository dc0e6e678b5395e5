/*
 * Holds the filter criteria for a paged warehouse list query and adds them to the paging fields of
 * SmcReqPageBaseBO. Lombok's @Data generates the accessors, and @EqualsAndHashCode(callSuper =
 * true) makes equals and hashCode cover both the inherited paging fields and the filters below.
 * Scalar fields such as storehouseId and storehouseType sit beside list fields such as
 * storehouseIds and storehouseTypes, so a caller can match one value or a set. The class holds no
 * logic beyond the explicit canEqual and toString overrides.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 仓库列表查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseListAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed so that serialized instances stay readable while the field set changes; a different
     * value makes older serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -820944550242106033L;
    /**
     * 当前区域code
     */
    private String currentProv;

    /**
     * 当前店铺id
     */
    private String currentShop;

    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 仓库编码
     */
    private String storehouseNo;
    /**
     * 归属运营组织(仓库所属组织)
     */
    private String companyId;
    /**
     * 归属运营组织名称
     */
    private String companyName;
    /**
     * 归属运营组织属性
     */
    private String companyAttr;
    /**
     * 省份编码
     */
    private String provId;
    /**
     * 城市编码
     */
    private String cityId;
    /**
     * 区县编码
     */
    private String countyId;
    /**
     * 商家ID
     */
    private Long merchantId;
    /**
     * 仓库代码
     */
    private String storehouseCode;
    /**
     * 仓库ECSS编码
     */
    private String houseEcssCode;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 仓库类型Code
     */
    private String storehouseType;
    /**
     * 仓库类型
     */
    private List<String> storehouseTypes;
    /**
     * 仓库属性
     */
    private String storehouseAttr;
    /**
     * 是否销售仓
     */
    private String saleFlag;
    /**
     * 是否规划仓
     */
    private String planFlag;
    /**
     * 状态
     */
    private String status;
    /**
     * 供应链系统工厂代码
     */
    private String scmFactory;
    /**
     * scm供货地点代码
     */
    private String scmStockAddr;
    /**
     * 备注
     */
    private String remark;
    /**
     * 店铺ID
     */
    private Long shopId;
    /**
     * 仓库id
     */
    private List<Long> storehouseIds;

    /**
     * storeIds
     */
    private List<String> storeIds;
    /**
     * 是否默认
     */
    private String defaultFlag;
    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 路径
     */
    private List<String> orgTreePaths;

    /**
     * BOSS组织ID
     */
    private List<String> bossOrgIds;
    /**
     * 是否分页
     */
    private String isPage;


    /**
     * 运输能力 1 支持在线发货
     */
    private String allowOnlineDeliver;

    /**
     * No value is checked or defaulted in this class, so it stays null unless a caller sets it,
     * and it is passed along as a plain string.
     */
    private String qryScope;

    /**
     * 关联店铺
     */
    private List<Long> relShopIds;

    /**
     * 默认仓
     */
    private String defaultStock;
    /**
     * 上级仓库Id
     */
    private String perStockHouseId;

    /**
     * Carried as an unchecked string like the other flags here; null means the caller left it
     * unset.
     */
    private String afterSalesFlag;

    /**
     * 仓库省份
     */
    private List<String> provinceCodes;


    /**
     * 仓库级别
     */
    private String storeHouseLevel;

    /**
     * 是否仓库总仓
     */
    private String isHeadQuart;

    /**
     * 管理模式
     */
    private String proManageFlag;

    /**
     * 销售类型
     */
    private String saleType;

    /**
     * 经营组织icode
     */
    private List<String> magicCodes;


    /**
     * Stored as given with no default, so a null value remains distinguishable from any flag value
     * a caller supplies.
     */
    private String ecDeliverFlag;

    /**
     * 操作类型
     */
    private String operType;

    /**
     * Unchecked string field; it appears in equals, hashCode and toString like every other field.
     */
    private String isSelect;

    /**
     * Lombok's generated equals asks the other object's canEqual whether it accepts this one,
     * which keeps equality symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        // Accepts this class and its subclasses, so an object of an unrelated SmcReqPageBaseBO
        // subclass never compares equal even when the inherited paging fields match.
        return other instanceof SmcQryStockhouseListAbilityReqBO;
    }

    /**
     * Written out explicitly, so a field added to the class is left out of the output until it is
     * added here.
     */
    @java.lang.Override
    public java.lang.String toString() {
        // Reads every field through its getter; a null field prints as "null" and lists print
        // through their own toString. super.toString() is not called, so the inherited paging
        // fields do not appear.
        return "SmcQryStockhouseListAbilityReqBO(currentProv=" + this.getCurrentProv() + ", currentShop=" + this.getCurrentShop() + ", storehouseId=" + this.getStorehouseId() + ", storehouseNo=" + this.getStorehouseNo() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", merchantId=" + this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode=" + this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType=" + this.getStorehouseType() + ", storehouseTypes=" + this.getStorehouseTypes() + ", storehouseAttr=" + this.getStorehouseAttr() + ", saleFlag=" + this.getSaleFlag() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", remark=" + this.getRemark() + ", shopId=" + this.getShopId() + ", storehouseIds=" + this.getStorehouseIds() + ", storeIds=" + this.getStoreIds() + ", defaultFlag=" + this.getDefaultFlag() + ", orgTreePath=" + this.getOrgTreePath() + ", orgTreePaths=" + this.getOrgTreePaths() + ", bossOrgIds=" + this.getBossOrgIds() + ", isPage=" + this.getIsPage() + ", allowOnlineDeliver=" + this.getAllowOnlineDeliver() + ", qryScope=" + this.getQryScope() + ", relShopIds=" + this.getRelShopIds() + ", defaultStock=" + this.getDefaultStock() + ", perStockHouseId=" + this.getPerStockHouseId() + ", afterSalesFlag=" + this.getAfterSalesFlag() + ", provinceCodes=" + this.getProvinceCodes() + ", storeHouseLevel=" + this.getStoreHouseLevel() + ", isHeadQuart=" + this.getIsHeadQuart() + ", proManageFlag=" + this.getProManageFlag() + ", saleType=" + this.getSaleType() + ", magicCodes=" + this.getMagicCodes() + ", ecDeliverFlag=" + this.getEcDeliverFlag() + ", operType=" + this.getOperType() + ", isSelect=" + this.getIsSelect() + ")";
    }
}
