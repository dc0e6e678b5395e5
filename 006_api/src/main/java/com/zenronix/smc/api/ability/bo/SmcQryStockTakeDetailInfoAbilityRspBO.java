/*
 * Returns one stocktake header plus two lists, the totals and their detail rows, alongside the
 * base response fields. Each part is null until the service sets it. Lombok equality compares all
 * three parts plus the inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryStockTakeDetailInfoAbilityService.qryStockTakeDetailInfo: 查询库存盘点详单信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeDetailInfoAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点信息 */
    private SmcStockTakeInfoBO smcStockTakeInfoBO;

    /** 盘点汇总列表 */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;

    /** 盘点汇总详细信息列表 */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;
}
