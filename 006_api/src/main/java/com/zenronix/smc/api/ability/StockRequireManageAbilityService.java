package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestRspBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 配库需求管理Service
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface StockRequireManageAbilityService {
    /**
     * 新增配库需求信息
     * @param requireInfoList
     * @return
     */
    SmcRspBaseBO addRequireInfo(List<StockRequireInfoBO> requireInfoList);

    /**
     * 查询配库需求分页
     * @param reqBO
     * @return
     */
    RspPageBaseBO<StockRequireInfoRspBO> selectRequireInfoPage(StockRequireInfoBO reqBO);

    /**
     * 批量删除配库需求
     * @param reqBO
     * @return
     */
    SmcRspBaseBO deleteRequireInfoBatch(StockRequireInfoBO reqBO);

    /**
     * 根据文件名,批量导入配库需求
     * @param reqBO
     * @return
     */
    SmcRspBaseBO requireInfoImport(SmcStockChannelWhiteImportReqBO reqBO);

    /**
     * 调拨建议查询
     * @param reqBO
     * @return
     */
    RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestPage(StockDeliverSuggestBO reqBO);

    /**
     * 各省配库需求数量查询
     * @param reqBO
     * @return
     */
    RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestRequireNum(StockDeliverSuggestBO reqBO);
}
