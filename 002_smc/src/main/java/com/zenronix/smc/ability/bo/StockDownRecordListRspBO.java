/*
 * Paged response for the off-sale record list, whose row type StockDownRecordBO comes from the api
 * ability package.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.ability.bo.StockDownRecordBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 下架记录列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockDownRecordListRspBO extends SmcRspPageBaseBO<StockDownRecordBO> {

    private static final long serialVersionUID = 1L;
}
