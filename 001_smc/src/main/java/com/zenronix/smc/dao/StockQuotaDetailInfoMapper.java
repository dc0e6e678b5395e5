/*
 * Maps stock_quota_detail_info rows to StockQuotaDetailInfoPO through MyBatis, and each method
 * runs the mapped statement with the same name. A filled PO serves as the filter or as the values
 * to write. Writes return the affected row count. updateBy takes a separate set record and where
 * record. Reads return one PO, a full list, or a list limited by a Page.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.StockQuotaDetailInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this interface as a repository bean. getModelBy is a single-object select, so
 * MyBatis returns null when no row matches and throws when several rows do.
 */
@Repository
public interface StockQuotaDetailInfoMapper {

    /**
     * 功能描述 stock_quota_detail_info SmcQuotaDetailInfo
     */
    int insert(StockQuotaDetailInfoPO record);
    /**
     * 功能描述 stock_quota_detail_info SmcQuotaDetailInfo
     */
    int deleteBy(StockQuotaDetailInfoPO record);
    /**
     * 功能描述 stock_quota_detail_info SmcQuotaDetailInfo
     */
    @Deprecated
    int updateById(StockQuotaDetailInfoPO record);
    /**
     * 功能描述： stock_quota_detail_info SmcQuotaDetailInfo
     */
    int updateBy(@Param("set") StockQuotaDetailInfoPO set, @Param("where") StockQuotaDetailInfoPO where);
    /**
     * 功能描述： stock_quota_detail_info SmcQuotaDetailInfo
     */
    int getCheckBy(StockQuotaDetailInfoPO record);
    /**
     * 功能描述 stock_quota_detail_info SmcQuotaDetailInfo
     */
    StockQuotaDetailInfoPO getModelBy(StockQuotaDetailInfoPO record);
    /**
     * 功能描述： stock_quota_detail_info SmcQuotaDetailInfo
     */
    List<StockQuotaDetailInfoPO> getList(StockQuotaDetailInfoPO record);
    /**
     * 功能描述： stock_quota_detail_info SmcQuotaDetailInfo
     */
    List<StockQuotaDetailInfoPO> getListPage(StockQuotaDetailInfoPO record, Page<StockQuotaDetailInfoPO> page);
    /**
     * 功能描述： stock_quota_detail_info SmcQuotaDetailInfo
     */
    void insertBatch(List<StockQuotaDetailInfoPO> stockQuotaDetailInfoPOList);
}
