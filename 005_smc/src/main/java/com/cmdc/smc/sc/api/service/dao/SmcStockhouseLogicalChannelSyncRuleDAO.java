/*
 * Queries the 分货 rules that link logical warehouses to channel warehouses, filtering by either end
 * or by both ends. From those rules it also derives the parent logical warehouses of a channel
 * warehouse and per-channel stock rows. Filters typed as Collection accept any collection, and
 * MyBatis binds each one under its @Param name. selectLogicalWhByChannelWhId is the only method
 * that passes its request object without @Param, so its statement reads the object's properties by
 * bare name.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.LogicalCargoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdBO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 逻辑仓-触点仓分货规则 smc_stockhouse_logical_channel_sync_rule
 */
@Repository
public interface SmcStockhouseLogicalChannelSyncRuleDAO {

    List<SmcStockhouseLogicalChannelSyncRulePO> selectAll();

    /** 逻辑仓下的规则，带出触点仓名称 */
    List<SmcStockhouseLogicalChannelSyncRulePO> selectByLogicalWhId(@Param("logicalWhId") Long logicalWhId);

    List<SmcStockhouseLogicalChannelSyncRulePO> selectByLogicalWhIds(@Param("logicalWhIds") Collection<Long> logicalWhIds);

    List<SmcStockhouseLogicalChannelSyncRulePO> selectByChannelWhId(@Param("channelWhIds") Collection<Long> channelWhIds);

    /** 触点仓的分货规则（关系类型 0） */
    List<SmcStockhouseLogicalChannelSyncRulePO> selectByChannelIdAndType(@Param("channelWhId") Long channelWhId);

    /**
     * Like the other list methods here, it returns an empty list rather than null when nothing
     * matches.
     */
    List<SmcStockhouseLogicalChannelSyncRulePO> selectByLogicalIdsAndChannelIds(@Param("logicalWhIds") Collection<Long> logicalWhIds,
                                                                               @Param("channelWhIds") Collection<Long> channelWhIds);

    /** 触点仓的上级逻辑仓 */
    List<LogicalCargoPO> selectByChannelId(@Param("channelWhId") Long channelWhId);

    /** 逻辑仓下各触点仓给定物料的库存（可拉取数量计算用），带出触点仓类型 */
    List<SmcStockChannelInfoPO> qryChannelMaxPullNum(@Param("logicalWhId") Long logicalWhId, @Param("matCodes") Collection<String> matCodes);

    /** 触点仓的上级逻辑仓（ID、名称） */
    List<ScmQryLogicalWhByChannelIdBO> selectLogicalWhByChannelWhId(ScmQryLogicalWhByChannelIdAbilityReqBO record);
}
