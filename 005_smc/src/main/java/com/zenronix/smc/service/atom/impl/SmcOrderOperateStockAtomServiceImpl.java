/*
 * Both methods work through B2bOrderOperateStockHisMapper: the check queries by order id and
 * external order code, and the insert writes a new history row built from the BO. They share no
 * state beyond the injected mapper, so they can be called in any order.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.B2bOrderOperateStockHisMapper;
import com.zenronix.smc.po.B2bOrderOperateStockHisPO;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 订单操作库存记录原子服务：记录订单每次操作库存的出入参、结果和耗时，
 * 并判断订单最近一条记录是否已是同一操作类型（即重复操作）。
 */
@Service
public class SmcOrderOperateStockAtomServiceImpl implements SmcOrderOperateStockAtomService {

    @Autowired
    private B2bOrderOperateStockHisMapper b2bOrderOperateStockHisMapper;

    @Override
    public boolean checkRecentRecordType(OrderOperateStockMessageAtomBO reqBO) {
        B2bOrderOperateStockHisPO query = new B2bOrderOperateStockHisPO();
        query.setOrderId(reqBO.getOrderId());
        query.setExtOrderCode(reqBO.getExtOrderCode());
        B2bOrderOperateStockHisPO recent = b2bOrderOperateStockHisMapper.getRecentBy(query);
        // True only when a record exists, the request names a type and the two types match: a
        // recent "02" with a request of "02" gives true, and a null request type gives false.
        return recent != null && reqBO.getOperateType() != null && reqBO.getOperateType().equals(recent.getOperateType());
    }

    @Override
    public void insertOrderStockRecord(OrderOperateStockMessageAtomBO reqBO) {
        B2bOrderOperateStockHisPO po = new B2bOrderOperateStockHisPO();
        BeanUtils.copyProperties(reqBO, po);
        // Id and time are set after the copy, so every stored row gets a fresh snowflake id and
        // the current time.
        po.setId(TkSnowFlakeUtils.nextId());
        po.setCreateTime(new Date());
        b2bOrderOperateStockHisMapper.insert(po);
    }
}
