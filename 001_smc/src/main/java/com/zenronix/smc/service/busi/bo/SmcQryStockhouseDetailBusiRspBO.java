/*
 * Carries the details of one storehouse back to a caller: identity and codes, owning company and
 * merchant, province/city/county location, flags, status and remarks. Several coded values travel
 * beside a readable text, such as storehouseType with storehouseTypeDesc, status with statusDesc,
 * storehouseLevel with storehouseLevelStr and defaultFlag with defaultFlagStr, so callers need not
 * look the codes up.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for every field below. With
 * callSuper set to true, two responses with identical storehouse fields still compare unequal if
 * their inherited base fields differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseDetailBusiRspBO extends SmcRspBaseBO {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8850065975977091532L;


    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 仓库编号
     */
    private String storehouseNo;

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 公司属性
     */
    private String companyAttr;

    /**
     * 省份
     */
    private String provId;

    /**
     * 城市
     */
    private String cityId;

    /**
     * 区县
     */
    private String countyId;

    /**
     * 商家ID
     */
    private Long merchantId;

    /**
     * 仓库编码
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
     * 仓库类型
     */
    private String storehouseType;

    /**
     * 仓库属性
     */
    private String storehouseAttr;

    /**
     * 销售标记
     */
    private String saleFlag;

    /**
     * 计划标记
     */
    private String planFlag;

    /**
     * 仓库状态
     */
    private String status;

    /**
     * 电商仓库工厂代码
     */
    private String scmFactory;

    /**
     * 电商仓库地址
     */
    private String scmStockAddr;

    /**
     * 备注
     */
    private String remark;
    /**
     * 配送标记
     */
    private String distribFlag;
    /**
     * 仓库类型描述
     */
    private String storehouseTypeDesc;

    /**
     * 销售标记描述
     */
    private String saleFlagDesc;

    /**
     * 计划标记描述
     */
    private String planFlagDesc;

    /**
     * 状态描述
     */
    private String statusDesc;


    /**
     * 仓库级别
     */
    private String storehouseLevel;
    /**
     * 仓库级别描述
     */
    private String storehouseLevelStr;
    /**
     * BOSS组织ID
     */
    private String bossOrgId;
    /**
     * 默认标记
     */
    private String defaultFlag;
    /**
     * 默认标记描述
     */
    private String defaultFlagStr;

}
