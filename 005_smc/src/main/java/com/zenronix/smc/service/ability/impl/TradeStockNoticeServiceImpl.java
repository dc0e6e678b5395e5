/*
 * Both calls pass their request object by reference to one busi service and return its base
 * response as is, so all validation and side effects live in that busi layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.TradeStockNoticeService;
import com.zenronix.smc.ability.bo.TradeStockAuditReqBO;
import com.zenronix.smc.ability.bo.TradeStockNoticeReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.TradeStockNoticeBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 交易侧库存调用能力层服务：推送与稽核（tradeStockAudit 亦为定时任务）都交给交易库存通知业务服务。
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = TradeStockNoticeService.class)
public class TradeStockNoticeServiceImpl implements TradeStockNoticeService {

    @Autowired
    private TradeStockNoticeBusiService tradeStockNoticeBusiService;

    @Override
    public SmcRspBaseBO tradeStockNotice(TradeStockNoticeReqBO reqBO) {
        return tradeStockNoticeBusiService.tradeStockNotice(reqBO);
    }

    @Override
    public SmcRspBaseBO tradeStockAudit(TradeStockAuditReqBO reqBO) {
        // Audit requests use their own BO type but go to the same busi service.
        return tradeStockNoticeBusiService.tradeStockAudit(reqBO);
    }
}
