/*
 * Declares eight remote stock and storehouse queries behind one HSF service. Half of them wrap
 * their result in RspBaseTBO. The Loker lookups and the storehouse list return their own response
 * types, and the active-stock query returns an SmcQryStockPageRspBO page.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.smc.ability.bo.GoodsStockReqBO;
import com.zenronix.smc.ability.bo.GoodsStockRspBO;
import com.zenronix.smc.ability.bo.SelectActiveStockReqBO;
import com.zenronix.smc.ability.bo.SelectActiveStockRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockRspBO;
import com.zenronix.smc.ability.bo.SelectB2BActiceStockRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsRspBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListReqBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListRspBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSelectChannelStockAbilityService {
    // The two Loker lookups use B2B request and response types of their own instead of the
    // RspBaseTBO wrapper that the select methods use.
    SmcB2BQryLokerByChaBusiAndGoodsRspBO smcQryLokerByChaBusiAndGoods(SmcB2BQryLokerByChaBusiAndGoodsReqBO reqBO);
    SmcB2BQryLokerAvailableRspBO qryLokerAvailable(SmcB2BQryLokerAvailableReqBO smcB2BQryLokerAvailableReqBO);

    RspBaseTBO<SelectAvailableGoodsRspBO> selectAvailableGoods(SelectAvailableGoodsReqBO selectAvailableGoodsReqBO);

    // Answers with SelectAvailableStockRspBO inside RspBaseTBO.
    RspBaseTBO<SelectAvailableStockRspBO> selectAvailableStock(SelectAvailableStockReqBO selectAvailableStockReqBO);
    // Shares SelectAvailableStockReqBO with selectAvailableStock, so a change to that request type
    // affects both calls.
    RspBaseTBO<SelectB2BActiceStockRspBO> selectB2BActiveStock(SelectAvailableStockReqBO selectAvailableStockReqBO);
    // The only paged result in this interface, with SelectActiveStockRspBO as its element type.
    SmcQryStockPageRspBO<SelectActiveStockRspBO> selectActiveStock(SelectActiveStockReqBO selectActiveStockReqBO);

    // Method names are case-sensitive, so remote callers and implementations must match this
    // upper-case spelling exactly.
    SmcSelectStorehouseInfoListRspBO SelectStorehouseInfoList(SmcSelectStorehouseInfoListReqBO reqBO);

    // Answers goods availability with a GoodsStockRspBO inside RspBaseTBO.
    RspBaseTBO<GoodsStockRspBO> extGoodsAvailableStock(GoodsStockReqBO reqBO);
}
