package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * B2B单库操作记录表新增接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface B2bOrderOperateStockHisAbilityService {

    /**
     * B2B单库操作记录表新增接口
     * @param b2bOrderOperateStockHisReqBO
     * @return
     */
    RspBaseBO addB2bOrderOperateStockHis(B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO);
}
