package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcOperateStockNumRedisMqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * <b name="接口描述">库存数量变更</b><br/>
 */
@TempServiceInfo(version = "1.0.0",group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockChangeNumAbilityService {
    /**
     * <b name="接口描述">库存数量变更</b><br/>
     *
     * @param reqBO 请求体
     * @return 通用返回
     */
    SmcRspBaseBO changeNum(SmcOperateStockNumRedisMqBO reqBO);
}
