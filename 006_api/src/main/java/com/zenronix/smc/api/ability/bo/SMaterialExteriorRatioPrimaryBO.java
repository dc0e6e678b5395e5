/*
 * Carries one row pairing a purchase order, physical warehouse and logical warehouse with a
 * material code and a BigDecimal sync ratio, plus audit fields and nested goods entries.
 */
package com.zenronix.smc.api.ability.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so any added
 * field changes equality and printed output.
 */
@Data
public class SMaterialExteriorRatioPrimaryBO {

    private Long id;
    private String purOrderId;
    /**
     * 实物组织ID
     */
    private String realOrgId;
    /**
     * 实物仓ID
     */
    private String realWhId;
    /**
     * 实物仓名称
     */
    private String realWhName;
    private String logicalWhId;

    private String logicalWhName;

    private String materialCode;

    /**
     * 比率
     */
    private BigDecimal syncRatio;

    /**
     * 是否有效
     */
    private String isValid;

    /**
     * 创建人
     */
    private String creator;

    /**
     * 修改人
     */
    private String updater;

    /**
     * 创建时间（Date）
     */
    private Date crtTime;

    /**
     * 创建时间（String）
     */
    private String crtTimeStr;

    /**
     * 修改时间
     */
    private Date updTime;

    /**
     * 预留字段1
     */
    private String reservedField1;

    /**
     * 预留字段2
     */
    private String reservedField2;
    /**
     * Starts null until set.
     */
    private List<AutoSortGoodsBO> autoSortGoodsBOs;



}
