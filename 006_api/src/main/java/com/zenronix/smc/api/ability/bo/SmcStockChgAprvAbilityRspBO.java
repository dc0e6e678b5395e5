/*
 * Response payload for the stock change approval ability; it adds no fields beyond its inherited
 * base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcStockChgAprvAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -910497908776521345L;
}
