package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShipStorehouseRuleLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 全值店发货仓规则变更日志 smc_s_allvalue_ship_storehouse_rule_log
 */
@Repository
public interface SAllvalueShipStorehouseRuleLogMapper {

    /** 批量新增日志 */
    int insertAllvalueRule(@Param("list") List<SAllvalueShipStorehouseRuleLogPO> list);
}
