/*
 * Adds no fields; any result data lives in the inherited SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcInStoreBillCancelConfirmAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -7104528472752792682L;
}
