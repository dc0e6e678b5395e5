/*
 * Declares no criteria of its own; the query receives only the fields inherited from SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockSyncRecordInfoAbilityService.qryStockSyncRecordInfo: 查询库存同步记录信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockSyncRecordInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
