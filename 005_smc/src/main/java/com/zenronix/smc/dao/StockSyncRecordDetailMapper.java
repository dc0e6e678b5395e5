/*
 * Read-only MyBatis mapper that returns stock sync record detail rows matching a condition object
 * of the same PO type.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.StockSyncRecordDetailPO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 库存同步记录明细 smc_stock_sync_record_detail
 */
@Repository
public interface StockSyncRecordDetailMapper {

    List<StockSyncRecordDetailPO> selectByCondition(StockSyncRecordDetailPO record);
}
