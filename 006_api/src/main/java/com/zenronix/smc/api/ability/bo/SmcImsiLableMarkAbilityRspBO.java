/*
 * Carries no result payload; the outcome of the IMSI check travels only in fields inherited from
 * SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcImsiLableMarkAbilityService.dealImsiMark: IMSI唯一判断功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcImsiLableMarkAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
