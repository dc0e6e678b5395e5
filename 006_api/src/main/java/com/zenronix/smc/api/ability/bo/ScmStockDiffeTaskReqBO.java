/*
 * Declares no fields of its own, so its data, equality and hash come only from SmcReqBaseBO
 * through Lombok's callSuper setting.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcStockScmTaskAbilityService.editTask, SmcStockScmTaskAbilityService.queryTask: 任务查询.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScmStockDiffeTaskReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
