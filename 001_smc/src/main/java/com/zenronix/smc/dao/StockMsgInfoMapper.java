/*
 * Insert-only MyBatis mapper for stock message records; the int result is the row count MyBatis
 * reports.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockMsgInfoPO;

import org.springframework.stereotype.Repository;

/**
 * 库存消息记录 smc_stock_msg_info
 */
@Repository
public interface StockMsgInfoMapper {

    int insert(StockMsgInfoPO record);
}
