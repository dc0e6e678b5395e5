/*
 * Adds one string field, stocktakeNo, to the SmcRspBaseBO fields, with Lombok accessors and
 * callSuper equality.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcAddStockTakeInfoAbilityService.addStockTakeInfo: 新增盘点主表信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddStockTakeInfoAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点单编号 */
    private String stocktakeNo;
}
