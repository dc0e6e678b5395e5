/*
 * Sets the isValid flag of one automatic goods-distribution entry and of its assistant record. It
 * looks up the primary record by storehouse ID, storehouse type and the first material code in the
 * request. It then updates the assistant row and the primary row using the primary ID found. Any
 * exception is logged and rethrown as a ZTBusinessException with a generic message.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.po.MaterialAutoSortGoodsAssistantPO;
import com.zenronix.smc.po.MaterialAutoSortGoodsPrimaryPO;
import com.zenronix.smc.service.busi.SmcUpdateMaterialAutoSortGoodsBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcUpdateMaterialAutoSortGoodsBusiServiceImpl implements SmcUpdateMaterialAutoSortGoodsBusiService {

    private final static Logger log = LoggerFactory.getLogger(SmcUpdateMaterialAutoSortGoodsBusiServiceImpl.class);
    @Autowired
    private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;

    @Autowired
    private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;

    @Override
    public SmcRspBaseBO updateMaterialAutoSortGoods(SmcUpdateMaterialAutoSortGoodsAbilityReqBO smcUpdateMaterialAutoSortGoodsAbilityReqBO) {
        log.debug("仓库自动分货编辑入参：" + JSONObject.toJSONString(smcUpdateMaterialAutoSortGoodsAbilityReqBO));
        try {
            MaterialAutoSortGoodsPrimaryPO materialAutoSortGoodsPrimaryPO = new MaterialAutoSortGoodsPrimaryPO();
            materialAutoSortGoodsPrimaryPO.setStorehouseId(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseId());
            // Only the first material code is used; an empty or null list throws here and is
            // caught below.
            materialAutoSortGoodsPrimaryPO.setMaterialCode(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getMaterialCodeBOS().get(0).getMaterialCode());
            materialAutoSortGoodsPrimaryPO.setStorehouseType(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseType());
            MaterialAutoSortGoodsPrimaryPO goodsPrimaryPO = materialAutoSortGoodsPrimaryMapper.select(materialAutoSortGoodsPrimaryPO);

            MaterialAutoSortGoodsAssistantPO materialAutoSortGoodsAssistantPO = new MaterialAutoSortGoodsAssistantPO();
            // The assistant PO is filled with only primaryId and isValid, so its selective update
            // can write no other columns.
            materialAutoSortGoodsAssistantPO.setPrimaryId(goodsPrimaryPO.getPrimaryId());
            materialAutoSortGoodsAssistantPO.setIsValid(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getIsValid());
            materialAutoSortGoodsAssistantMapper.updateByPrimaryKeySelective(materialAutoSortGoodsAssistantPO);
            materialAutoSortGoodsPrimaryPO.setIsValid(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getIsValid());
            materialAutoSortGoodsPrimaryPO.setPrimaryId(goodsPrimaryPO.getPrimaryId());
            // The primary update reuses the lookup PO, keyed by the found primaryId; only
            // storehouse, material, type and isValid are filled.
            materialAutoSortGoodsPrimaryMapper.updateByPrimaryKeySelective(materialAutoSortGoodsPrimaryPO);
            // The success response is an instance of the delete ability's response type, returned
            // as SmcRspBaseBO with code "0000".
            SmcDeleteStockhouseAutomaticDistributionAbilityRspBO rspBO = new SmcDeleteStockhouseAutomaticDistributionAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            // Catching Exception also covers a lookup that finds no record, because goodsPrimaryPO
            // is then null and getPrimaryId throws. The original cause survives only in this log
            // entry.
            log.error("仓库自动分货编辑服务出错:", e);
            throw new ZTBusinessException("仓库自动分货编辑服务出错!");
        }
    }
}
