/*
 * Binds a 全值店 to the real warehouse it ships from under a ship rule, with a remark and creator
 * fields. The remaining fields, from allvalueCode through cityCode, hold store and warehouse
 * details that come back with query results rather than rule data.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 全值店发货仓规则 smc_s_allvalue_ship_storehouse_rule
 */
@Data
public class SAllvalueShipStorehouseRulePO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 规则ID（主键） */
    private Long ruleId;

    /** 全值店ID */
    private Long allvalueId;

    /** 发货规则 */
    private String shipRule;

    /** 实体仓ID */
    private Long storehouseId;

    /** 备注 */
    private String remarkValue;

    /** 创建人 */
    private String createUser;

    /** 创建人名称 */
    private String createUsername;

    /** 创建时间 */
    private Date createTime;

    /** 全值店编码（查询带出） */
    private String allvalueCode;

    /** 全值店名称（查询带出） */
    private String allvalueName;

    /** 全值店机构ID（查询带出） */
    private Long orgId;

    /** 省份编码（查询带出） */
    private String provinceCode;

    /** 实体仓名称（查询带出） */
    private String storehouseName;

    /** 实体仓地市编码（查询带出） */
    private String cityCode;
}
