/*
 * Result of the stock-take detail query: one stock-take header object plus a summary list and a
 * summary-detail list, added to the common response base fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors; no field has an initializer, so the header and both lists stay
 * null until a caller sets them.
 */
@Data
public class SmcQryStockTakeDetailInfoBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -7431678844584926012L;

    /**
     * 盘点信息
     */

    private SmcStockTakeInfoBO smcStockTakeInfoBO;
    /**
     * 盘点汇总列表
     */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;
    /**
     * 盘点汇总详细信息列表
     */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;

}
