package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 可销白名单表列表查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QryStockhouseSalesWhiteListAbilityService {

    /**
     * @Description: 可销白名单表列表查询接口
     * @param qryStockhouseSalesWhiteListReqBO
     * @return
     */
    SmcRspPageBaseBO qryStockhouseSalesWhiteList(QryStockhouseSalesWhiteListReqBO qryStockhouseSalesWhiteListReqBO);
}
