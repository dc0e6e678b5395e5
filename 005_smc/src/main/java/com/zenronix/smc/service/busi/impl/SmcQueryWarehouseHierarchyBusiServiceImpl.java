/*
 * Builds a three-level view of warehouses, with real warehouses at level 1, logical at level 2 and
 * channel at level 3, plus the sync rules that link real to logical and logical to channel
 * warehouses. The one public method picks a mode from the request: with no id it loads every
 * warehouse and rule, and with one id it starts at that warehouse and follows the rule tables to
 * the warehouses linked to it, filling a warehouse list and a relationship list as it goes.
 * Private helpers turn each persistence object into a warehouse or relationship result, and wrap
 * the id-collection DAO queries so that a failure becomes a business exception with code 9999.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseRealLogicalSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyReqBO;
import com.zenronix.smc.ability.bo.QueryWarehouseHierarchyRspBO;
import com.zenronix.smc.ability.bo.WarehouseInformationBO;
import com.zenronix.smc.ability.bo.WarehouseRelationshipBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQueryWarehouseHierarchyBusiService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 仓库层级关系查询
 */
@Service
public class SmcQueryWarehouseHierarchyBusiServiceImpl implements SmcQueryWarehouseHierarchyBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcQueryWarehouseHierarchyBusiServiceImpl.class);

    /**
     * Source of real (level 1) warehouses, read as a full list, as one row by key, or as rows for
     * a set of ids.
     */
    @Resource
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * Logical (level 2) warehouse table, read in full, by primary key, or by a list of ids.
     */
    @Resource
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    /**
     * Channel (level 3) warehouse table, read in full, by primary key, or by a list of ids.
     */
    @Resource
    private SmcStockhouseChannelInfoDAO smcStockhouseChannelInfoDAO;
    /**
     * Real-to-logical sync rules, read in full, by one real id, or by a set of logical ids.
     */
    @Resource
    private SmcStockhouseRealLogicalSyncRuleDAO smcStockhouseRealLogicalSyncRuleDAO;

    /**
     * Logical-to-channel sync rules, read in full, by one logical id, by a logical id list, or by
     * a channel id list.
     */
    @Resource
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    /**
     * Dictionary service, used only to turn storehouse type codes into labels.
     */
    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;



    /**
     * Only one mode runs per call, and the ids are tested in the order storehouse, logical,
     * channel: when several ids are set the storehouse id wins and the others are ignored, and the
     * load-everything mode needs all three to be null. The order of entries in both result lists
     * depends on the mode (the logical mode, for example, lists the logical warehouse, then its
     * channels, then its real warehouses), so callers should read warehouseLevel and
     * relationshipType, not position. An id that matches nothing gives empty lists, not an error.
     */
    @Override
    public QueryWarehouseHierarchyRspBO queryWarehouseHierarchy(QueryWarehouseHierarchyReqBO queryWarehouseHierarchyReqBO) {

        // The request is serialised with fastjson on every call, even when debug logging is off,
        // because the string is concatenated before log.debug is invoked.
        log.debug("查询仓库层级关系入参：" + JSON.toJSONString(queryWarehouseHierarchyReqBO));

        QueryWarehouseHierarchyRspBO queryWarehouseHierarchyRspBO =new QueryWarehouseHierarchyRspBO();
        // Both lists are filled by whichever branch runs and attached to the response only at the
        // end, so a branch that finds nothing still returns empty, non-null lists.
        List<WarehouseInformationBO> warehouseInformationBOList = new ArrayList<>();
        List<WarehouseRelationshipBO> warehouseRelationshipBOList = new ArrayList<>();

        //如果入参都为空，查询全部仓库及同步规则
        if(null==queryWarehouseHierarchyReqBO.getStorehouseId()&&null==queryWarehouseHierarchyReqBO.getLogicalWhId()&&null==queryWarehouseHierarchyReqBO.getChannelWhId()){

            //查询实体仓数据
            log.debug("查询实体仓数据开始");
            List<StockhouseInfoPO> stockhouseInfoPOList;
            try{
                // Real warehouses come from selectAllByEcDeliverFlag, while the logical and
                // channel loads below use selectAll, so this mode lists whatever rows that query
                // returns, not necessarily the whole real-warehouse table.
                stockhouseInfoPOList = stockhouseInfoMapper.selectAllByEcDeliverFlag();
            }catch (Exception e){
                log.error("查询实体仓数据异常",e);
                // The DAO exception goes to the log with its stack trace, and the caller sees only
                // the fixed code 9999 and the message; the helper methods at the end of the class
                // wrap their queries the same way.
                throw new SmcBusinessException("9999","查询实体仓数据异常");
            }
            // A null or empty result adds nothing, because CollectionUtils.isNotEmpty is false for
            // both.
            if(CollectionUtils.isNotEmpty(stockhouseInfoPOList)){
                log.debug("出参拼接实体仓数据");
                for (StockhouseInfoPO stockhouseInfoPO:stockhouseInfoPOList) {
                    // Only the first argument is non-null, which makes warehouseInformationBO
                    // build a level 1 entry.
                    WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(stockhouseInfoPO,null,null);
                    warehouseInformationBOList.add(warehouseInformationBO);
                }
                log.debug("出参拼接实体仓数据完毕");
            }

            //查询逻辑仓库数据
            log.debug("查询逻辑仓数据开始");
            List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS;
            try{
                smcStockhouseLogicalInfoPOS = smcStockhouseLogicalInfoDAO.selectAll();
            }catch (Exception e){
                log.error("查询逻辑仓数据异常",e);
                throw new SmcBusinessException("9999","查询逻辑仓数据异常");
            }
            if(CollectionUtils.isNotEmpty(smcStockhouseLogicalInfoPOS)){
                log.debug("出参拼接逻辑仓数据");
                for (SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO:smcStockhouseLogicalInfoPOS) {
                    // Passing the logical row in the second slot makes the entry level 2.
                    WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,smcStockhouseLogicalInfoPO,null);
                    warehouseInformationBOList.add(warehouseInformationBO);
                }
                log.debug("出参拼接逻辑仓数据完毕");
            }

            //查询触点仓库数据
            log.debug("查询触点仓数据开始");
            List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS;
            try{
                smcStockhouseChannelInfoPOS = smcStockhouseChannelInfoDAO.selectAll();
            }catch (Exception e){
                log.error("查询触点仓数据异常",e);
                throw new SmcBusinessException("9999","查询触点仓数据异常");
            }
            if(CollectionUtils.isNotEmpty(smcStockhouseChannelInfoPOS)){
                log.debug("出参拼接触点仓数据");
                for (SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO:smcStockhouseChannelInfoPOS) {
                    // Passing the channel row in the third slot makes the entry level 3.
                    WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,null,smcStockhouseChannelInfoPO);
                    warehouseInformationBOList.add(warehouseInformationBO);
                }
                log.debug("出参拼接触点仓数据完毕");
            }


            //查询所有生效实体仓->逻辑仓同步规则数据
            log.debug("查询所有生效实体仓->逻辑仓同步规则数据开始");
            List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS;
            try {
                // In this mode both rule tables are read whole and each row becomes one
                // relationship; the warehouse ids in the rules are not checked against the
                // warehouse lists built above.
                smcStockhouseRealLogicalSyncRulePOS = smcStockhouseRealLogicalSyncRuleDAO.selectAll();
            }catch (Exception e){
                log.error("查询所有生效实体仓->逻辑仓同步规则数据异常",e);
                throw new SmcBusinessException("9999","查询所有生效实体仓->逻辑仓同步规则数据异常");
            }
            if(CollectionUtils.isNotEmpty(smcStockhouseRealLogicalSyncRulePOS)){
                log.debug("出参拼接所有生效实体仓->逻辑仓同步规则数据");
                for (SmcStockhouseRealLogicalSyncRulePO smcStockhouseRealLogicalSyncRulePO:smcStockhouseRealLogicalSyncRulePOS) {
                    // A rule in the first argument becomes relationship type 1, real to logical.
                    WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(smcStockhouseRealLogicalSyncRulePO,null);
                    warehouseRelationshipBOList.add(warehouseRelationshipBO);
                }
                log.debug("查询所有生效实体仓->逻辑仓同步规则数据完毕");
            }

            //查询所有生效逻辑仓->触点仓同步规则数据
            log.debug("查询所有生效逻辑仓->触点仓同步规则数据开始");
            List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS;
            try {
                smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectAll();
            }catch (Exception e){
                log.error("查询所有生效逻辑仓->触点仓同步规则数据异常",e);
                throw new SmcBusinessException("9999","查询所有生效逻辑仓->触点仓同步规则数据异常");
            }
            if(CollectionUtils.isNotEmpty(smcStockhouseLogicalChannelSyncRulePOS)){
                for (SmcStockhouseLogicalChannelSyncRulePO smcStockhouseLogicalChannelSyncRulePO:smcStockhouseLogicalChannelSyncRulePOS) {
                    // A rule in the second argument becomes relationship type 2, logical to
                    // channel.
                    WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(null,smcStockhouseLogicalChannelSyncRulePO);
                    warehouseRelationshipBOList.add(warehouseRelationshipBO);
                }
            }
        }else if(null!=queryWarehouseHierarchyReqBO.getStorehouseId()){

            //根据实体仓ID实体仓数据
            log.debug("根据实体仓ID实体仓数据开始");
            // selectByPrimaryKey on this mapper takes a probe object with only storehouseId set,
            // not a bare id.
            StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
            stockhouseInfoPO.setStorehouseId(queryWarehouseHierarchyReqBO.getStorehouseId());
            StockhouseInfoPO rspPo;
            try{
                rspPo = stockhouseInfoMapper.selectByPrimaryKey(stockhouseInfoPO);
            }catch (Exception e){
                log.error("查询实体仓数据异常",e);
                throw new SmcBusinessException("9999","查询实体仓数据异常");
            }
            // A missing real warehouse is skipped without error, and the rule lookup below still
            // runs with the same id.
            if(null!=rspPo){
                log.debug("出参拼接实体仓数据");
                WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(rspPo,null,null);
                warehouseInformationBOList.add(warehouseInformationBO);
                log.debug("出参拼接实体仓数据完毕");
            }

            //根据实体仓ID查询实体仓->逻辑仓同步规则数据
            log.debug("根据实体仓ID查询实体仓->逻辑仓同步规则数据开始");
            List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS;
            try {
                // This mode walks downward only: the real warehouse, then the logical warehouses
                // it feeds, then their channel warehouses. Other real warehouses that feed the
                // same logical warehouses are not loaded.
                smcStockhouseRealLogicalSyncRulePOS = smcStockhouseRealLogicalSyncRuleDAO.selectByRealWhId(queryWarehouseHierarchyReqBO.getStorehouseId());
            }catch (Exception e){
                log.error("根据实体仓ID查询实体仓->逻辑仓同步规则数据异常",e);
                throw new SmcBusinessException("9999","根据实体仓ID查询实体仓->逻辑仓同步规则数据异常");
            }
            // Every later query in this branch sits inside this check, so a real warehouse with no
            // rules returns at most its own entry.
            if(CollectionUtils.isNotEmpty(smcStockhouseRealLogicalSyncRulePOS)){
                //逻辑仓ID集合
                List<Long> logicalWhIdS = new ArrayList<>();
                for (SmcStockhouseRealLogicalSyncRulePO smcStockhouseRealLogicalSyncRulePO:smcStockhouseRealLogicalSyncRulePOS) {
                    WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(smcStockhouseRealLogicalSyncRulePO,null);
                    warehouseRelationshipBOList.add(warehouseRelationshipBO);
                    // The collected logical ids drive two queries below, the logical warehouse
                    // rows and the logical-to-channel rules, so they must all be gathered before
                    // either call.
                    logicalWhIdS.add(smcStockhouseRealLogicalSyncRulePO.getLogicalWhId());
                }
                List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS = smcStockhouseLogicalInfoPOS(logicalWhIdS);
                if(CollectionUtils.isNotEmpty(smcStockhouseLogicalInfoPOS)){
                    log.debug("出参拼接逻辑仓数据");
                    for (SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO:smcStockhouseLogicalInfoPOS) {
                        WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,smcStockhouseLogicalInfoPO,null);
                        warehouseInformationBOList.add(warehouseInformationBO);
                    }
                    log.debug("出参拼接逻辑仓数据完毕");
                }

                //逻辑仓->触点仓同步规则数据
                List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRulePOS(logicalWhIdS);
                if(CollectionUtils.isNotEmpty(smcStockhouseLogicalChannelSyncRulePOS)){
                    // Channel ids come only from the logical-to-channel rules of the logical
                    // warehouses found above.
                    List<Long> channelWhIdS = new ArrayList<>();
                    for (SmcStockhouseLogicalChannelSyncRulePO smcStockhouseLogicalChannelSyncRulePO:smcStockhouseLogicalChannelSyncRulePOS) {
                        WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(null,smcStockhouseLogicalChannelSyncRulePO);
                        warehouseRelationshipBOList.add(warehouseRelationshipBO);
                        channelWhIdS.add(smcStockhouseLogicalChannelSyncRulePO.getChannelWhId());
                    }
                    List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS = smcStockhouseChannelInfoPOS(channelWhIdS);
                    if(CollectionUtils.isNotEmpty(smcStockhouseChannelInfoPOS)){
                        log.debug("出参拼接根据触点仓ID集合查询触点仓数据");
                        for (SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO:smcStockhouseChannelInfoPOS) {
                            WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,null,smcStockhouseChannelInfoPO);
                            warehouseInformationBOList.add(warehouseInformationBO);
                        }
                        log.debug("出参拼接根据触点仓ID集合查询触点仓数据完毕");
                    }
                }
            }
        }else if(null!=queryWarehouseHierarchyReqBO.getLogicalWhId()){

            //根据逻辑仓ID查询逻辑仓数据
            log.debug("根据逻辑仓ID查询逻辑仓数据开始");
            SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO;
            try {
                // Unlike the other single-id modes, this one walks both ways: down through the
                // logical warehouse's channel rules and up through the real-to-logical rules.
                smcStockhouseLogicalInfoPO = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(queryWarehouseHierarchyReqBO.getLogicalWhId());
            }catch (Exception e){
                log.error("根据逻辑仓ID查询逻辑仓数据异常",e);
                throw new SmcBusinessException("9999","根据逻辑仓ID查询逻辑仓数据异常");
            }
            // A missing logical warehouse is skipped, and its rules are still queried by the same
            // id.
            if(null!=smcStockhouseLogicalInfoPO){
                WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,smcStockhouseLogicalInfoPO,null);
                warehouseInformationBOList.add(warehouseInformationBO);
            }

            //根据逻辑仓ID查询逻辑仓->触点仓同步规则数据
            log.debug("根据逻辑仓ID查询逻辑仓->触点仓同步规则数据开始");
            List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS;
            try {
                smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhId(queryWarehouseHierarchyReqBO.getLogicalWhId());
            }catch (Exception e){
                log.error("根据逻辑仓ID查询逻辑仓->触点仓同步规则数据异常",e);
                throw new SmcBusinessException("9999","根据逻辑仓ID查询逻辑仓->触点仓同步规则数据异常");
            }
            // The upward walk is nested inside this check, so a logical warehouse with no channel
            // rules returns only itself, without its real warehouses, even if real-to-logical
            // rules exist for it.
            if(CollectionUtils.isNotEmpty(smcStockhouseLogicalChannelSyncRulePOS)){
                //触点仓ID集合
                List<Long> channelWhIdS = new ArrayList<>();

                //逻辑仓ID
                Set<Long> logicalWhIds = new HashSet<>();
                log.debug("出参拼接根据逻辑仓ID查询逻辑仓->触点仓同步规则数据");
                for (SmcStockhouseLogicalChannelSyncRulePO smcStockhouseLogicalChannelSyncRulePO:smcStockhouseLogicalChannelSyncRulePOS) {
                    WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(null,smcStockhouseLogicalChannelSyncRulePO);
                    warehouseRelationshipBOList.add(warehouseRelationshipBO);
                    channelWhIdS.add(smcStockhouseLogicalChannelSyncRulePO.getChannelWhId());
                    // The logical ids go into a Set because smcStockhouseRealLogicalSyncRulePOS
                    // takes a Set; here they come from rules matched by a single logical id.
                    logicalWhIds.add(smcStockhouseLogicalChannelSyncRulePO.getLogicalWhId());
                }
                log.debug("出参拼接根据逻辑仓ID查询逻辑仓->触点仓同步规则数据完毕");
                //查询触点仓数据
                List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS = smcStockhouseChannelInfoPOS(channelWhIdS);
                if(CollectionUtils.isNotEmpty(smcStockhouseChannelInfoPOS)){
                    log.debug("出参拼接根据触点仓ID集合查询触点仓数据");
                    for (SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO:smcStockhouseChannelInfoPOS) {
                        WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,null,smcStockhouseChannelInfoPO);
                        warehouseInformationBOList.add(warehouseInformationBO);
                    }
                    log.debug("出参拼接根据触点仓ID集合查询触点仓数据完毕");
                }

                //根据逻辑仓ID查询实物仓->逻辑仓同步规则数据
                List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS = smcStockhouseRealLogicalSyncRulePOS(logicalWhIds);
                if(CollectionUtils.isNotEmpty(smcStockhouseRealLogicalSyncRulePOS)){
                    // Real ids are kept in a Set, so a real warehouse named by several rules
                    // appears once in the id set passed to stockhouseInfoPOList.
                    Set<Long> ids = new HashSet<>();
                    log.debug("出参实体仓->逻辑仓同步规则数据");
                    for (SmcStockhouseRealLogicalSyncRulePO smcStockhouseRealLogicalSyncRulePO:smcStockhouseRealLogicalSyncRulePOS) {
                        WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(smcStockhouseRealLogicalSyncRulePO,null);
                        warehouseRelationshipBOList.add(warehouseRelationshipBO);
                        ids.add(smcStockhouseRealLogicalSyncRulePO.getRealWhId());
                    }
                    List<StockhouseInfoPO> stockhouseInfoPOList = stockhouseInfoPOList(ids);
                    if(CollectionUtils.isNotEmpty(stockhouseInfoPOList)){
                        log.debug("出参拼接实体仓数据");
                        for (StockhouseInfoPO stockhouseInfoPO:stockhouseInfoPOList) {
                            WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(stockhouseInfoPO,null,null);
                            warehouseInformationBOList.add(warehouseInformationBO);
                        }
                        log.debug("出参拼接实体仓数据完毕");
                    }
                }
            }
        }else if(null!=queryWarehouseHierarchyReqBO.getChannelWhId()){

            //根据触点仓ID查询触点仓数据
            log.debug("根据触点仓ID查询触点仓数据开始");
            // This mode walks upward only: the channel warehouse, the logical warehouses that feed
            // it, then the real warehouses that feed those. Other channels of the same logical
            // warehouses are not loaded.
            SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO = smcStockhouseChannelInfoDAO.selectByPrimaryKey(queryWarehouseHierarchyReqBO.getChannelWhId());
            if(null!=smcStockhouseChannelInfoPO){
                log.debug("出参拼接触点仓数据");
                WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,null,smcStockhouseChannelInfoPO);
                warehouseInformationBOList.add(warehouseInformationBO);
            }

            //触点仓ID
            List<Long> channelWhIds = new ArrayList<>();
            // selectByChannelWhId takes a list, so the single requested id is wrapped in a
            // one-element list.
            channelWhIds.add(queryWarehouseHierarchyReqBO.getChannelWhId());

            //根据触点仓ID查询逻辑仓->触点仓同步规则数据
            List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS;
            try {
                smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectByChannelWhId(channelWhIds);
            }catch (Exception e){
                log.error("根据触点仓ID查询逻辑仓->触点仓同步规则数据异常",e);
                throw new SmcBusinessException("9999","根据触点仓ID查询逻辑仓->触点仓同步规则数据异常");
            }
            if(CollectionUtils.isNotEmpty(smcStockhouseLogicalChannelSyncRulePOS)){

                //逻辑仓ID集合
                List<Long> logicalWhIdS = new ArrayList<>();
                // The same logical ids are kept twice: the List feeds smcStockhouseLogicalInfoPOS
                // and the Set feeds smcStockhouseRealLogicalSyncRulePOS, matching the parameter
                // types of those helpers.
                Set<Long> setIds = new HashSet<>();
                for (SmcStockhouseLogicalChannelSyncRulePO smcStockhouseLogicalChannelSyncRulePO:smcStockhouseLogicalChannelSyncRulePOS) {
                    WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(null,smcStockhouseLogicalChannelSyncRulePO);
                    warehouseRelationshipBOList.add(warehouseRelationshipBO);
                    setIds.add(smcStockhouseLogicalChannelSyncRulePO.getLogicalWhId());
                    logicalWhIdS.add(smcStockhouseLogicalChannelSyncRulePO.getLogicalWhId());
                }
                List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS = smcStockhouseLogicalInfoPOS(logicalWhIdS);
                if(CollectionUtils.isNotEmpty(smcStockhouseLogicalInfoPOS)){
                    log.debug("出参拼接逻辑仓数据");
                    for (SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO:smcStockhouseLogicalInfoPOS) {
                        WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(null,smcStockhouseLogicalInfoPO,null);
                        warehouseInformationBOList.add(warehouseInformationBO);
                    }
                    log.debug("出参拼接逻辑仓数据完毕");
                }
                List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS = smcStockhouseRealLogicalSyncRulePOS(setIds);
                // stockhouseSet is declared outside the following check, so the real-warehouse
                // lookup after it runs even when no real-to-logical rules were found, in which
                // case it is called with an empty set.
                Set<Long> stockhouseSet = new HashSet<>();
                if(CollectionUtils.isNotEmpty(smcStockhouseRealLogicalSyncRulePOS)){
                    log.debug("出参实体仓->逻辑仓同步规则数据");
                    for (SmcStockhouseRealLogicalSyncRulePO smcStockhouseRealLogicalSyncRulePO:smcStockhouseRealLogicalSyncRulePOS) {
                        WarehouseRelationshipBO warehouseRelationshipBO = warehouseRelationshipBO(smcStockhouseRealLogicalSyncRulePO,null);
                        warehouseRelationshipBOList.add(warehouseRelationshipBO);
                        stockhouseSet.add(smcStockhouseRealLogicalSyncRulePO.getRealWhId());
                    }
                    log.debug("查询实体仓->逻辑仓同步规则数据完毕");
                }
                List<StockhouseInfoPO> stockhouseInfoPOList = stockhouseInfoPOList(stockhouseSet);
                if(CollectionUtils.isNotEmpty(stockhouseInfoPOList)){
                    log.debug("出参拼接实体仓数据");
                    for (StockhouseInfoPO stockhouseInfoPO:stockhouseInfoPOList) {
                        WarehouseInformationBO warehouseInformationBO = warehouseInformationBO(stockhouseInfoPO,null,null);
                        warehouseInformationBOList.add(warehouseInformationBO);
                    }
                    log.debug("出参拼接实体仓数据完毕");
                }
            }
        }
        // The four conditions above cover every request, since the first handles all ids null and
        // each of the rest tests one id, so exactly one branch has run before the lists are
        // attached here.
        queryWarehouseHierarchyRspBO.setWarehouseInformationBOList(warehouseInformationBOList);
        queryWarehouseHierarchyRspBO.setWarehouseRelationshipBOList(warehouseRelationshipBOList);

        return queryWarehouseHierarchyRspBO;
    }

    /**
     * Maps the flag code "0" to 否 (no) and "1" to 是 (yes); any other value, null included, gives
     * an empty string, because equals is called on the literal. It is reused for sharedFlag, which
     * uses the same 0/1 coding.
     */
    private String autoSyncFlagStr(String code) {
        String s="";
        if("0".equals(code)){
            s="否";
        }else if("1".equals(code)){
            s="是";
        }
        return s;
    }

    /**
     * Looks the code up in the STOREHOUSE_TYPE dictionary, so a code missing from the map gives
     * null, not an empty string. The dictionary is fetched again on every call, which means one
     * dictionary query per real warehouse that is converted.
     */
    private String storehouseTypeStr(String code) {
        log.debug("码表查询仓库类型转码");
        SmcDicDictionaryAbilityRspBO smcDicDictionaryAbilityRspBO = smcDicDictionaryAtomService.queryDictByPcode("STOREHOUSE_TYPE");
        log.debug("码表查询仓库类型转码出参"+JSON.toJSONString(smcDicDictionaryAbilityRspBO));
        Map<String, String> strMap = smcDicDictionaryAbilityRspBO.getStrMap();
        log.debug("码值："+strMap.get(code));
        return strMap.get(code);
    }

    /**
     * 仓库信息
     * @return
     */
    private WarehouseInformationBO warehouseInformationBO(StockhouseInfoPO stockhouseInfoPO,SmcStockhouseLogicalInfoPO smcStockhouseLogicalInfoPO,SmcStockhouseChannelInfoPO smcStockhouseChannelInfoPO){
        // The first non-null argument sets the level: real gives 1, logical 2, channel 3, and with
        // all three null an empty object is returned; callers in this class pass exactly one. Each
        // table's own name and contact columns are mapped into warehouseName, admNo and
        // admContactNo.
        WarehouseInformationBO warehouseInformationBO = new WarehouseInformationBO();
        if(null!=stockhouseInfoPO){
            warehouseInformationBO.setWarehouseLevel("1");
            warehouseInformationBO.setWarehouseId(stockhouseInfoPO.getStorehouseId().toString());
            warehouseInformationBO.setWarehouseName(stockhouseInfoPO.getStorehouseName());
            warehouseInformationBO.setAdmNo(stockhouseInfoPO.getAdmNo());
            warehouseInformationBO.setAdmContactNo(stockhouseInfoPO.getAdmContactNo());
            warehouseInformationBO.setAutoSyncFlag(stockhouseInfoPO.getAutoSyncFlag());
            warehouseInformationBO.setAutoSyncFlagStr(autoSyncFlagStr(stockhouseInfoPO.getAutoSyncFlag()));
            // Company id is optional for real warehouses, and orgId stays unset when it is null.
            if(null!=stockhouseInfoPO.getCompanyId()){
                warehouseInformationBO.setOrgId(stockhouseInfoPO.getCompanyId().toString());
            }
            warehouseInformationBO.setStorehouseType(stockhouseInfoPO.getStorehouseType());
            // Only real warehouses get a storehouse type and label, and this label costs a
            // dictionary lookup each time.
            warehouseInformationBO.setStorehouseTypeStr(storehouseTypeStr(stockhouseInfoPO.getStorehouseType()));
            warehouseInformationBO.setSharedFlag(stockhouseInfoPO.getSharedFlag());
            // The shared flag reuses autoSyncFlagStr, so "1" becomes 是, "0" becomes 否 and anything
            // else becomes an empty string.
            warehouseInformationBO.setSharedFlagStr(autoSyncFlagStr(stockhouseInfoPO.getSharedFlag()));
        }else if(null!=smcStockhouseLogicalInfoPO){
            warehouseInformationBO.setWarehouseLevel("2");
            warehouseInformationBO.setWarehouseId(smcStockhouseLogicalInfoPO.getLogicalWhId().toString());
            warehouseInformationBO.setWarehouseName(smcStockhouseLogicalInfoPO.getLogicalWhName());
            warehouseInformationBO.setAdmNo(smcStockhouseLogicalInfoPO.getLogicalWhContact());
            warehouseInformationBO.setAdmContactNo(smcStockhouseLogicalInfoPO.getLogicalWhContactCode());
            warehouseInformationBO.setAutoSyncFlag(smcStockhouseLogicalInfoPO.getAutoSyncFlag());
            warehouseInformationBO.setAutoSyncFlagStr(autoSyncFlagStr(smcStockhouseLogicalInfoPO.getAutoSyncFlag()));
            // Logical warehouses get an auto-sync flag but no storehouse type or shared flag.
            warehouseInformationBO.setOrgId(smcStockhouseLogicalInfoPO.getLogicalWhOrgId().toString());
        }else if(null!=smcStockhouseChannelInfoPO){
            warehouseInformationBO.setWarehouseLevel("3");
            warehouseInformationBO.setWarehouseId(smcStockhouseChannelInfoPO.getChannelWhId().toString());
            warehouseInformationBO.setWarehouseName(smcStockhouseChannelInfoPO.getChannelWhName());
            warehouseInformationBO.setAdmNo(smcStockhouseChannelInfoPO.getChannelWhContact());
            warehouseInformationBO.setAdmContactNo(smcStockhouseChannelInfoPO.getChannelWhContactCode());
            // Channel warehouses get neither an auto-sync flag nor a storehouse type or shared
            // flag.
            warehouseInformationBO.setOrgId(smcStockhouseChannelInfoPO.getChannelWhOrgId().toString());
        }
        return warehouseInformationBO;
    }

    /**
     * 仓库关系
     * @return
     */
    private WarehouseRelationshipBO warehouseRelationshipBO(SmcStockhouseRealLogicalSyncRulePO smcStockhouseRealLogicalSyncRulePO,SmcStockhouseLogicalChannelSyncRulePO smcStockhouseLogicalChannelSyncRulePO){
        // warehouseId always holds the upstream side and associatedWarehouse the downstream side:
        // a real-to-logical rule gives type 1, a logical-to-channel rule gives type 2, and with
        // both arguments null an empty object is returned.
        WarehouseRelationshipBO warehouseRelationshipBO = new WarehouseRelationshipBO();
        if(null!=smcStockhouseRealLogicalSyncRulePO){
            warehouseRelationshipBO.setRelationshipType("1");
            warehouseRelationshipBO.setWarehouseId(smcStockhouseRealLogicalSyncRulePO.getRealWhId().toString());
            warehouseRelationshipBO.setAssociatedWarehouse(smcStockhouseRealLogicalSyncRulePO.getLogicalWhId().toString());
            if(null!=smcStockhouseRealLogicalSyncRulePO.getSyncRatio()){
                // setScale(2, 4) uses rounding mode 4, ROUND_HALF_UP, so a ratio of 0.125 becomes
                // 0.13 and 0.124 becomes 0.12; a null ratio leaves syncRatio unset.
                warehouseRelationshipBO.setSyncRatio(smcStockhouseRealLogicalSyncRulePO.getSyncRatio().setScale(2,4));
            }
        }else if(null!=smcStockhouseLogicalChannelSyncRulePO){
            warehouseRelationshipBO.setRelationshipType("2");
            warehouseRelationshipBO.setWarehouseId(smcStockhouseLogicalChannelSyncRulePO.getLogicalWhId().toString());
            warehouseRelationshipBO.setAssociatedWarehouse(smcStockhouseLogicalChannelSyncRulePO.getChannelWhId().toString());
            if(null!=smcStockhouseLogicalChannelSyncRulePO.getSyncRatio()){
                // Same two-decimal half-up rounding as the type 1 rule, for example 0.5 becomes
                // 0.50.
                warehouseRelationshipBO.setSyncRatio(smcStockhouseLogicalChannelSyncRulePO.getSyncRatio().setScale(2,4));
            }
        }
        return warehouseRelationshipBO;
    }

    /**
     * 根据触点仓ID集合查询触点仓数据
     * @param channelWhIdS
     * @return
     */
    private List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS(List<Long> channelWhIdS){
        // Used by the storehouse and logical modes to turn collected channel ids into channel
        // warehouse rows; any DAO failure is rethrown as code 9999.
        log.debug("根据触点仓ID集合查询触点仓数据");
        List<SmcStockhouseChannelInfoPO> smcStockhouseChannelInfoPOS;
        try {
            smcStockhouseChannelInfoPOS = smcStockhouseChannelInfoDAO.selectByChannlIdList(channelWhIdS);
        }catch (Exception e){
            log.error("根据触点仓ID集合查询触点仓数据异常",e);
            throw new SmcBusinessException("9999","根据触点仓ID集合查询触点仓数据异常");
        }
        return smcStockhouseChannelInfoPOS;
    }


    /**
     * 根据逻辑仓ID集合查询逻辑仓->触点仓同步规则数据
     * @param logicalWhIdS
     * @return
     */
    private List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS(List<Long> logicalWhIdS){
        // Called only by the storehouse mode, with logical ids gathered from that real warehouse's
        // rules.
        log.debug("根据逻辑仓ID集合查询逻辑仓->触点仓同步规则数据");
        List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS;
        try {
            smcStockhouseLogicalChannelSyncRulePOS = smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhIds(logicalWhIdS);
        }catch (Exception e){
            log.error("根据逻辑仓ID集合查询逻辑仓->触点仓同步规则数据异常",e);
            throw new SmcBusinessException("9999","根据逻辑仓ID集合查询逻辑仓->触点仓同步规则数据异常");
        }
        return smcStockhouseLogicalChannelSyncRulePOS;
    }

    /**
     * 根据逻辑仓ID集合查询逻辑仓数据
     * @param logicalWhIdS
     * @return
     */
    private List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS(List<Long> logicalWhIdS){
        // Used by the storehouse and channel modes; the logical mode loads its one logical
        // warehouse by primary key instead.
        log.debug("根据逻辑仓ID集合查询逻辑仓数据入参"+JSON.toJSONString(logicalWhIdS));
        List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS;
        try {
            smcStockhouseLogicalInfoPOS = smcStockhouseLogicalInfoDAO.selectOrgidByIdS(logicalWhIdS);
        }catch (Exception e){
            log.error("根据逻辑仓ID集合查询逻辑仓数据异常",e);
            throw new SmcBusinessException("9999","根据逻辑仓ID集合查询逻辑仓数据异常");
        }
        return smcStockhouseLogicalInfoPOS;
    }


    /**
     * 根据逻辑仓ID集合查询实物仓->逻辑仓同步规则数据
     * @param logicalWhIds
     * @return
     */
    private List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS(Set<Long> logicalWhIds){
        // Called by the logical and channel modes to walk upward from logical ids to the rules of
        // the real warehouses that feed them.
        log.debug("根据逻辑仓ID集合查询实物仓->逻辑仓同步规则数据入参："+JSON.toJSONString(logicalWhIds));
        List<SmcStockhouseRealLogicalSyncRulePO> smcStockhouseRealLogicalSyncRulePOS;
        try {
            smcStockhouseRealLogicalSyncRulePOS = smcStockhouseRealLogicalSyncRuleDAO.selectByLogicalWhIds(logicalWhIds);
        }catch (Exception e){
            log.error("根据逻辑仓ID集合查询实物仓->逻辑仓同步规则数据异常",e);
            throw new SmcBusinessException("9999","根据逻辑仓ID集合查询实物仓->逻辑仓同步规则数据异常");
        }
        return smcStockhouseRealLogicalSyncRulePOS;
    }


    /**
     * 根据实体仓ID集合查询实体仓数据
     * @param ids
     * @return
     */
    private List<StockhouseInfoPO> stockhouseInfoPOList(Set<Long> ids){
        // Called by the logical and channel modes with real ids taken from the rules; because the
        // parameter is a Set, each id is passed once.
        log.debug("根据实体仓ID集合查询实体仓数据");
        List<StockhouseInfoPO> stockhouseInfoPOList;
        try {
            stockhouseInfoPOList = stockhouseInfoMapper.selectByIds(ids);
        }catch (Exception e){
            log.error("根据实体仓ID集合查询实体仓数据异常",e);
            throw new SmcBusinessException("9999","根据实体仓ID集合查询实体仓数据异常");
        }
        return stockhouseInfoPOList;
    }
}
