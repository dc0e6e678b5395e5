/*
 * One row of the store-to-default-warehouse rule list: store id, code and name, its province, the
 * shipping organization rule and the default warehouse. The warehouse id is a String here, while
 * types such as SmcLogicalGoodsDetailBO keep warehouse ids as Long.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 有赞门店及默认发货仓规则列表行
 */
@Data
public class AllvalueShipStorehouseRuleListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 有赞门店ID */
    private Long allvalueId;

    /** 有赞门店编码 */
    private String allvalueCode;

    /** 有赞门店名称 */
    private String allvalueName;

    /** 省份编码 */
    private String provinceCode;

    /** 省份名称 */
    private String provinceName;

    /** 选择发货组织规则 */
    private String shipRule;

    /** 默认发货仓ID */
    private String storehouseId;

    /** 默认发货仓名称 */
    private String storehouseName;
}
