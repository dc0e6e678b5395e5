/*
 * Stores one province and city that a real warehouse ships to first, with the company it belongs
 * to and audit fields. In the paged list, cityCode can hold several codes joined by commas, and
 * storehouseCode and storehouseName are filled.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体仓-优先发货区域 smc_stockhouse_ship_area_relation
 */
@Data
public class StockhouseShipAreaRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 关系ID（主键） */
    private Long relationId;

    /** 实体仓ID */
    private Long storehouseId;

    /** 公司ID */
    private Long companyId;

    /** 省份编码 */
    private String provinceCode;

    /** 地市编码 */
    private String cityCode;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;

    /** 实体仓编码（查询带出） */
    private String storehouseCode;

    /** 实体仓名称（查询带出） */
    private String storehouseName;
}
