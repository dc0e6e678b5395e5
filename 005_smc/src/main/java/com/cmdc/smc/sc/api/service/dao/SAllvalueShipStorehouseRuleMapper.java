package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShipStorehouseRulePO;
import com.ohaotian.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 全值店发货仓规则 smc_s_allvalue_ship_storehouse_rule
 */
@Repository
public interface SAllvalueShipStorehouseRuleMapper {

    /** 分页查询规则（每个全值店+规则一行），条件为空不过滤 */
    List<SAllvalueShipStorehouseRulePO> selectAllvalueShipStorehouseRuleList(@Param("allvalueId") Long allvalueId, @Param("allvalueCode") String allvalueCode,
                                                                             @Param("provinceCode") String provinceCode, Page<SAllvalueShipStorehouseRulePO> page);

    /** 机构下的触点仓ID */
    List<Long> selectChannelInfoByOrgIds(@Param("orgIds") List<Long> orgIds);

    /** 触点仓的上级逻辑仓ID */
    List<Long> selectLogicalWhByChannels(@Param("channelWhIds") List<Long> channelWhIds);

    /** 逻辑仓的上级实体仓，按省份、仓名过滤，分页 */
    List<SAllvalueShipStorehouseRulePO> selectRealWhByLogicalWhs(@Param("logicalWhIds") List<Long> logicalWhIds, @Param("provinceCode") String provinceCode,
                                                    @Param("storehouseName") String storehouseName, Page<SAllvalueShipStorehouseRulePO> page);

    /** 全值店某规则下已配置的规则行 */
    List<SAllvalueShipStorehouseRulePO> selectByAllvalueId(@Param("allvalueId") Long allvalueId, @Param("shipRule") String shipRule);

    /** 全值店某规则下的规则行（带仓库信息） */
    List<SAllvalueShipStorehouseRulePO> selectRulesByAllvalueId(@Param("allvalueId") Long allvalueId, @Param("shipRule") String shipRule);

    /** 批量新增规则 */
    int insertAllvalueRule(@Param("list") List<SAllvalueShipStorehouseRulePO> list);

    /** 删除全值店某规则下的规则行，返回删除行数 */
    int deleteByAllvalueId(@Param("allvalueId") Long allvalueId, @Param("shipRule") String shipRule);
}
