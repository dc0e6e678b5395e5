/*
 * Request for deleting postage rules. It carries a list of rule ids and an operation type, and its
 * equality also covers the inherited base request fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 仓库管理-处理删除邮寄规则接口入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeletePostRuleAbilityReqBO extends SmcReqBaseBO {
    /**
     * Fixed version id for Java serialization.
     */
    private static final long serialVersionUID = 5184817314710388105L;
    /**
     * 规则ID list
     */
    private List<Long> idList;
    /**
     * 操作类型
     */
    private Integer operateType;
}
