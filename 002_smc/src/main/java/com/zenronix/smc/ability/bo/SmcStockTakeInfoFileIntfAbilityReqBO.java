/*
 * Paged request for stock take detail for the analysis interface, filtered by a sync date string
 * and a stock take number.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 经分接口盘点明细查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockTakeInfoFileIntfAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 同步日期 */
    private String syncDate;

    /** 盘点单号 */
    private String stocktakeNo;
}
