package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcECStockReporReqBO;
import com.zenronix.smc.api.ability.bo.SmcECStockReportRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 描述： 稽核报文 库存汇总查询 SmcECStockReportAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcECStockReportAbilityService {
    /***
     * 稽核报文
     * @param reqBO
     * @return
     */
    public SmcECStockReportRspBO smcECStockReportQuery(SmcECStockReporReqBO reqBO);
}
