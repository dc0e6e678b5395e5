/*
 * MyBatis mapper for stock change log rows: single or batch insert, and one grouped read per SKU.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockNumChgLogPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 库存变更流水 smc_stock_num_chg_log
 */
@Repository
public interface StockNumChgLogMapper {

    int insert(StockNumChgLogPO record);

    /**
     * Unlike most batch inserts in these mappers, this one returns an int count.
     */
    int insertBatch(List<StockNumChgLogPO> list);

    /**
     * 按skuId汇总变更数量（changeNum为合计）
     */
    List<StockNumChgLogPO> getListGroupBySkuId(StockNumChgLogPO record);
}
