/*
 * Holds one storehouse record as a flat, mutable bean: the tenant, the region, supplier and
 * channel ids, codes, sale and plan flags, SCM factory and stock location, cancellation settings
 * and an after-sales return address. Lombok generates a getter and setter for every field, plus
 * equals, hashCode and toString over all instance fields, so two objects are equal only when every
 * field matches, including rowNum and desc. The class has only the implicit no-argument
 * constructor, so every field starts as null and is filled through setters. Flags are plain
 * strings, and nothing here checks their values. Implementing Serializable lets instances be
 * written and read with Java serialization.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 库房实体
 *
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class SmcStoreHouseBO implements Serializable {
    /**
     * Java serialization checks this fixed value when reading an object back. Changing it makes
     * objects written under the old value fail with InvalidClassException. Adding or removing
     * fields while keeping it lets old data load: new fields come back null, and removed ones are
     * dropped.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 租户
     */
    private String companyId;

    /**
     * 租户名称
     */
    private String companyName;

    /**
     * 租户属性
     */
    private String companyAttr;

    /**
     * 省
     */
    private String provId;

    /**
     * 市
     */
    private String cityId;

    /**
     * 县
     */
    private String countyId;

    /**
     * 供应商
     */
    private Long shopId;

    /**
     * 渠道商
     */
    private Long merchantId;

    /**
     * 库房编码
     */
    private String storehouseCode;

    /**
     * 外部编码
     */
    private String houseEcssCode;

    /**
     * 库房名称
     */
    private String storehouseName;

    /**
     * 库房类型
     */
    private String storehouseType;

    /**
     * 库房属性
     */
    private String storehouseAttr;

    /**
     * 可销售
     */
    private String saleFlag;

    /**
     * 可计划
     */
    private String planFlag;

    /**
     * 状态
     */
    private String status;

    /**
     * SCM工厂
     */
    private String scmFactory;

    /**
     * SCM地点
     */
    private String scmStockAddr;

    /**
     * 备注
     */
    private String remark;

    /**
     * 仅配送商品
     */
    private String distribFlag;

    /**
     * 库房级别
     */
    private String storehouseLevel;

    /**
     * Boss展示组织
     */
    private String bossOrgId;

    /**
     * 默认库房
     */
    private String defaultFlag;

    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 行政区划代码
     */
    private String admNo;

    /**
     * 行政编码
     */
    private String admContactNo;

    /**
     * 物流预扣库存
     */
    private String proManageFlag;

    /**
     * 售后库
     */
    private String afterSalesFlag;

    /**
     * 是否虚拟库房
     */
    private String dropShipFlag;

    /**
     * 虚拟库房CODE
     */
    private String dropShipCode;

    /**
     * 自动同步
     */
    private String autoSyncFlag;

    /**
     * 区县类型
     */
    private String countyType;

    /**
     * 库房地址
     */
    private String storehouseAddr;

    /**
     * 经度
     */
    private String storehouseLon;

    /**
     * 纬度
     */
    private String storehouseLat;

    /**
     * 库房目录同步规则
     */
    private String syncRuleFlag;

    /**
     * 销售组织
     */
    private String saleOrg;

    /**
     * 销售办公室
     */
    private String saleOffice;

    /**
     * 通讯标识
     */
    private String scmConcatNo;

    /**
     * 电商是否配送
     */
    private String ecDeliverFlag;

    /**
     * 是否共享
     */
    private String sharedFlag;

    /**
     * 过账方式
     */
    private String postingMethod;

    /**
     * 发票商品类型
     */
    private String invoiceType;

    /**
     * 行数
     */
    private Integer rowNum;


    /**
     * Like the other fields, desc is included in equals, hashCode and toString, so setting it on
     * one of two otherwise identical objects makes them unequal.
     */
    private String desc;
    /**
     * 营销方式
     */
    private String saleType;
    /**
     * 是否自采
     */
    private String isSelfManaged;
    /**
     * 注销时是否同步SCM/ERP脚本
     */
    private String cancleIsSyncScm;
    /**
     * 注销时ERP/SRM帐套
     */
    private String cancleScmFactory;
    /**
     * 注销时ERP/SRM库存地点
     */
    private String cancleScmStockAddr;
    /**
     * 售后省份
     */
    private String refundProvinceCode;
    /**
     * 售后城市
     */
    private String refundCityCode;
    /**
     * 售后地区
     */
    private String refundDistricCode;
    /**
     * 售后地址
     */
    private String refundAddress;
    /**
     * 售后收货人
     */
    private String refundConsigneeName;
    /**
     * 售后联系电话
     */
    private String refundConsigneePhone;
    /**
     * 划小单位标识
     */
    private String districtDivide;
}
