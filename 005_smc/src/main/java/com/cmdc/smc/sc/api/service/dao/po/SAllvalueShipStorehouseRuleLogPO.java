/*
 * Logs each change to a 全值店 shipping-warehouse rule, copying the store, ship rule, warehouse and
 * remark and adding the operation type, operator and time. Unlike the rule row itself, it keeps
 * updater fields rather than creator fields.
 */
package com.cmdc.smc.sc.api.service.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 全值店发货仓规则变更日志 smc_s_allvalue_ship_storehouse_rule_log
 */
@Data
public class SAllvalueShipStorehouseRuleLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 日志ID（主键） */
    private Long logId;

    /** 全值店ID */
    private Long allvalueId;

    /** 发货规则 */
    private String shipRule;

    /** 实体仓ID */
    private Long storehouseId;

    /** 备注 */
    private String remarkValue;

    /** 操作类型 */
    private String operType;

    /** 操作人 */
    private String updateUser;

    /** 操作人名称 */
    private String updateUsername;

    /** 操作时间 */
    private Date updateTime;
}
