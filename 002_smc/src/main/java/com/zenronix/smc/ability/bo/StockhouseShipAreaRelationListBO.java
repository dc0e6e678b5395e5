/*
 * One row of the storehouse shipping area list: a storehouse with one province and its cities
 * flattened into comma-separated code and name strings, whereas the edit request sends city codes
 * as a list.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 实体仓发货区域列表行
 */
@Data
public class StockhouseShipAreaRelationListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 实体仓ID */
    private String storehouseId;

    /** 实体仓编码 */
    private String storehouseCode;

    /** 实体仓名称 */
    private String storehouseName;

    /** 公司ID */
    private String companyId;

    /** 省份编码 */
    private String provinceCode;

    /** 省份名称 */
    private String provinceName;

    /** 地市编码，逗号分隔 */
    private String cityCode;

    /** 地市名称，逗号分隔 */
    private String cityName;
}
