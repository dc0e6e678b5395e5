/*
 * Response of the timed stock sync from redis; it carries only the base response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 定时从redis同步库存数量出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockFromRedisTimerTaskBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 8735262384234348902L;
}
