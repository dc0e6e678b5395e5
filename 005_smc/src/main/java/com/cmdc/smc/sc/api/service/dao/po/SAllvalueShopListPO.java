/*
 * Holds one 全值店 from the store list: its id, code, name, province code and owning organisation,
 * the same store details that the rule queries return.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 全值店清单 smc_s_allvalue_shop_list
 */
@Data
public class SAllvalueShopListPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 全值店ID（主键） */
    private Long allvalueId;

    /** 全值店编码 */
    private String allvalueCode;

    /** 全值店名称 */
    private String allvalueName;

    /** 省份编码 */
    private String provinceCode;

    /** 机构ID */
    private Long orgId;
}
