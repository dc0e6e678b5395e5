package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.DemoBusiRspBO;

/**
 * @Description 约束测试
 */
public interface DemoBusiService {

    /**
     * 校验业务
     */
    DemoBusiRspBO getObject();
}
