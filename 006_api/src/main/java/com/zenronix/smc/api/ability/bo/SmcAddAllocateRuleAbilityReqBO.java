/*
 * Carries one allocation rule's settings as plain strings plus a creation time, on top of the
 * common SmcReqBaseBO fields. Lombok generates the accessors, and equals and hashCode cover these
 * fields together with the inherited ones.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.Date;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcAddAllocateRuleAbilityService.addAllocateRule: 新增分配规则.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddAllocateRuleAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 省份id */
    private String provId;

    /** 调拨类型 */
    private String allocateType;

    /** 调入库名 */
    private String inHouse;

    /** 调出库名 */
    private String outHouse;

    /** 库名环节标识 */
    private String houseTypeFlag;

    /** 地市经理审核标识 */
    private String cityAuditFlag;

    /** 省级经理审核标识 */
    private String provAuditFlag;

    /** 发运附件必填 */
    private String attachFlag;

    /** 地市经理配置 */
    private String cityAuditRole;

    /** 地市经理显示 */
    private String cityAuditRoleStr;

    /** 省级经理配置 */
    private String provAuditRole;

    /** 省级经理显示 */
    private String provAuditRoleStr;

    /** 状态 */
    private String status;

    /** 创建时间 */
    private Date createTime;
}
