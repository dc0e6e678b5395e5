package com.zenronix.smc.dao;

import com.zenronix.smc.po.TradeStockChangeMessagePO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 操盘库存变动消息 smc_trade_stock_change_message
 */
@Repository
public interface TradeStockChangeMessageDAO {

    /**
     * Insert the message first. updateSelective later finds it by messageId, so that key must be
     * set.
     */
    int insertSelective(TradeStockChangeMessagePO record);

    /**
     * Updates the non-null fields of the row of messageId.
     */
    int updateSelective(TradeStockChangeMessagePO record);
}
