/*
 * Ties a brand to the real warehouse a company sells it from. Company plus brand form the unique
 * key, so each pair maps to at most one warehouse. The warehouse, company and brand names sit
 * beside their ids.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体仓-品牌关系 smc_stockhouse_brand_relation
 */
@Data
public class StockhouseBrandRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 关系ID（主键） */
    private Long relationId;

    /** 实体仓ID */
    private Long storehouseId;

    /** 实体仓名称 */
    private String storehouseName;

    /** 公司ID */
    private Long companyId;

    /** 公司名称 */
    private String companyName;

    /** 品牌ID */
    private Long brandId;

    /** 品牌名称 */
    private String brandName;

    /** 创建人 */
    private Long creator;

    /** 创建时间 */
    private Date crtTime;

    /** 更新人 */
    private Long updater;

    /** 更新时间 */
    private Date updTime;
}
