/*
 * Returns a stock take in three layers: the header, its summary rows and its summary detail rows.
 * Each layer is a separate top-level field rather than nested in the header, and status fields
 * come from SmcRspBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 盘库明细查询扩展出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeDetailInfoExtAbilityRspBO extends SmcRspBaseBO {

    /**
     * Fixed version id, so serialized responses stay readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    /** 盘库单信息 */
    private SmcStockTakeInfoBO smcStockTakeInfoBO;

    /** 盘库汇总信息 */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;

    /** 盘库汇总明细信息 */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;
}
