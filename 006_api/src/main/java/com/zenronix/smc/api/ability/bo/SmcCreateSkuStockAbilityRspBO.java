/*
 * Nothing beyond SmcRspBaseBO is declared, so Lombok's callSuper equality compares only the
 * inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcCreateSkuStockAbilityService.createSkuStock: 新增库存档案.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateSkuStockAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
