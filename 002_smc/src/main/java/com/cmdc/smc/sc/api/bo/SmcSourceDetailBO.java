/*
 * One source found by sourcing: a physical and logical warehouse pair with names, the quantity
 * taken there, supply-chain factory and stock location, province and management flag, warehouse
 * type, and a cutoff time kept as an HH:mm:ss String rather than a time type.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 寻源结果：一个实体仓/逻辑仓货源
 */
@Data
public class SmcSourceDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 实体仓ID */
    private Long realWhId;

    /** 实体仓名称 */
    private String realWhIdName;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 逻辑仓名称 */
    private String logicalWhIdName;

    /** 数量 */
    private Long num;

    /** 供应链工厂 */
    private String scmFactory;

    /** 供应链库存地点 */
    private String scmStockAddr;

    /** 省管标识 */
    private String proManageFlag;

    /** 省份编码 */
    private String provId;

    /** 截单时间 HH:mm:ss */
    private String stopPickingTime;

    /** 仓库类型 */
    private String storehouseType;
}
