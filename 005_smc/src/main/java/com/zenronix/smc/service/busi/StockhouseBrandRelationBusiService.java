package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.StockhouseBrandRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * 保存 发货单位接口
 * 
 * 
 */
public interface StockhouseBrandRelationBusiService {
	/***
	 * 保存 发货单位品牌关联关系 接口
	 * 
	 * @param stockhouseBrandRelationReqBO
	 * @return
	 */
	StockhouseBrandRelationRspBO saveStockhouseBrandRelation(StockhouseBrandRelationReqBO stockhouseBrandRelationReqBO);

	/***
	 * 查询 发货单位品牌关联关系 列表接口
	 * 
	 * @param stockhouseBrandRelationListReqBO
	 * @return
	 */
	SmcRspPageBaseBO<StockhouseBrandRelationListBO> qryStockhouseBrandRelationPage(StockhouseBrandRelationListReqBO stockhouseBrandRelationListReqBO);
}
