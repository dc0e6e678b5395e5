/*
 * Response for max-stock settings, using the paged structure of SmcRspPageBaseBO typed to
 * SmcStockSettingMaxBO rows.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

@Data
public class SmcStockSettingMaxAbilityRspBO extends SmcRspPageBaseBO<SmcStockSettingMaxBO> {
    private static final long serialVersionUID = -2774766645597438129L;
}
