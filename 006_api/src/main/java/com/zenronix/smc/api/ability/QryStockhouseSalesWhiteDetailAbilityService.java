package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 可销白名单表详情查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QryStockhouseSalesWhiteDetailAbilityService {

    /**
     * @Description: 可销白名单表详情查询接口
     * @param qryStockhouseSalesWhiteDetailReqBO
     * @return
     */
    QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetail(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO);
}
