package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: 查询使用盒子的IMSI和关联IMSI信息
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryImsisForBoxAbilityService {
    /**
     * 查询使用盒子的IMSI和关联IMSI信息
     *
     * @param req
     * @return
     */
    SmcQryImsisForBoxAbilityRspBO qryImsisForBox(SmcQryImsisForBoxAbilityReqBO req);

    /**
     * 查询使用盒子的IMSI和关联,卡库专用 IMSI信息
     *
     * @param req
     * @return
     */
    SmcQryImsisForBoxAbilityRspBO qryImsisForBoxMagic(SmcQryImsisForBoxAbilityReqBO req);
}
