/*
 * Declares one operation that updates delivery-unit channel white-list entries and returns an
 * SmcRspBaseBO status.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface StockhouseSalesWhiteUpdateBusiService {
	/***
	 * 更新 发货单位可发货渠道白名单 接口
	 * 
	 * @param stockhouseSalesWhiteUpdateReqBO
	 * @return
	 */
	public SmcRspBaseBO updateStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO);
}
