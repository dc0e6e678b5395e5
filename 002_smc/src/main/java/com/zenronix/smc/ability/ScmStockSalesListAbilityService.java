/*
 * Groups stock movement operations exposed over HSF. These cover a purchase voucher query,
 * transfers with a matching transfer list query, transfers between logical warehouses, adjustments
 * and two sharing operations. The adjustment call returns ScmStockTransferAbiltyRspBO, the same
 * result type as a plain transfer, so code that reads a transfer result can read an adjustment
 * result too. The two sharing calls take request types from com.cmdc.smc.sc.api.bo and return the
 * generic SmcRspBaseBO. The other methods use request and response types from
 * com.zenronix.smc.ability.bo.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.zenronix.smc.ability.bo.ScmStockFixReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface for HSF invocation as version 1.0.0 in group XLS_DEV, the same values the
 * other tagged services here use, so its seven methods are exposed under one service entry.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScmStockSalesListAbilityService {

    /**
     * 库存采购凭证查询
     */
    ScmStockSalesListAbilityRspBO scmStockSalesList(ScmStockSalesListAbilityReqBO scmStockSalesListAbilityReqBO);

    /**
     * 库存转移
     */
    ScmStockTransferAbiltyRspBO scmStockTransfer(ScmStockTransferAbiltyReqBO scmStockTransferAbiltyReqBO);

    /**
     * 库存转移查询
     */
    ScmStockTransferListRspBO scmStockTransferList(ScmStockTransferListReqBO scmStockTransferListReqBO);

    /**
     * 逻辑仓间库存转移
     */
    ScmStockLogicalTransferAbilityRspBO scmStockLogicalTransfer(ScmStockLogicalTransferAbilityReqBO scmStockLogicalTransferAbilityReqBO);

    /**
     * 库存调整
     */
    ScmStockTransferAbiltyRspBO scmStockFix(ScmStockFixReqBO scmStockFixReqBO);

    /**
     * 省内逻辑仓间共享库存
     *
     * @param scLogicalStockhouseShareReqBO
     * @return
     */
    SmcRspBaseBO smcStockShare(ScLogicalStockhouseShareReqBO scLogicalStockhouseShareReqBO);

    /**
     * 渠道内逻辑仓间共享库存
     *
     * @param channelStockhouseShareReqBO
     * @return
     */
    SmcRspBaseBO logicalStockShare(ScChannelStockhouseShareReqBO channelStockhouseShareReqBO);
}
