/*
 * Response for one allvalue shipping restriction rule. It adds the province, the default shipping
 * organization, the organization selection rule and the default warehouses to the inherited base
 * response fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

import lombok.Data;

/**
 * @description: 全域限制发货规则列表规则对象
 */

@Data
public class AllvalueRuleListRspBO extends SmcRspBaseBO {

    private Long allvalueId;
    /**
     * 全域名称
     */
    private String allvalueName;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 默认发货组织ID
     */
    private Long orgId;
    /**
     * 默认发货组织名称
     */
    private String orgName;

    /**
     * 选择发货组织规则
     */
    private String shipRule;

    /**
     * 默认发货仓规则列表
     */
    List<DefaultShipStorehouseList> AllvalueRuleList;
}
