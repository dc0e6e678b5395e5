/*
 * One flat row of an inventory summary. It mixes region, goods, supplier, shop and sku descriptors
 * with counters for stock and for each kind of inbound and outbound movement. Every counter is a
 * boxed Long, so any of them may be null.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Row of the result of SmcQueryInputAbilityService.querySumInput: 进销存汇总方法.
 */
@Data
public class SmcInputBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 地市编码 */
    private String cityCode;

    /** 地市名称 */
    private String cityName;

    /** 省份编码 */
    private String provinceCode;

    /** 省份名称 */
    private String provinceName;

    private String countyCode;

    /** 区县名称 */
    private String countyName;

    /** 品牌 */
    private String brand;

    private String goodsType;

    private String goodsTypeStr;

    /** 商品名称 */
    private String goodsName;

    private String zjm;

    /** 供应商id */
    private String supplierId;

    /** 供应商名称 */
    private String supplierName;

    /** 创建时间 */
    private Date createTime;

    /** 物料编码 */
    private String materialCode;

    private String orgId;

    /** 组织树路径 */
    private String orgTreePath;

    private String shopType;

    private String shopTypeStr;

    /** 店铺id */
    private Long shopId;

    /** 店铺名称 */
    private String shopName;

    /** 单品id */
    private Long skuId;

    /**
     * Kept as a String rather than a Date, unlike createTime.
     */
    private String statisticalTime;

    /**
     * The counters from here down are boxed Longs, so a missing value is null rather than zero and
     * must be handled before summing.
     */
    private Long totalNum;

    /** 在途数量 */
    private Long transNum;

    private Long unsaleNum;

    /**
     * Inbound and outbound counts come in pairs, with purchase, allocation, stack and other
     * movements each split into two separate fields.
     */
    private Long purchaseIn;

    private Long purchaseOut;

    private Long saleNum;

    private Long saleBack;

    private Long allocationIn;

    private Long allocationOut;

    private Long stackIn;

    private Long stackOut;

    private Long otherIn;

    private Long otherOut;

    private String parentName;
}
