/*
 * Response type adding nothing to SmcRspBaseBO except its fixed serialVersionUID.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcDeleteAllocateRuleAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -6625616636376957777L;
}
