/*
 * An empty response subclass: its content and its Lombok equality and hash all come from
 * SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcDeleteStockhouseLogisticsLimitAbilityService.deleteStockhouseLogisticsLimit:
 * 物流限制配置删除.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseLogisticsLimitAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
