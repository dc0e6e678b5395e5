/*
 * Response of stock locking with no fields of its own; Lombok equality covers the base fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 锁定库存出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcLockStockBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4614754226559592047L;
}
