/*
 * No fields are declared here, so the request holds only SmcReqBaseBO content, compared through
 * Lombok's callSuper equality.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcDeleteStockhouseLogisticsLimitAbilityService.deleteStockhouseLogisticsLimit:
 * 物流限制配置删除.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDeleteStockhouseLogisticsLimitAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
