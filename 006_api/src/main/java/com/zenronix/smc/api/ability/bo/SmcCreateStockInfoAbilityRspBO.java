/*
 * An empty response subclass whose content, equality and hash all come from SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcCreateStockInfoAbilityService.createStockInf: 信息库入库新增单据处理.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockInfoAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
