/*
 * Has the same page-of-SmcStockTakeInfoBO shape as SmcQryStockTakeInfoPageAbilityRspBO, so rows
 * from either query can be handled alike.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockTakeInfoPageWithPreSubmitAbilityService.qryStockTakeInfoPageWithPreSubmit:
 * 查询网点盘点子单信息(分页).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeInfoPageWithPreSubmitAbilityRspBO extends SmcRspPageBaseBO<SmcStockTakeInfoBO> {

    private static final long serialVersionUID = 1L;
}
