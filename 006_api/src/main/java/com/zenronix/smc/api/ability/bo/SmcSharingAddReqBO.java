/*
 * Request shared by adding and editing a sharing config. It declares no fields, so only the user
 * and organisation fields inherited from SmcReqBaseBO travel with it.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcEcssQuerySharingConfigAbilityService.addSharing,
 * SmcEcssQuerySharingConfigAbilityService.editSharing: 新增.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSharingAddReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
