package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.ChannelSalesQueryReqBO;
import com.zenronix.smc.api.ability.bo.SChannelSalesBlackBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 保存 发货单位可发货渠道白名单接口
 * 
 * 
 */
public interface StockhouseSalesWhiteAddBusiService {
	/***
	 * 保存 发货单位可发货渠道白名单 接口
	 * 
	 * @param stockhouseSalesWhiteAddReqBO
	 * @return
	 */
	SmcRspBaseBO addStockhouseSalesWhite(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO);
	
	/**保存发货单位黑名单
	 * 
	 * @param stockhouseSalesWhiteAddReqBO
	 * @return
	 */
	SmcRspBaseBO addStockhouseSalesBlack(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO);

	/**查询发货单位黑名单
	 * @param reqBO
	 * @return
	 */
	RspPageBaseBO<SChannelSalesBlackBO> selectStockhouseSalesBlack(ChannelSalesQueryReqBO reqBO);

	/** 删除渠道售卖黑名单信息
	 * @param reqBO
	 * @return
	 */
	SmcRspBaseBO deleteChannelSalesBlack(ChannelSalesQueryReqBO reqBO);


}
