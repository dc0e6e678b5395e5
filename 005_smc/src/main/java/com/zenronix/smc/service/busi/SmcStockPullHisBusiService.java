/*
 * Stock pull history queries: the two list calls share one request and the toolkit page response,
 * one paged and one not, while realStockPullToLockNum takes a deliver-goods request and returns
 * the smc page type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.bo.QryRealStockpullHisReqBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * SmcStockPullHisBusiService
 */
public interface SmcStockPullHisBusiService {

    RspPageBaseBO qryRealStockPullHisList(QryRealStockpullHisReqBO reqBO);

    RspPageBaseBO qryRealStockPullHisListNoPage(QryRealStockpullHisReqBO reqBO);

    SmcRspPageBaseBO realStockPullToLockNum(SmcDeliverGoodsReqBO reqBO);
}
