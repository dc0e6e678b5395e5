/*
 * Holds no fields beyond SmcRspBaseBO, so the Lombok-generated equals and hashCode depend only on
 * the inherited response fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcEditStockhouseLogisticsLimitAbilityService.dealEditStockhouseLogisticsLimit:
 * 编辑物流条件限制信息功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditStockhouseLogisticsLimitAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
