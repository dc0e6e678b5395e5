/*
 * MyBatis mapper for stock pull history: rows are written in batches and read back by a condition
 * object, with or without a Page.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StockPullHisPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 库存拉取历史 smc_stock_pull_his
 */
@Repository
public interface StockPullHisMapper {

    int insertBatch(List<StockPullHisPO> list);

    List<StockPullHisPO> selectByCondition(@Param("record") StockPullHisPO record);

    List<StockPullHisPO> selectByCondition(@Param("record") StockPullHisPO record, @Param("page") Page page);
}
