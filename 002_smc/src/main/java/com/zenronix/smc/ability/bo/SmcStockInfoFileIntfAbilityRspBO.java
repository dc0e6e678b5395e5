/*
 * Paged response whose rows are SmcStockInfoFileIntfBO stock detail records with region,
 * warehouse, product, quantity and amount fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 经分接口库存明细查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockInfoFileIntfAbilityRspBO extends SmcRspPageBaseBO<SmcStockInfoFileIntfBO> {

    private static final long serialVersionUID = 1L;
}
