/*
 * Paged result whose item type is SmcStockTakeInfoBO. The pre-submit page query response uses the
 * same item type, so the two queries share a row shape.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockTakeInfoPageAbilityService.qryStockTakeInfoPage: 查询网点库存信息(分页).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeInfoPageAbilityRspBO extends SmcRspPageBaseBO<SmcStockTakeInfoBO> {

    private static final long serialVersionUID = 1L;
}
