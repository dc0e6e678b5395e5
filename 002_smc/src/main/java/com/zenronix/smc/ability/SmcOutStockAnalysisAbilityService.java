/*
 * Declares a remote outbound-stock analysis for goods that cannot be oversold, in a query form and
 * a download form. It also declares a query of stock available to B2B channel requisition orders.
 * The query and download methods accept the same request type and differ only in response type, so
 * one request object can drive both the on-screen list and the export.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcOutStockAnalysisListRspBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisReqBO;
import com.zenronix.smc.ability.bo.SmcOutStockExportListRspBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelReqBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Service metadata for remote invocation: version 1.0.0, group XLS_DEV and HSF as the invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcOutStockAnalysisAbilityService {

    /**
     * 不可超卖商品出库分析API接口
     *
     * @param smcOutStockAnalysisReqBO
     * @return
     */
    SmcOutStockAnalysisListRspBO outStockAnalysis(SmcOutStockAnalysisReqBO smcOutStockAnalysisReqBO);

    /**
     * 不可超卖商品出库分析API接口(下载)
     *
     * @param smcOutStockAnalysisReqBO
     * @return
     */
    SmcOutStockExportListRspBO outStockAnalysisDownLoad(SmcOutStockAnalysisReqBO smcOutStockAnalysisReqBO);

    /**
     * B2B渠道需求单可用库存
     *
     * @param smcStockForB2BChannelReqBO 入参
     * @return B2B渠道需求单可用库存出参
     */

    SmcStockForB2BChannelRspBO stockForOrderChannel(SmcStockForB2BChannelReqBO smcStockForB2BChannelReqBO);



}
