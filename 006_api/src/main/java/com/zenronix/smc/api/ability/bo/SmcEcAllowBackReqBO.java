/*
 * No fields of its own, so the request carries only SmcReqBaseBO content and compares by it.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcEcAllowBackAbilityService.scmAllowBack: 下供确认数据.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEcAllowBackReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
