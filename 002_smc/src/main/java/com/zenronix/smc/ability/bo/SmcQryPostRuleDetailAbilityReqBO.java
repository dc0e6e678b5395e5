/*
 * Selects one postage rule by its numeric id for a detail lookup, with caller context from the
 * base request.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邮费规则详情查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleDetailAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 邮费规则ID */
    private Long id;
}
