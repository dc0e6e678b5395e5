package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * boss返档Rpc接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcBossBackAbilityService {

    /**
     * boss返档Rpc接口
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO backBossBill(SmcStockChgAprvAbilityReqBO reqBO);

}
