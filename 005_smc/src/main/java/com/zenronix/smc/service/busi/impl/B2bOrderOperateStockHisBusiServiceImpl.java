/*
 * Records and checks B2B order stock operations. checkIsExsit counts rows matching an order id and
 * operation type through the B2B mapper, while b2bOrderOperateStockHisAdd copies the request into
 * an atom message object and inserts it through the order stock atom service, so reads and writes
 * go through different components.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;
import com.zenronix.smc.dao.B2bOrderOperateStockHisMapper;
import com.zenronix.smc.po.B2bOrderOperateStockHisPO;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * B2B单库操作记录：与订单操作库存记录原子服务共用同一张记录表。
 */
@Service
public class B2bOrderOperateStockHisBusiServiceImpl implements B2bOrderOperateStockHisBusiService {

    @Autowired
    private B2bOrderOperateStockHisMapper b2bOrderOperateStockHisMapper;

    @Autowired
    private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;

    @Override
    public boolean checkIsExsit(String orderId, String operateType) {
        B2bOrderOperateStockHisPO query = new B2bOrderOperateStockHisPO();
        query.setOrderId(orderId);
        query.setOperateType(operateType);
        // Any positive count means a record exists; with orderId "O1" and operateType "X", a count
        // of 2 still returns true, so duplicate rows do not change the answer.
        return b2bOrderOperateStockHisMapper.getCheckBy(query) > 0;
    }

    @Override
    public void b2bOrderOperateStockHisAdd(B2bOrderOperateStockHisReqBO reqBO) {
        OrderOperateStockMessageAtomBO atomBO = new OrderOperateStockMessageAtomBO();
        // BeanUtils copies only properties whose names and types match on both classes; request
        // fields with no counterpart in the atom object are dropped.
        BeanUtils.copyProperties(reqBO, atomBO);
        smcOrderOperateStockAtomService.insertOrderStockRecord(atomBO);
    }
}
