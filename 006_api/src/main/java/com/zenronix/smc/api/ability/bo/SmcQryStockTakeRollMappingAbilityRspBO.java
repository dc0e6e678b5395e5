/*
 * Returns a province and city scope together with the audit setup. That setup is a list of
 * first-audit role ids with a name, role id and name pairs as RollMappingBO entries, one audit
 * node with its name, and an audit result with its description. The province field is named
 * provCode here, while the request uses provId.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockTakeRollMappingAbilityService.qryStockTakeRoll: 渠道 查询网点库存盘点卷面信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeRollMappingAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 省份编码 */
    private String provCode;

    /** 地市编码 */
    private String cityId;

    /** 预提交/提交审核父节点id */
    private List<String> firstAuditRole;

    /** 审核名称 */
    private String firstAuditName;

    /** 预提交/提交审核节点id和名称 */
    private List<RollMappingBO> roleInfos;

    /** 审核节点id */
    private String auditId;

    /** 审核名称 */
    private String auditName;

    /** 审批结果 */
    private String auditPoint;

    /** 审批结果描述 */
    private String auditPointStr;
}
