/*
 * Paged response carrying SmcStockTakeInfoFileIntfBO stock take rows plus the inherited paging and
 * status fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 经分接口盘点明细查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockTakeInfoFileIntfAbilityRspBO extends SmcRspPageBaseBO<SmcStockTakeInfoFileIntfBO> {

    private static final long serialVersionUID = 1L;
}
