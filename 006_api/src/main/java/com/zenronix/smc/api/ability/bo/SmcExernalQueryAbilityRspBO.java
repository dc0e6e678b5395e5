/*
 * Adds nothing to SmcRspBaseBO, so the detail query reply carries only the inherited base response
 * fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcExernalQueryAbilityService.queryDetail: 外部库存查询详情功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcExernalQueryAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
