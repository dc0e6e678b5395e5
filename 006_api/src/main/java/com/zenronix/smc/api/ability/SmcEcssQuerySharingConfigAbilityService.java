package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSharingAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockSharingDetailRspBO;
import com.zenronix.smc.api.ability.bo.StockSharingConfigBO;
import com.zenronix.smc.api.ability.bo.StockSharingConfigReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 公共库--稽核库存手动配置
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcEcssQuerySharingConfigAbilityService {

    /**
     * 查询列表
     *
     * @param reqBO
     * @return
     */
    SmcRspPageBaseBO<StockSharingConfigBO> querySharingStock(StockSharingConfigReqBO reqBO);

    /**
     * 查询详情
     *
     * @param reqBO
     * @return
     */
    SmcStockSharingDetailRspBO querySharingDetail(StockSharingConfigReqBO reqBO);

    /**
     * 新增
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO addSharing(SmcSharingAddReqBO reqBO);

    /**
     * 编辑
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO editSharing(SmcSharingAddReqBO reqBO);

    /**
     * 删除稽核库存
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO deleteSharing(StockSharingConfigReqBO reqBO);

    /**
     * 查询导出
     *
     * @param reqBO
     * @return
     */
    SmcRspPageBaseBO<StockSharingConfigBO> querySharingExport(StockSharingConfigReqBO reqBO);

}
