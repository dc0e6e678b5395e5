/*
 * Reads the 分货 rules linking real (实体) warehouses to logical warehouses: all of them, those of one
 * real warehouse, or those of a set of logical warehouses, each as a list that is empty when none
 * match.
 */
package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseRealLogicalSyncRulePO;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 实体仓-逻辑仓分货规则 smc_stockhouse_real_logical_sync_rule
 */
@Repository
public interface SmcStockhouseRealLogicalSyncRuleDAO {

    List<SmcStockhouseRealLogicalSyncRulePO> selectAll();

    List<SmcStockhouseRealLogicalSyncRulePO> selectByRealWhId(@Param("realWhId") Long realWhId);

    List<SmcStockhouseRealLogicalSyncRulePO> selectByLogicalWhIds(@Param("logicalWhIds") Collection<Long> logicalWhIds);
}
