/*
 * Adds only the Boolean success flag to the inherited response code and description; success stays
 * null until set.
 */
package com.zenronix.smc.bo.sys;

import com.zenronix.smc.bo.base.SmcIntfBaseRspBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新库存同步旧库存(门店库存同步)返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcIntfSyncStoreStockAbilityRspBO extends SmcIntfBaseRspBO {

    private static final long serialVersionUID = -3305818245796147032L;

    /** 是否成功 */
    private Boolean success;
}
