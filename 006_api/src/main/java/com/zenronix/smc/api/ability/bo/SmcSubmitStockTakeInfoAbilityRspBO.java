/*
 * Response for submitting stock-take info; it declares no fields beyond SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcSubmitStockTakeInfoAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5732590487094963169L;
}
