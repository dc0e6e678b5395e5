/*
 * Reads 触点仓 rows from smc_stockhouse_channel_info through MyBatis, with each method matched to the
 * mapper statement of the same name. Every method here is a query, and @Param supplies the names
 * the statements use for their arguments. Results come back as SmcStockhouseChannelInfoPO, except
 * selectChannelByWhId, which fills the whitelist-detail response BO directly.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 触点仓 smc_stockhouse_channel_info
 */
@Repository
public interface SmcStockhouseChannelInfoDAO {

    /**
     * Returns null when no row matches, and MyBatis throws if the statement yields more than one
     * row for this single-object return.
     */
    SmcStockhouseChannelInfoPO selectByPrimaryKey(@Param("channelWhId") Long channelWhId);

    /** 触点仓，带出所属机构名称（title） */
    SmcStockhouseChannelInfoPO selectHouseOrgById(@Param("channelWhId") Long channelWhId);

    List<SmcStockhouseChannelInfoPO> selectAll();

    List<SmcStockhouseChannelInfoPO> selectByChannlIdList(@Param("channelWhIds") List<Long> channelWhIds);

    /** 非空字段（含 channelWhIds）为条件 */
    List<SmcStockhouseChannelInfoPO> selectByCondition(SmcStockhouseChannelInfoPO record);

    /** B2B 商家（触点仓机构）下的正常触点仓 */
    List<SmcStockhouseChannelInfoPO> SelectStorehouseInfoList(@Param("bMerchId") String bMerchId);

    /** 仓库白名单详情的仓库信息：触点仓ID、名称、机构 */
    QryStockhouseSalesWhiteDetailRspBO selectChannelByWhId(@Param("channelWhId") Long channelWhId);
}
