package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StockQuotaHisInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StockQuotaHisInfoMapper {

    /**
     * 功能描述 stock_quota_his_info SmcQuotaHisInfo
     */
    int insert(StockQuotaHisInfoPO record);
    /**
     * 功能描述 stock_quota_his_info SmcQuotaHisInfo
     */
    int deleteBy(StockQuotaHisInfoPO record);
    /**
     * 功能描述 stock_quota_his_info SmcQuotaHisInfo
     */
    @Deprecated
    int updateById(StockQuotaHisInfoPO record);
    /**
     * 功能描述： stock_quota_his_info SmcQuotaHisInfo
     */
    int updateBy(@Param("set") StockQuotaHisInfoPO set, @Param("where") StockQuotaHisInfoPO where);
    /**
     * 功能描述： stock_quota_his_info SmcQuotaHisInfo
     */
    int getCheckBy(StockQuotaHisInfoPO record);
    /**
     * 功能描述 stock_quota_his_info SmcQuotaHisInfo
     */
    StockQuotaHisInfoPO getModelBy(StockQuotaHisInfoPO record);
    /**
     * 功能描述： stock_quota_his_info SmcQuotaHisInfo
     */
    List<StockQuotaHisInfoPO> getList(StockQuotaHisInfoPO record);
    /**
     * 功能描述： stock_quota_his_info SmcQuotaHisInfo
     */
    List<StockQuotaHisInfoPO> getListPage(StockQuotaHisInfoPO record, Page<StockQuotaHisInfoPO> page);
    /**
     * 功能描述： stock_quota_his_info SmcQuotaHisInfo
     */
    void insertBatch(List<StockQuotaHisInfoPO> stockQuotaHisInfoPOList);
}
