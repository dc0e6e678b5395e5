package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ChannelListRspBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 渠道白名单配置维护
 */

@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface StockMagicChannelWhiteAbilityService {

    /**
     * 保存配置
     * @param stockMagicChannelWhiteReqBO
     * @return
     */
    StockMagicChannelWhiteRspBO saveStockMagicChannelWhite(StockMagicChannelWhiteReqBO stockMagicChannelWhiteReqBO);
    /**
     * 分页查询白名单
     * @param stockMagicChannelWhiteListReqBO
     * @return
     */
    SmcRspPageBaseBO<StockMagicChannelWhiteListBO> qryStockMagicChannelWhitePage(StockMagicChannelWhiteListReqBO stockMagicChannelWhiteListReqBO);

    /**
     * 更新白名单配置
     * @param stockMagicChannelWhiteReqBO
     * @return
     */
    StockMagicChannelWhiteRspBO updateStockMagicChannelWhite(StockMagicChannelWhiteReqBO stockMagicChannelWhiteReqBO);

    /**
     * 根据白名单code 删除
     * @param stockMagicChannelWhiteListReqBO
     * @return
     */
    StockMagicChannelWhiteRspBO deleteStockMagicChannelWhite(StockMagicChannelWhiteListReqBO stockMagicChannelWhiteListReqBO);
    /**
     * 根据白名单code 查询
     * @param stockMagicChannelWhiteListReqBO
     * @return
     */
    ChannelListRspBO qryStockMagicChannelWhiteById(StockMagicChannelWhiteListReqBO stockMagicChannelWhiteListReqBO);
}
