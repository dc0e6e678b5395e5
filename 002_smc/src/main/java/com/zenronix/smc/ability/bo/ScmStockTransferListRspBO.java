package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * \ 分配申请查询接口
 * \* @Package com.zenronix.smc.ability.bo
 */
public class ScmStockTransferListRspBO extends SmcRspPageBaseBO<StockTransBO> {
	
	
	
}
