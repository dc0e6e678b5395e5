/*
 * Response for the real-stock sync record query, parameterizing the paged response base with
 * SmcRealStockSyncRecordAbilityBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

@Data
public class SmcQryRealStockSyncRecordAbilityRspBO extends SmcRspPageBaseBO<SmcRealStockSyncRecordAbilityBO> {

    private static final long serialVersionUID = -7688390001969182408L;
}
