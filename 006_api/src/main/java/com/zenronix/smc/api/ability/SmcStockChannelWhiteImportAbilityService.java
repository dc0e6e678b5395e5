/*
 * Declares import and template calls for channel stock lists. The white and black imports share
 * one request BO, and all three methods return SmcStockChannelWhiteImportRspBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The black-list import reuses the white-list request type, so both lists are described by the
 * same fields. The template download takes no input and returns the same response type as the
 * imports.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockChannelWhiteImportAbilityService {
    /**
     * 导入库存渠道白名单信息
     *
     * @param smcStockChannelWhiteImportReqBO
     * @return
     */
    SmcStockChannelWhiteImportRspBO smcStockChannelWhiteImport(SmcStockChannelWhiteImportReqBO smcStockChannelWhiteImportReqBO);

    /**
     * 下载库存渠道白名单模板
     *
     * @return
     */
    SmcStockChannelWhiteImportRspBO getChannelWhiteImportTemp();

    /**
     * 导入库存渠道黑名单信息
     *
     * @param smcStockChannelWhiteImportReqBO
     * @return
     */
    SmcStockChannelWhiteImportRspBO smcStockChannelBlackImport(SmcStockChannelWhiteImportReqBO smcStockChannelWhiteImportReqBO);

}
