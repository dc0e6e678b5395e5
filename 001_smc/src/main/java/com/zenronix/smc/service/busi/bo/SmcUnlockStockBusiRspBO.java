/*
 * Response of unlocking a batch that needs approval; it has no fields of its own.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 需审批批次解锁出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUnlockStockBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4272224400549121975L;
}
