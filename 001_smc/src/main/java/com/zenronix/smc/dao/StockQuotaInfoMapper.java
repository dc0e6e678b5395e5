package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.po.StockQuotaInfoPO;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiReqBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for the stock_quota_info table. Beyond the shared methods, getListPageWithAudit
 * and getListPageForShop take request objects and return SmcQuotaInfoBO rows rather than table
 * entities. Their page argument is typed to that result type, not to StockQuotaInfoPO. updateBy
 * depends on the "set" and "where" parameter names.
 */
@Repository
public interface StockQuotaInfoMapper {

    /**
     * 功能描述 stock_quota_info SmcQuotaInfo
     */
    int insert(StockQuotaInfoPO record);
    /**
     * 功能描述 stock_quota_info SmcQuotaInfo
     */
    int deleteBy(StockQuotaInfoPO record);
    /**
     * 功能描述 stock_quota_info SmcQuotaInfo
     */
    @Deprecated
    int updateById(StockQuotaInfoPO record);
    /**
     * 功能描述： stock_quota_info SmcQuotaInfo
     */
    int updateBy(@Param("set") StockQuotaInfoPO set, @Param("where") StockQuotaInfoPO where);
    /**
     * 功能描述： stock_quota_info: adds set.usedQuota to the stored used quota in the update itself
     */
    int updateAddBy(@Param("set") StockQuotaInfoPO set, @Param("where") StockQuotaInfoPO where);
    /**
     * 功能描述： stock_quota_info SmcQuotaInfo
     */
    int getCheckBy(StockQuotaInfoPO record);
    /**
     * 功能描述 stock_quota_info SmcQuotaInfo
     */
    StockQuotaInfoPO getModelBy(StockQuotaInfoPO record);
    /**
     * 功能描述： stock_quota_info SmcQuotaInfo
     */
    List<StockQuotaInfoPO> getList(StockQuotaInfoPO record);
    /**
     * 功能描述： stock_quota_info SmcQuotaInfo
     */
    List<StockQuotaInfoPO> getListPage(StockQuotaInfoPO record, Page<StockQuotaInfoPO> page);
    /**
     * 功能描述： stock_quota_info SmcQuotaInfo
     */
    void insertBatch(List<StockQuotaInfoPO> stockQuotaInfoPOList);

    /**
     * 从审批单里查配额
     * @param reqBo
     * @param page
     * @return
     */
    List<SmcQuotaInfoBO> getListPageWithAudit(SmcQryQuotaAuditInfoBusiReqBO reqBo, Page<SmcQuotaInfoBO> page);

    /**
     * 消耗商家转单列表
     * @param reqBo
     * @param page
     * @return
     */
    List<SmcQuotaInfoBO> getListPageForShop(SmcQryShopQuotaInfoBusiReqBO reqBo, Page<SmcQuotaInfoBO> page);
}
