/*
 * Stock-take approval response that adds no fields to SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * 盘点单审批流
 */
@Data
public class SmcStockTakeApprovalAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 8020936299000709308L;
}
