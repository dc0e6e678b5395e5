/*
 * Response for the stock error retry; it adds no fields to SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcSyncStockErrorRetryAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -26727166620416105L;
}
