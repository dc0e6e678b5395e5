package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;

/**
 * 订单操作库存记录原子服务
 */
public interface SmcOrderOperateStockAtomService {

    /**
     * 订单（订单ID、外部订单编码）近期是否已有该操作类型的操作记录
     */
    boolean checkRecentRecordType(OrderOperateStockMessageAtomBO reqBO);

    /**
     * 记录一次订单操作库存的出入参、结果和耗时
     */
    void insertOrderStockRecord(OrderOperateStockMessageAtomBO reqBO);
}
