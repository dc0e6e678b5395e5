package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 经分接口库存明细
 */
@Data
public class SmcStockInfoFileIntfBO implements Serializable {

    /**
     * Flat export row in which each coded field has a paired display field, such as stockHouseType
     * and stockHouseTypeStr. skuId and amount are Long and money is BigDecimal; materId holds the
     * material code while memorId holds the external item ID.
     */
    private static final long serialVersionUID = 1L;

    /** 省份编码 */
    private String provinceId;

    /** 省份名称 */
    private String provinceName;

    /** 地市编码 */
    private String cityId;

    /** 地市名称 */
    private String cityName;

    /** 区县编码 */
    private String sectorId;

    /** 区县名称 */
    private String sectorName;

    /** 公司ID */
    private String companyId;

    /** 公司名称 */
    private String companyName;

    /** 仓库类型 */
    private String stockHouseType;

    /** 仓库类型名称 */
    private String stockHouseTypeStr;

    /** 是否新零售门店 */
    private String isNewretailStore;

    /** 是否新零售门店名称 */
    private String isNewretailStoreStr;

    /** 物料组 */
    private String materialGroup;

    /** 仓库ID */
    private String stockId;

    /** 仓库名称 */
    private String stockName;

    /** 单品ID */
    private Long skuId;

    /** 物料编码 */
    private String materId;

    /** 外部单品ID */
    private String memorId;

    /** 商品类型 */
    private String mobileClass;

    /** 商品全称 */
    private String mobileAname;

    /** 商品简称 */
    private String mobileSname;

    /** 型号通用名 */
    private String modelCommoname;

    /** 商品型号 */
    private String mobileName;

    /** 颜色 */
    private String mobileColor;

    /** 品牌 */
    private String brand;

    /** 库存数量 */
    private Long amount;

    /** 库存金额 */
    private BigDecimal money;

    /** 一级分类 */
    private String mobileOcla;

    /** 二级分类 */
    private String mobileTcla;

    /** 库存日期 */
    private String stockDate;

    /** 是否自营 */
    private String isSelf;

    /** 供应链客户编码 */
    private String scmCustomerNo;

    /** 法人门店编码 */
    private String corpStoreCode;

    /** 门店属性 */
    private String storeAttr;

    /** 门店属性名称 */
    private String storeAttrStr;
}
