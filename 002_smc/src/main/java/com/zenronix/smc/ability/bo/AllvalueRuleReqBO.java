package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;

/**
 * @description: 全域服务规则请求
 */

@Data
public class AllvalueRuleReqBO extends SmcReqBaseBO {

    /**
     * 全域ID
     */
    private Long allvalueId;

    /**
     * 发货规则
     */
    private String shipRule;
}
