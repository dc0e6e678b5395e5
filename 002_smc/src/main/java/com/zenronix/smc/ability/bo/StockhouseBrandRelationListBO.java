/*
 * One row of the brand sales restriction list, linking a physical storehouse to a brand under a
 * company with display names; storehouseId is a String here, while the request types use Long.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 品牌销售限制列表行
 */
@Data
public class StockhouseBrandRelationListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 关系ID */
    private Long relationId;

    /** 实体仓ID */
    private String storehouseId;

    /** 实体仓名称 */
    private String storehouseName;

    /** 品牌ID */
    private Long brandId;

    /** 品牌名称 */
    private String brandName;

    /** 公司ID */
    private Long companyId;

    /** 公司名称 */
    private String companyName;
}
