/*
 * Builds the detail view of one material's automatic goods-split record for a warehouse. The
 * public method copies the request into a list query and branches on storehouse type: "01" marks a
 * physical warehouse and "02" a logical one, as the inline comments say. Each branch loads the
 * first matching primary record, its split rows and that warehouse's sync rules. It hands them to
 * a shared builder that merges rules and split rows into one list of child entries. A missing
 * record yields response code "8888" rather than an exception, while any failure during lookup or
 * building surfaces as a ZTBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalChannelSyncRuleDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalChannelSyncRulePO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsAssistantBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailRspBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.dao.StockhouseRealLogicalSyncRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseRealLogicalSyncRulePO;
import com.zenronix.smc.service.busi.QryMaterialAutoSortGoodsDetailBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryMaterialAutoSortGoodsDetailBusiServiceImpl implements QryMaterialAutoSortGoodsDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(QryMaterialAutoSortGoodsDetailBusiServiceImpl.class);

    /**
     * Source of the primary split records; it has one list query per storehouse type.
     */
    @Autowired
    private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;
    /**
     * Source of the per-warehouse split rows (ratios) that hang under a primary record.
     */
    @Autowired
    private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;
    /**
     * Sync rules from a physical warehouse to its logical warehouses, used only on the "01" path.
     */
    @Autowired
    private StockhouseRealLogicalSyncRuleMapper stockhouseRealLogicalSyncRuleMapper;
    /**
     * Sync rules from a logical warehouse to its channel warehouses, used only on the "02" path.
     */
    @Autowired
    private SmcStockhouseLogicalChannelSyncRuleDAO smcStockhouseLogicalChannelSyncRuleDAO;

    /**
     * Returns a response with code "0000" and the merged child list when a record exists. It
     * returns "8888" with no payload when the type is neither "01" nor "02" or the list query
     * finds nothing.
     */
    @Override
    public QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetail(QryMaterialAutoSortGoodsDetailReqBO qryMaterialAutoSortGoodsDetailReqBO) {
        // The request is dereferenced here, before the try block, so a null request fails with a
        // NullPointerException that is not wrapped into the business exception.
        log.debug("仓库自动分货详情服务入参:{}", qryMaterialAutoSortGoodsDetailReqBO.toString());
        //查询列表
        QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO = new QryMaterialAutoSortGoodsListReqBO();
        // The detail request is turned into a list request so the existing list queries can serve
        // as the lookup; only the first row they return is used.
        BeanMapper.copy(qryMaterialAutoSortGoodsDetailReqBO,qryMaterialAutoSortGoodsListReqBO);
        try{
            // equals is called on the stored type, so a null storehouse type throws inside the try
            // and comes back as a ZTBusinessException, not as "8888".
            if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("01")) {
                List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsList(qryMaterialAutoSortGoodsListReqBO);
                if (NullUtil.isNotNull(materialAutoSortGoodsBOS)) {
                    //实体仓
                    List<StockhouseRealLogicalSyncRulePO> rulePOS = selectRulePOS(qryMaterialAutoSortGoodsDetailReqBO.getStorehouseId());
                    // Split rows are keyed by the primary id of the first list row; any further
                    // rows from the list query are ignored.
                    List<AutoSortGoodsBO> autoSortGoodsBOs = materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSl(materialAutoSortGoodsBOS.get(0).getPrimaryId());
                    // true selects the physical-warehouse branch of the builder; the channel rule
                    // list is passed as null because that branch never reads it.
                    return getQryMaterialAutoSortGoodsDetailRspBO(materialAutoSortGoodsBOS.get(0), autoSortGoodsBOs, rulePOS, null, true);
                }
            }
            // This is a separate if rather than else-if, but a type cannot equal both values. So
            // an empty "01" result falls through this check to the "8888" response.
            if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("02")) {
                List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsListl(qryMaterialAutoSortGoodsListReqBO);
                if (NullUtil.isNotNull(materialAutoSortGoodsBOS)) {
                    //逻辑仓具体数据
                    List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS = selectChannelHouse(qryMaterialAutoSortGoodsDetailReqBO.getStorehouseId());
                    List<AutoSortGoodsBO> autoSortGoodsBOs = materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSCH(materialAutoSortGoodsBOS.get(0).getPrimaryId());
                    // false selects the channel branch; the physical rule list is passed as null.
                    return getQryMaterialAutoSortGoodsDetailRspBO(materialAutoSortGoodsBOS.get(0), autoSortGoodsBOs, null, smcStockhouseLogicalChannelSyncRulePOS, false);
                }
            }
        }catch (Exception e){
            log.error("仓库自动分货详情服务出错:",e);
            throw new ZTBusinessException("仓库自动分货详情服务出错");
        }
        // Reached only when no branch returned, meaning an unknown type or an empty list result.
        QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetailRspBO = new QryMaterialAutoSortGoodsDetailRspBO();
        qryMaterialAutoSortGoodsDetailRspBO.setRespCode("8888");
        qryMaterialAutoSortGoodsDetailRspBO.setRespDesc("该数据不存在");
        return qryMaterialAutoSortGoodsDetailRspBO;
    }

    /**
     * Merges one rule list with the split rows into child entries. whType picks which rule list is
     * read, and the other is expected to be null. Per branch, at most one of three mutually
     * exclusive cases runs. If both lists are present, there is one entry per rule, overlaid by
     * its matching split row. If only split rows exist, there is one entry per split row. If only
     * rules exist, there is one entry per rule with ratio 0. If neither exists, the list stays
     * empty but the response is still "0000". Example: rules for warehouses 11 and 12 with split
     * rows for 12 (0.3) and 15 give entries 11→0 and 12→0.3, and 15 is dropped.
     */
    private QryMaterialAutoSortGoodsDetailRspBO getQryMaterialAutoSortGoodsDetailRspBO(MaterialAutoSortGoodsBO materialAutoSortGoodsBO, List<AutoSortGoodsBO> autoSortGoodsBOs, List<StockhouseRealLogicalSyncRulePO> rulePOS, List<SmcStockhouseLogicalChannelSyncRulePO> smcStockhouseLogicalChannelSyncRulePOS,Boolean whType) {

        List<MaterialAutoSortGoodsAssistantBO> materialAutoSortGoodsAssistantBOS = new ArrayList<>();
        QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetailRspBO = new QryMaterialAutoSortGoodsDetailRspBO();
        //基本信息
        qryMaterialAutoSortGoodsDetailRspBO.setStorehouseId(materialAutoSortGoodsBO.getStorehouseId());
        qryMaterialAutoSortGoodsDetailRspBO.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
        qryMaterialAutoSortGoodsDetailRspBO.setWhName(materialAutoSortGoodsBO.getWhName());
        qryMaterialAutoSortGoodsDetailRspBO.setOrgId(materialAutoSortGoodsBO.getOrgId());

        //子信息
        if (whType) {
            // Rules drive the output here, so a split row whose warehouse has no rule is left out
            // of the list.
            if (NullUtil.isNotNull(autoSortGoodsBOs) && NullUtil.isNotNull(rulePOS)) {
                //按同步规则列出逻辑仓，已有分货数据时取分货数据
                rulePOS.forEach(rulePO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO1 = new MaterialAutoSortGoodsAssistantBO();
                    //实体仓同步比例列表
                    materialAutoSortGoodsAssistantBO1.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO1.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO1.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO1.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBO1.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO1.setOrgId(rulePO.getLogicalOrgId());
                    materialAutoSortGoodsAssistantBO1.setStorehouseId(String.valueOf(rulePO.getLogicalWhId()));
                    materialAutoSortGoodsAssistantBO1.setWhName(rulePO.getLogicalWhName());
                    // Ratio 0 is the default kept when no split row matches this rule's warehouse.
                    materialAutoSortGoodsAssistantBO1.setSyncRatio(new BigDecimal(0));
                    for (AutoSortGoodsBO autoSortGoodsBO : autoSortGoodsBOs) {
                        // Matching is by string: the rule's Long id goes through String.valueOf,
                        // so id 12 matches a split row storehouseId of "12".
                        if (!autoSortGoodsBO.getStorehouseId().equals(String.valueOf(rulePO.getLogicalWhId()))) continue;
                        // A match overrides org, id and name with the split row's values, not only
                        // the ratio.
                        materialAutoSortGoodsAssistantBO1.setOrgId(autoSortGoodsBO.getOrgId());
                        materialAutoSortGoodsAssistantBO1.setStorehouseId(autoSortGoodsBO.getStorehouseId());
                        materialAutoSortGoodsAssistantBO1.setWhName(autoSortGoodsBO.getWhName());
                        materialAutoSortGoodsAssistantBO1.setSyncRatio(autoSortGoodsBO.getSyncRatio());
                        // The first matching split row wins; later rows with the same warehouse id
                        // are ignored.
                        break;
                    }
                    // Added whether or not a split row matched, so the output has exactly one
                    // entry per rule.
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO1);
                });
            }
            // With no rules, every split row is listed as stored, with no filtering or
            // de-duplication.
            if (NullUtil.isNotNull(autoSortGoodsBOs) && NullUtil.isNull(rulePOS)) {
                //无同步规则，只取分货数据
                autoSortGoodsBOs.forEach(autoSortGoodsBO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO1 = new MaterialAutoSortGoodsAssistantBO();
                    //实体仓同步比例列表
                    materialAutoSortGoodsAssistantBO1.setOrgId(autoSortGoodsBO.getOrgId());
                    materialAutoSortGoodsAssistantBO1.setStorehouseId(autoSortGoodsBO.getStorehouseId());
                    materialAutoSortGoodsAssistantBO1.setWhName(autoSortGoodsBO.getWhName());
                    materialAutoSortGoodsAssistantBO1.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO1.setSyncRatio(autoSortGoodsBO.getSyncRatio());
                    materialAutoSortGoodsAssistantBO1.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO1.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO1.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO1.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO1);
                });
            }
            // With rules but no split rows, every logical warehouse from the rules is listed with
            // ratio 0.
            if (NullUtil.isNull(autoSortGoodsBOs) && NullUtil.isNotNull(rulePOS)) {
                //无分货数据，按同步规则列出逻辑仓，比例为0
                //实体仓同步比例列表
                rulePOS.forEach(rulePO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO = new MaterialAutoSortGoodsAssistantBO();
                    materialAutoSortGoodsAssistantBO.setOrgId(rulePO.getLogicalOrgId());
                    materialAutoSortGoodsAssistantBO.setStorehouseId(String.valueOf(rulePO.getLogicalWhId()));
                    materialAutoSortGoodsAssistantBO.setWhName(rulePO.getLogicalWhName());
                    materialAutoSortGoodsAssistantBO.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO.setSyncRatio(new BigDecimal(0));
                    materialAutoSortGoodsAssistantBO.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO);
                });
            }
        } else {
            // Same merge as the physical branch, but keyed on the channel warehouse id from the
            // logical-to-channel rules.
            if (NullUtil.isNotNull(autoSortGoodsBOs) && NullUtil.isNotNull(smcStockhouseLogicalChannelSyncRulePOS)) {
                //按同步规则列出触点仓，已有分货数据时取分货数据
                smcStockhouseLogicalChannelSyncRulePOS.forEach(syncRulePO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO1 = new MaterialAutoSortGoodsAssistantBO();
                    //逻辑仓同步比例列表
                    materialAutoSortGoodsAssistantBO1.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO1.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO1.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO1.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBO1.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO1.setStorehouseId(String.valueOf(syncRulePO.getChannelWhId()));
                    materialAutoSortGoodsAssistantBO1.setWhName(syncRulePO.getChannelWhName());
                    // Default ratio 0 for a channel warehouse without a split row.
                    materialAutoSortGoodsAssistantBO1.setSyncRatio(new BigDecimal(0));
                    materialAutoSortGoodsAssistantBO1.setOrgId(syncRulePO.getChannelOrgId());
                    for (AutoSortGoodsBO autoSortGoodsBO : autoSortGoodsBOs) {
                        // Compares the split row's storehouseId against the channel id converted
                        // with String.valueOf, as in the physical branch.
                        if (!autoSortGoodsBO.getStorehouseId().equals(String.valueOf(syncRulePO.getChannelWhId()))) continue;
                        materialAutoSortGoodsAssistantBO1.setOrgId(autoSortGoodsBO.getOrgId());
                        materialAutoSortGoodsAssistantBO1.setStorehouseId(autoSortGoodsBO.getStorehouseId());
                        materialAutoSortGoodsAssistantBO1.setWhName(autoSortGoodsBO.getWhName());
                        materialAutoSortGoodsAssistantBO1.setSyncRatio(autoSortGoodsBO.getSyncRatio());
                        // The first matching split row wins here too.
                        break;
                    }
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO1);
                });
            }
            // Without channel rules, the split rows are listed unchanged.
            if (NullUtil.isNotNull(autoSortGoodsBOs) && NullUtil.isNull(smcStockhouseLogicalChannelSyncRulePOS)) {
                //无同步规则，只取分货数据
                autoSortGoodsBOs.forEach(autoSortGoodsBO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO1 = new MaterialAutoSortGoodsAssistantBO();
                    //逻辑仓同步比例列表
                    materialAutoSortGoodsAssistantBO1.setOrgId(autoSortGoodsBO.getOrgId());
                    materialAutoSortGoodsAssistantBO1.setStorehouseId(autoSortGoodsBO.getStorehouseId());
                    materialAutoSortGoodsAssistantBO1.setWhName(autoSortGoodsBO.getWhName());
                    materialAutoSortGoodsAssistantBO1.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO1.setSyncRatio(autoSortGoodsBO.getSyncRatio());
                    materialAutoSortGoodsAssistantBO1.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO1.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO1.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO1.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO1);
                });
            }
            // With channel rules but no split rows, every channel warehouse is listed with ratio
            // 0.
            if (NullUtil.isNull(autoSortGoodsBOs) && NullUtil.isNotNull(smcStockhouseLogicalChannelSyncRulePOS)) {
                //无分货数据，按同步规则列出触点仓，比例为0
                //逻辑仓同步比例列表
                smcStockhouseLogicalChannelSyncRulePOS.forEach(rulePO -> {
                    MaterialAutoSortGoodsAssistantBO materialAutoSortGoodsAssistantBO = new MaterialAutoSortGoodsAssistantBO();
                    materialAutoSortGoodsAssistantBO.setOrgId(rulePO.getChannelOrgId());
                    materialAutoSortGoodsAssistantBO.setStorehouseId(String.valueOf(rulePO.getChannelWhId()));
                    materialAutoSortGoodsAssistantBO.setWhName(rulePO.getChannelWhName());
                    materialAutoSortGoodsAssistantBO.setMaterialCode(materialAutoSortGoodsBO.getMaterialCode());
                    materialAutoSortGoodsAssistantBO.setSyncRatio(new BigDecimal(0));
                    materialAutoSortGoodsAssistantBO.setBrandName(materialAutoSortGoodsBO.getBrandName());
                    materialAutoSortGoodsAssistantBO.setGoodsColor(materialAutoSortGoodsBO.getGoodsColor());
                    materialAutoSortGoodsAssistantBO.setGoodsModel(materialAutoSortGoodsBO.getGoodsModel());
                    materialAutoSortGoodsAssistantBO.setGoodsName(materialAutoSortGoodsBO.getGoodsName());
                    materialAutoSortGoodsAssistantBOS.add(materialAutoSortGoodsAssistantBO);
                });
            }
        }

        // Can be an empty list when both inputs are empty; the caller still receives the success
        // code below.
        qryMaterialAutoSortGoodsDetailRspBO.setMaterialAutoSortGoodsAssistantBOS(materialAutoSortGoodsAssistantBOS);
        qryMaterialAutoSortGoodsDetailRspBO.setRespCode("0000");
        qryMaterialAutoSortGoodsDetailRspBO.setRespDesc("操作成功");
        return qryMaterialAutoSortGoodsDetailRspBO;
    }

    /**
     * Loads the sync rules of one physical warehouse. The probe object carries the warehouse id
     * and validity flag "1" as the query criteria for the mapper.
     */
    private List<StockhouseRealLogicalSyncRulePO> selectRulePOS(Long realWhId){
        StockhouseRealLogicalSyncRulePO rulePO = new StockhouseRealLogicalSyncRulePO();
        rulePO.setRealWhId(realWhId);
        rulePO.setIsValid("1");
        List<StockhouseRealLogicalSyncRulePO> rulePOS = stockhouseRealLogicalSyncRuleMapper.selectList(rulePO);
        // Logs the full rule list serialized as JSON for tracing which logical warehouses were
        // found.
        log.debug("实体仓信息查询-分货信息:" + JSONObject.toJSONString(rulePOS));
        return rulePOS;
    }

    //逻辑仓-触点仓同步规则
    private List<SmcStockhouseLogicalChannelSyncRulePO> selectChannelHouse(Long logicalWhId){
        try {
            return smcStockhouseLogicalChannelSyncRuleDAO.selectByLogicalWhId(logicalWhId);
        }catch (Exception e){
            log.error("逻辑仓详情查询 查询逻辑仓库-触点仓库同步规则信息异常:",e);
            throw new SmcBusinessException("9999","逻辑仓详情查询 查询逻辑仓库-触点仓库同步规则信息异常",e);
        }
    }
}
