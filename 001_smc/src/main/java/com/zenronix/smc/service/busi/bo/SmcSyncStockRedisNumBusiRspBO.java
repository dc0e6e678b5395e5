/*
 * Response of syncing redis stock numbers; no fields beyond the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步redis库存数量出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockRedisNumBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 7953300804801338081L;
}
