/*
 * An empty subclass of SmcRspBaseBO whose content and equality come entirely from the parent.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcDeleteStockhouseAbilityService.deleteStockhouse: 删除库房信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
