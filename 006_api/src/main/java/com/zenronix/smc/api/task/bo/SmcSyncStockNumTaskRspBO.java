/*
 * Response of syncStockNum, which has no @Data and no fields of its own.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 同步库存数量
 */
public class SmcSyncStockNumTaskRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 738793006038296724L;
}
