/*
 * Declares no fields; whatever it returns lives in the inherited SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcInStoreBillConfirmAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 8658411046269094197L;
}
