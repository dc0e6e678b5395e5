/*
 * An empty subclass of SmcReqBaseBO: Lombok's equality and hash rely entirely on the inherited
 * fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcApplyShopImportAbilityService.importApplyShop: 申请门店导入接口.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcApplyShopImportAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
