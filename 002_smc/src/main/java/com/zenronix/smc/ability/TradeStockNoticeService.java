/*
 * Declares the stock calls made from the trading side: one takes a stock notice, the other runs a
 * stock audit.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.TradeStockAuditReqBO;
import com.zenronix.smc.ability.bo.TradeStockNoticeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 交易侧库存调用能力层API
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface TradeStockNoticeService {
    /**
     * 表单接口
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO tradeStockNotice(TradeStockNoticeReqBO reqBO);

    // A scheduled XXL-JOB task refers to this handler by the name tradeStockAudit, so the two
    // names must match.
    @XxlJob(value = "tradeStockAudit")
    SmcRspBaseBO tradeStockAudit(TradeStockAuditReqBO reqBO);
}
