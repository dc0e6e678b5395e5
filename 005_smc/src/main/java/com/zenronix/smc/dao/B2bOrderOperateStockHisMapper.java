/*
 * MyBatis mapper that writes B2B order stock-operation records and reads them back, either as a
 * count of matching records or as an order's latest record.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.B2bOrderOperateStockHisPO;
import org.springframework.stereotype.Repository;

/**
 * 订单操作库存记录（B2B单库操作记录）
 */
@Repository
public interface B2bOrderOperateStockHisMapper {

    int insert(B2bOrderOperateStockHisPO record);

    /**
     * 条件(订单ID、外部订单编码、操作类型)下的记录数
     */
    int getCheckBy(B2bOrderOperateStockHisPO record);

    /**
     * 订单(订单ID, 未给出时按外部订单编码)最近的一条记录
     */
    B2bOrderOperateStockHisPO getRecentBy(B2bOrderOperateStockHisPO record);
}
