package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 触点仓库存变更历史 smc_stock_channel_info_his
 */
@Repository
public interface SmcStockChannelInfoHisDAO {

    /** 批量新增历史，hisId 为空时自增 */
    int insertBatch(@Param("list") List<SmcStockChannelInfoHisPO> list);

    /** 批量新增历史（同 insertBatch） */
    int insertChannelHis(@Param("list") List<SmcStockChannelInfoHisPO> list);

    /** 批量新增历史（同 insertBatch） */
    int insertSelectBatch(@Param("list") List<SmcStockChannelInfoHisPO> list);
}
