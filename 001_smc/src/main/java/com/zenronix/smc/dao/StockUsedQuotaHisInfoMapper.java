/*
 * Reads and writes stock_used_quota_his_info rows through MyBatis statements named after each
 * method. The generic methods use StockUsedQuotaHisInfoPO as both the filter and the result. Two
 * further paged queries take request objects from the business layer instead of a PO, and they
 * return SmcStockUsedQuotaHisInfoBO rows rather than table POs. updateBy binds its records as
 * "set" and "where", so one statement can refer to both.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import com.zenronix.smc.po.StockUsedQuotaHisInfoPO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiReqBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StockUsedQuotaHisInfoMapper {

    /**
     * 功能描述 stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    int insert(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述 stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    int deleteBy(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述 stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    @Deprecated
    int updateById(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述： stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    int updateBy(@Param("set") StockUsedQuotaHisInfoPO set, @Param("where") StockUsedQuotaHisInfoPO where);
    /**
     * 功能描述： stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    int getCheckBy(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述 stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    StockUsedQuotaHisInfoPO getModelBy(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述： stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    List<StockUsedQuotaHisInfoPO> getList(StockUsedQuotaHisInfoPO record);
    /**
     * 功能描述： stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    List<StockUsedQuotaHisInfoPO> getListPage(StockUsedQuotaHisInfoPO record, Page<StockUsedQuotaHisInfoPO> page);
    /**
     * 功能描述： stock_used_quota_his_info SmcUsedQuotaHisInfo
     */
    void insertBatch(List<StockUsedQuotaHisInfoPO> stockUsedQuotaHisInfoPOList);

    /**
     * 消耗列表
     * @param reqBo
     * @return
     */
    List<SmcStockUsedQuotaHisInfoBO> getListPageWithShopUsedQuota(SmcQryShopUsedQuotaInfoBusiReqBO reqBo, Page<SmcStockUsedQuotaHisInfoBO> page);

    /**
     * 消耗审批单列表
     * @param requestParams
     * @param page
     * @return
     */
    List<SmcStockUsedQuotaHisInfoBO> getListPageWithShopUsedQuotaByAudit(SmcQryShopUsedQuotaAuditInfoBusiReqBO requestParams, Page<SmcStockUsedQuotaHisInfoBO> page);
}
