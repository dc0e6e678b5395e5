/*
 * One selectable physical warehouse with a String id, its name, and province and city codes.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 有赞可选实体仓
 */
@Data
public class AllvalueStorehouseListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 实体仓ID */
    private String storehouseId;

    /** 实体仓名称 */
    private String storehouseName;

    /** 省份编码 */
    private String provinceCode;

    /** 地市编码 */
    private String cityCode;
}
