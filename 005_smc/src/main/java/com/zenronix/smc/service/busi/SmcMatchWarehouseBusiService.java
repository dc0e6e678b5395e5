/*
 * Declares real warehouse lock, unlock, list and out-stock operations plus stock-source lookups
 * and lock and occupy calls. Every method taking SmcMatchWhReqBO returns SmcMatchWhRspBO except
 * lockimeiWh, which returns the toolkit RspBaseBO. Every method taking the channel warehouse match
 * request returns ScMatchChannelWarehouseAbilityRspBO except lockStockOccpy, which returns
 * SmcStockOccupyRspBO.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;

public interface SmcMatchWarehouseBusiService {

	/**
	 * lockRealWh, lockRealWhAllValue, lockSourcingRealWhAllValue and lockNewRealWh share one
	 * request and response type, so which lock runs is decided by the method the caller picks, not
	 * by the types.
	 */
	SmcMatchWhRspBO lockRealWh(SmcMatchWhReqBO arg);
	
	SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO arg);
	
	SmcMatchWhRspBO lockSourcingRealWhAllValue(SmcMatchWhReqBO arg);

	// 根据订单号 解锁库存 仓库
	SmcMatchWhRspBO unlockRealWh (SmcMatchWhReqBO arg);

	/**
	 * listRealWh and listRealWhAllValue share the lock methods' types, so a list result can be
	 * handled with the same code as a lock result.
	 */
	SmcMatchWhRspBO listRealWh (SmcMatchWhReqBO arg);
	
	SmcMatchWhRspBO listRealWhAllValue (SmcMatchWhReqBO arg);

    SmcMatchWhRspBO lockNewRealWh(SmcMatchWhReqBO smcMatchWhReqBO);

	SmcMatchWhRspBO outStockRealWh(SmcMatchWhReqBO smcMatchWhReqBO);

	/**
	 * 功能描述: 新版本
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

	/**
	 * 功能描述: 新版本 商品组调用
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	ScMatchChannelWarehouseAbilityRspBO getStockSourceNew(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

	/**
	 * 功能描述: 全部锁定
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	ScMatchChannelWarehouseAbilityRspBO lockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);
	/**
	 * 功能描述: 库存变更
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	SmcStockOccupyRspBO lockStockOccpy(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

	/**
	 * 功能描述: IMEI锁定逻辑仓库方案
	 *
	 * @param reqBO
	 * @return
	 */
	RspBaseBO lockimeiWh(SmcMatchWhReqBO reqBO);

	/**
	 * 功能描述: 组合商品组库存调用方法（只能是同一个仓库的数据）
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	ScMatchChannelWarehouseAbilityRspBO groupGoodsGetStockSourceNew(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

}
