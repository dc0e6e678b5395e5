package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.po.StockQuotaScmInfoPO;
import com.zenronix.smc.service.busi.bo.SmcQryCustomerCodeQuotaInfoBusiReqBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StockQuotaScmInfoMapper {

    /**
     * 功能描述 stock_quota_scm_info SmcQuotaScmInfo
     */
    int insert(StockQuotaScmInfoPO record);
    /**
     * 功能描述 stock_quota_scm_info SmcQuotaScmInfo
     */
    int deleteBy(StockQuotaScmInfoPO record);
    /**
     * 功能描述 stock_quota_scm_info SmcQuotaScmInfo
     */
    @Deprecated
    int updateById(StockQuotaScmInfoPO record);
    /**
     * 功能描述： stock_quota_scm_info SmcQuotaScmInfo
     */
    int updateBy(@Param("set") StockQuotaScmInfoPO set, @Param("where") StockQuotaScmInfoPO where);
    /**
     * 功能描述： stock_quota_scm_info: adds set.initialQuota, set.effQuota and set.usedQuota to the
     * stored quotas in the update itself
     */
    int updateAddBy(@Param("set") StockQuotaScmInfoPO set, @Param("where") StockQuotaScmInfoPO where);
    /**
     * 功能描述： stock_quota_scm_info SmcQuotaScmInfo
     */
    int getCheckBy(StockQuotaScmInfoPO record);
    /**
     * 功能描述 stock_quota_scm_info SmcQuotaScmInfo
     */
    StockQuotaScmInfoPO getModelBy(StockQuotaScmInfoPO record);
    /**
     * 功能描述： stock_quota_scm_info SmcQuotaScmInfo
     */
    List<StockQuotaScmInfoPO> getList(StockQuotaScmInfoPO record);
    /**
     * 功能描述： stock_quota_scm_info SmcQuotaScmInfo
     */
    List<StockQuotaScmInfoPO> getListPage(StockQuotaScmInfoPO record, Page<StockQuotaScmInfoPO> page);
    /**
     * 功能描述： stock_quota_scm_info SmcQuotaScmInfo
     */
    void insertBatch(List<StockQuotaScmInfoPO> stockQuotaScmInfoPOList);


    /**
     *  配额查询列表
     *  @param reqBo
     * @return
     */
    List<SmcQuotaInfoBO> getListForScmCode(SmcQryCustomerCodeQuotaInfoBusiReqBO reqBo,     Page<SmcQuotaInfoBO> page);
}
