/*
 * Declares the contract for linking delivery units to the areas they may ship to. One call saves a
 * relation request and returns its own response type; the other takes a list request and returns
 * an SmcRspPageBaseBO page of list entries.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface StockhouseShipAreaRelationBusiService {
	/***
	 * 保存 发货单位发货区域权限关联关系 接口
	 * 
	 * @param stockhouseShipAreaRelationReqBO
	 * @return
	 */
	StockhouseShipAreaRelationRspBO saveStockhouseShipAreaRelation(
			StockhouseShipAreaRelationReqBO stockhouseShipAreaRelationReqBO);

	/***
	 * 查询 发货单位发货区域权限关联关系 列表接口
	 * 
	 * @param stockhouseShipAreaRelationListReqBO
	 * @return
	 */
	SmcRspPageBaseBO<StockhouseShipAreaRelationListBO> qryStockhouseShipAreaRelation(
			StockhouseShipAreaRelationListReqBO stockhouseShipAreaRelationListReqBO);
}
