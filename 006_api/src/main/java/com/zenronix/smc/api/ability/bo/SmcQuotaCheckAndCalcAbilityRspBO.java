/*
 * Response with no fields of its own; the outcome is reported only through the respCode and
 * respDesc inherited from SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQuotaCheckAndCalcAbilityService.dealCheckAndCalcQuota: 定额同步流水校验和计算服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaCheckAndCalcAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
