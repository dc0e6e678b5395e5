/*
 * Creates automatic goods-distribution configuration for a storehouse: one primary row per
 * material code, plus assistant rows that carry that code's distribution entries.
 * createStockhouseAutomaticDistribution rejects the request if the primary mapper returns any rows
 * for it, then inserts each material's primary row before its assistant rows.
 * createStockAutomaticDistributionCons builds the same kind of request from stock records. It
 * treats the caller's material list as codes to leave out and collects every other in-stock code
 * that has no configuration yet. It gives each collected code the caller's assistant entries and
 * passes them to createStockhouseAutomaticDistribution with the is-cons flag set to "1".
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.newretail.busi.service.ProvGoodsQueryService;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsAssistantBO;
import com.zenronix.smc.api.ability.bo.MaterialCodeBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.MaterialAutoSortGoodsAssistantPO;
import com.zenronix.smc.po.MaterialAutoSortGoodsPrimaryPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcCreateStockhouseAutomaticDistributionBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 仓库自动分货新增
 */
@Service
public class SmcCreateStockhouseAutomaticDistributionBusiServiceImpl implements SmcCreateStockhouseAutomaticDistributionBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcCreateStockhouseAutomaticDistributionBusiServiceImpl.class);

    @Autowired
    private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;
    @Autowired
    private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private ProvGoodsQueryService provGoodsQueryService;

    @Override
    public SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockhouseAutomaticDistribution(SmcCreateStockhouseAutomaticDistributionAbilityReqBO reqBO) {
        log.debug("仓库自动分货新增入参：" + JSONObject.toJSONString(reqBO));
        //获取当前仓库已存在的物料编码
        List<MaterialAutoSortGoodsPrimaryPO> materialAutoSortGoodsPrimaryPO = materialAutoSortGoodsPrimaryMapper.selectByMaterialCodes(reqBO);
        // The whole request goes to the mapper for the duplicate check, and any returned row stops
        // the call before anything is inserted. This throw sits outside the try, so it reaches the
        // caller as BusinessException with code 18006 and is not rewrapped.
        if (!CollectionUtils.isEmpty(materialAutoSortGoodsPrimaryPO)) {
            throw new BusinessException("18006", "仓库自动分货新增-物料编码已存在，请勿重复添加");
        }

        // Any exception raised while building or inserting rows is logged and rethrown as
        // ZTBusinessException with a generic message. This includes one thrown after earlier
        // materials were already inserted.
        try {
            // 遍历新增
            reqBO.getMaterialCodeBOS().forEach(
                    materialCodeBO -> {
                        // The primary row is built and inserted before its assistant rows are
                        // built. Any key the insert writes back onto primaryPO is therefore in
                        // place when getGoodsAssistantBOS copies its primaryId into each assistant
                        // row.
                        MaterialAutoSortGoodsPrimaryPO primaryPO = getMaterialAutoSortGoodsPrimaryPO(reqBO, materialCodeBO);
                        //新增赛码自动分货主表
                        materialAutoSortGoodsPrimaryMapper.insert(primaryPO);


                        //新增赛码自动分货副表
                        materialAutoSortGoodsAssistantMapper.insertList(getGoodsAssistantBOS(reqBO, materialCodeBO, primaryPO));
                    }
            );

            // Only reached when every material was processed without an exception.
            SmcCreateStockhouseAutomaticDistributionAbilityRspBO rspBO = new SmcCreateStockhouseAutomaticDistributionAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("仓库自动分货新增成功！");
            return rspBO;
        } catch (Exception e) {
            log.error("仓库自动分货新增出错:", e);
            throw new ZTBusinessException("仓库自动分货新增出错");
        }
    }

    /**
     * Inverse selection: the caller's materialCodeList names codes to leave out, and every other
     * material found in the storehouse's stock gets an automatic distribution config with the
     * caller's assistant entries.
     */
    @Override
    public SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockAutomaticDistributionCons(SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO reqBO) {
        log.info("自动分货物料反选入参"+ JSON.toJSONString(reqBO));
        SmcCreateStockhouseAutomaticDistributionAbilityRspBO rspBO = new SmcCreateStockhouseAutomaticDistributionAbilityRspBO();
        List<String> materialCodeList = reqBO.getMaterialCodeList();
        try {
            //判断物料是否存在自动分货比例配置
            SmcCreateStockhouseAutomaticDistributionAbilityReqBO distributionAbilityReqBO = new SmcCreateStockhouseAutomaticDistributionAbilityReqBO();
            distributionAbilityReqBO.setStorehouseId(reqBO.getStorehouseId());
            // The lookup request is given only the storehouse id, and each primary row it returns
            // is checked against the caller's codes.
            List<MaterialAutoSortGoodsPrimaryPO> materialAutoSortGoodsPrimaryPOList = materialAutoSortGoodsPrimaryMapper.selectByMaterialCodes(distributionAbilityReqBO);
            if (!CollectionUtils.isEmpty(materialAutoSortGoodsPrimaryPOList)){
                for (MaterialAutoSortGoodsPrimaryPO po : materialAutoSortGoodsPrimaryPOList) {
                    // A requested code that already has a config ends the call with 8888 and names
                    // that code. Otherwise the configured code joins the exclusion list so it is
                    // not configured again. Example: the list [A] with configs B and C becomes [A,
                    // B, C].
                    if (reqBO.getMaterialCodeList().contains(po.getMaterialCode())){
                        rspBO.setRespCode("8888");
                        rspBO.setRespDesc("物料"+po.getMaterialCode()+"已经存在自动分货比");
                        return rspBO;
                    }
                    materialCodeList.add(po.getMaterialCode());
                }
            }
        } catch (Exception e) {
            // A failure in this check is only printed, and processing continues with whatever
            // exclusions were gathered before it.
            e.printStackTrace();
        }
        List<String> materialCodes = new ArrayList<>();
        // Type "02" reads logical-warehouse stock and type "01" reads physical-warehouse stock,
        // each queried with an empty material set. Any other type leaves materialCodes empty and
        // ends in the 8888 response below.
        if("02".equals(reqBO.getStorehouseType())){
            //根据逻辑仓id查询在库数据
            Set<Long> logicalIds = new HashSet<>();
            logicalIds.add(reqBO.getStorehouseId());
            List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds, new HashSet<>());
            log.debug("逻辑仓查询物料数量"+smcStockLogicalInfoPOS.size());
            if (!CollectionUtils.isEmpty(smcStockLogicalInfoPOS)) {
                for (SmcStockLogicalInfoPO po : smcStockLogicalInfoPOS) {
                    // A code is added once for each stock row that is not excluded, so a code that
                    // appears on two rows appears twice in materialCodes.
                    if (!materialCodeList.contains(po.getMatCode())){
                        materialCodes.add(po.getMatCode());
                    }
                }
            }
        }else if("01".equals(reqBO.getStorehouseType())){
            //根据实体仓id查询在库数据
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatCodeAndWhId(new HashSet<>(), reqBO.getStorehouseId());
            log.debug("实体仓查询物料数量"+stockInfoPOS.size());
            if (!CollectionUtils.isEmpty(stockInfoPOS)) {
                for (StockInfoPO po : stockInfoPOS) {
                    if (!materialCodeList.contains(po.getMaterialCode())){
                        materialCodes.add(po.getMaterialCode());
                    }
                }
            }
        }
        log.info("反选物料："+JSON.toJSONString(materialCodes));
        if (!CollectionUtils.isEmpty(materialCodes)){
            SmcCreateStockhouseAutomaticDistributionAbilityReqBO smcCreateStockhouseAutomaticDistributionAbilityReqBO = new SmcCreateStockhouseAutomaticDistributionAbilityReqBO();
            // Properties with matching names are copied from the cons request first, then
            // storehouse id, org id and type are set explicitly.
            BeanUtils.copyProperties(reqBO,smcCreateStockhouseAutomaticDistributionAbilityReqBO);
            smcCreateStockhouseAutomaticDistributionAbilityReqBO.setStorehouseId(reqBO.getStorehouseId());
            smcCreateStockhouseAutomaticDistributionAbilityReqBO.setOrgId(reqBO.getOrgId());
            smcCreateStockhouseAutomaticDistributionAbilityReqBO.setStorehouseType(reqBO.getStorehouseType());
            List<MaterialCodeBO> materialCodeBOS = new ArrayList<>();
            // Every new material gets the same assistant entry list from the request.
            materialCodes.forEach(materialCode -> {
                MaterialCodeBO materialCodeBO = new MaterialCodeBO();
                materialCodeBO.setMaterialCode(materialCode);
                materialCodeBO.setMaterialAutoSortGoodsAssistantBOS(reqBO.getMaterialAutoSortGoodsAssistantBOS());
                materialCodeBOS.add(materialCodeBO);
            });
            smcCreateStockhouseAutomaticDistributionAbilityReqBO.setMaterialCodeBOS(materialCodeBOS);
            smcCreateStockhouseAutomaticDistributionAbilityReqBO.setIsCons("1");
            // Exceptions from the create call, including its duplicate check, propagate to the
            // caller. On success, its response code and text are replaced by "0000" and "成功".
            rspBO = createStockhouseAutomaticDistribution(smcCreateStockhouseAutomaticDistributionAbilityReqBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // Reached when no stock material is left after exclusion, including when the storehouse
        // type matches neither branch.
        rspBO.setRespCode("8888");
        rspBO.setRespDesc("库存记录中没有物料需要添加自动分货配置");
        return rspBO;
    }

    /**
     * 拼装自动分货副表
     */
    private List<MaterialAutoSortGoodsAssistantPO> getGoodsAssistantBOS(SmcCreateStockhouseAutomaticDistributionAbilityReqBO reqBO, MaterialCodeBO materialCodeBO, MaterialAutoSortGoodsPrimaryPO goodsPrimaryPO) {
        List<MaterialAutoSortGoodsAssistantPO> goodsAssistantBOS = new ArrayList<>();
        // One assistant row is built per entry on the material, so an empty entry list gives
        // insertList an empty list.
        for (MaterialAutoSortGoodsAssistantBO goodsAssistantBO : materialCodeBO.getMaterialAutoSortGoodsAssistantBOS()) {
            MaterialAutoSortGoodsAssistantPO materialAutoSortGoodsAssistantPO = new MaterialAutoSortGoodsAssistantPO();
            // After the name-matched copy, the storehouse id is converted with Long.valueOf. The
            // primary id, the valid flag "1", the user and the timestamps are then set, overriding
            // any copied values.
            BeanUtils.copyProperties(goodsAssistantBO, materialAutoSortGoodsAssistantPO);
            materialAutoSortGoodsAssistantPO.setStorehouseId(Long.valueOf(goodsAssistantBO.getStorehouseId()));
            materialAutoSortGoodsAssistantPO.setPrimaryId(goodsPrimaryPO.getPrimaryId());
            materialAutoSortGoodsAssistantPO.setIsValid("1");
            materialAutoSortGoodsAssistantPO.setCreator(reqBO.getmUserId());
            materialAutoSortGoodsAssistantPO.setCrtTime(new Date());
            materialAutoSortGoodsAssistantPO.setUpdater(reqBO.getmUserId());
            materialAutoSortGoodsAssistantPO.setUpdTime(new Date());
            goodsAssistantBOS.add(materialAutoSortGoodsAssistantPO);
        }
        return goodsAssistantBOS;
    }

    /**
     * 拼装自动分货主表
     */
    private MaterialAutoSortGoodsPrimaryPO getMaterialAutoSortGoodsPrimaryPO(SmcCreateStockhouseAutomaticDistributionAbilityReqBO reqBO, MaterialCodeBO materialCodeBO) {
        MaterialAutoSortGoodsPrimaryPO goodsPrimaryPO = new MaterialAutoSortGoodsPrimaryPO();
        // Request properties with matching names are copied first, then overridden by the valid
        // flag, the user, the timestamps and this material's code. The request's is-cons flag is
        // stored in reservedField1 and is "1" when the call comes from
        // createStockAutomaticDistributionCons.
        BeanUtils.copyProperties(reqBO, goodsPrimaryPO);
        goodsPrimaryPO.setIsValid("1");
        goodsPrimaryPO.setCreator(reqBO.getmUserId());
        goodsPrimaryPO.setCrtTime(new Date());
        goodsPrimaryPO.setUpdater(reqBO.getmUserId());
        goodsPrimaryPO.setUpdTime(new Date());
        goodsPrimaryPO.setMaterialCode(materialCodeBO.getMaterialCode());
        goodsPrimaryPO.setReservedField1(reqBO.getIsCons());
        log.debug(""+ JSON.toJSONString(goodsPrimaryPO));
        return goodsPrimaryPO;
    }

}
