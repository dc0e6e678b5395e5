/*
 * Declares one operation that deletes delivery-unit channel white-list entries and returns an
 * SmcRspBaseBO status.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteDeleteReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface StockhouseSalesWhiteDeleteBusiService {

	/***
	 * 删除 发货单位可发货渠道白名单 接口
	 * 
	 * @param stockhouseSalesWhiteDeleteReqBO
	 * @return
	 */
	SmcRspBaseBO deleteStockhouseSalesWhite(
			StockhouseSalesWhiteDeleteReqBO stockhouseSalesWhiteDeleteReqBO);
}
