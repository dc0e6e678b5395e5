/*
 * Declares no list or other field, so the logistics limit query can return only what SmcRspBaseBO
 * holds.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockhouseLogisticsLimitListAbilityService.qryStockhouseLogisticsLimitList:
 * 查询仓库物流限制列表信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockhouseLogisticsLimitListAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
