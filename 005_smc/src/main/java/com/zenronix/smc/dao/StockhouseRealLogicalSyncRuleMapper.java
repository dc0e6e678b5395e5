package com.zenronix.smc.dao;

import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.ScmQryEntityByLogicalWhIdBO;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Set;

/**
 * 实体仓-逻辑仓分货规则 smc_stockhouse_real_logical_sync_rule
 */
@Repository
public interface StockhouseRealLogicalSyncRuleMapper {

    /**
     * Filters by the fields of record. selectListByRealId and selecRealLogicalChannelList return
     * valid rules by real warehouse id.
     */
    List<StockhouseRealLogicalSyncRulePO> selectList(StockhouseRealLogicalSyncRulePO record);

    /**
     * Valid rules of the real warehouses.
     */
    List<StockhouseRealLogicalSyncRulePO> selectListByRealId(@Param("realWhIds") Set<Long> realWhIds);

    /**
     * Valid rules of the real warehouse.
     */
    List<StockhouseRealLogicalSyncRulePO> selecRealLogicalChannelList(@Param("realWhId") Long realWhId);

    /**
     * The real warehouses feeding the logical warehouse.
     */
    List<ScmQryEntityByLogicalWhIdBO> selectStockhouseByLogicalWhId(ScmQryEntityByLogicalWhIdAbilityReqBO reqBO);

    /**
     * Removes rows. To change a ratio on an existing real/logical pair and keep the row, use
     * insertOrUpdateDuplicate.
     */
    int deleteBy(StockhouseRealLogicalSyncRulePO record);

    /**
     * Insert, or update the ratio etc. of an existing real/logical pair.
     */
    int insertOrUpdateDuplicate(List<StockhouseRealLogicalSyncRulePO> list);
}
