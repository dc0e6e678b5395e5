/*
 * Spring service bean implementing DemoBusiService, whose getObject never returns a result and
 * always fails with a business exception.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.DemoBusiService;
import com.zenronix.smc.service.busi.bo.DemoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 业务测试
 */
@Service
public class DemoBusiServiceImpl implements DemoBusiService {

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Override
    public DemoBusiRspBO getObject() {
        // Code 8888 with the message 参数错误 propagates to callers such as DemoInterfaceImpl.getName,
        // which then never fills its response.
        throw new SmcBusinessException("8888","参数错误");
    }
}
