/*
 * Its rows are SmcStockInstanceBO records supplied through the generic page base, and it declares
 * no further fields, so paging and list data all live in SmcRspPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryLableIdByImsiAbilityService.qryLableIdByImsi.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryLableIdByImsiAbilityRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {

    private static final long serialVersionUID = 1L;
}
