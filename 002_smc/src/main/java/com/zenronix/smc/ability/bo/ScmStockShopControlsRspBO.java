/*
 * Paged response whose rows are ScmStockShopControlsBO; list and paging fields are inherited from
 * the generic SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店库存管控列表出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScmStockShopControlsRspBO extends SmcRspPageBaseBO<ScmStockShopControlsBO> {

    private static final long serialVersionUID = 1L;
}
