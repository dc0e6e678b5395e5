package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.busi.SmcLockStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Returns success for every request without touching stock; the injected services are not called.
 */
@Service
public class SmcLockStockBusiServiceImpl implements SmcLockStockBusiService {


    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcLockStockBusiRspBO dealLockStock(SmcLockStockBusiReqBO reqBO) {
        SmcLockStockBusiRspBO rspBO = new SmcLockStockBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

}
