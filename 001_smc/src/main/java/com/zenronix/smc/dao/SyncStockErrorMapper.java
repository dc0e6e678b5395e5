package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.SyncStockErrorPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SyncStockErrorMapper {

    /**
     * 功能描述 sync_stock_error SmcSyncStockError
     */
    int insert(SyncStockErrorPO record);
    /**
     * 功能描述 sync_stock_error SmcSyncStockError
     */
    int deleteBy(SyncStockErrorPO record);
    /**
     * 功能描述 sync_stock_error SmcSyncStockError
     */
    @Deprecated
    int updateById(SyncStockErrorPO record);
    /**
     * 功能描述： sync_stock_error SmcSyncStockError
     */
    int updateBy(@Param("set") SyncStockErrorPO set, @Param("where") SyncStockErrorPO where);
    /**
     * 功能描述： sync_stock_error SmcSyncStockError
     */
    int getCheckBy(SyncStockErrorPO record);
    /**
     * 功能描述 sync_stock_error SmcSyncStockError
     */
    SyncStockErrorPO getModelBy(SyncStockErrorPO record);
    /**
     * 功能描述： sync_stock_error SmcSyncStockError
     */
    List<SyncStockErrorPO> getList(SyncStockErrorPO record);
    /**
     * 功能描述： sync_stock_error SmcSyncStockError
     */
    List<SyncStockErrorPO> getListPage(SyncStockErrorPO record, Page<SyncStockErrorPO> page);
    /**
     * 功能描述： sync_stock_error SmcSyncStockError
     */
    void insertBatch(List<SyncStockErrorPO> syncStockErrorPOList);
}
