package com.zenronix.smc.api.ability;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @title: SmcAveragePriceInitAbilityService
 * @description: 初始化移动加权平均价
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAveragePriceInitAbilityService {
    /**
     * 初始化移动加权平均价
     * @param userInfoBaseBO
     * @return
     */
    SmcRspBaseBO initAveragePrice(UserInfoBaseBO userInfoBaseBO);
    /**
     * 初始化同步移动加权平均价到库存
     * @return
     */
    SmcRspBaseBO initStockAverage();
}
