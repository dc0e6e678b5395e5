/*
 * Insert-only MyBatis mapper that records one stock sync abnormality row per call.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockSyncAbnormalPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 库存同步异常 smc_stock_sync_abnormal
 */
@Repository
public interface StockSyncAbnormalMapper {

    int insertSelective(StockSyncAbnormalPO record);
}
