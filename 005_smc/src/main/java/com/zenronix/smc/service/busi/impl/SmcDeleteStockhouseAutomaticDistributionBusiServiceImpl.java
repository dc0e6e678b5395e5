/*
 * Deletes one automatic distribution config. It looks up the primary row matching the request's
 * storehouse id, material code and storehouse type, deletes that row's assistant rows by primary
 * id, then deletes the primary row. A missing primary row, or a delete that removes nothing, ends
 * in an exception instead of the 0000 response.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.MaterialAutoSortGoodsAssistantPO;
import com.zenronix.smc.po.MaterialAutoSortGoodsPrimaryPO;
import com.zenronix.smc.service.busi.SmcDeleteStockhouseAutomaticDistributionBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 仓库自动分货删除
 */
@Service
public class SmcDeleteStockhouseAutomaticDistributionBusiServiceImpl implements SmcDeleteStockhouseAutomaticDistributionBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcDeleteStockhouseAutomaticDistributionBusiServiceImpl.class);

    @Autowired
    private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;
    @Autowired
    private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;

    @Override
    public SmcDeleteStockhouseAutomaticDistributionAbilityRspBO deleteStockhouseAutomaticDistribution(SmcDeleteStockhouseAutomaticDistributionAbilityReqBO reqBO) {
        log.debug("仓库自动分货删除入参：" + JSONObject.toJSONString(reqBO));

        MaterialAutoSortGoodsPrimaryPO materialAutoSortGoodsPrimaryPO = new MaterialAutoSortGoodsPrimaryPO();
        materialAutoSortGoodsPrimaryPO.setStorehouseId(reqBO.getStorehouseId());
        materialAutoSortGoodsPrimaryPO.setMaterialCode(reqBO.getMaterialCode());
        materialAutoSortGoodsPrimaryPO.setStorehouseType(reqBO.getStorehouseType());
        // The same probe object later drives the primary delete, so the select and the delete
        // match on the same three fields.
        MaterialAutoSortGoodsPrimaryPO goodsPrimaryPO = materialAutoSortGoodsPrimaryMapper.select(materialAutoSortGoodsPrimaryPO);
        if (null != goodsPrimaryPO) {
            //删除赛码自动分货副表
            MaterialAutoSortGoodsAssistantPO materialAutoSortGoodsAssistantPO = new MaterialAutoSortGoodsAssistantPO();
            // Assistant rows are deleted first because they are found by the primary id read from
            // the row that is deleted next.
            materialAutoSortGoodsAssistantPO.setPrimaryId(goodsPrimaryPO.getPrimaryId());
            int i = materialAutoSortGoodsAssistantMapper.deleteByPrimaryId(materialAutoSortGoodsAssistantPO);
            // If no assistant rows are deleted, the call aborts with 18006 before the primary
            // delete, so a primary row with no assistant rows is left in place by this call.
            if (i < 1) {
                throw new SmcBusinessException("18006", "仓库自动分货删除-自动分货副表删除失败！");
            }

            //删除赛码自动分货主表
            int del = materialAutoSortGoodsPrimaryMapper.delete(materialAutoSortGoodsPrimaryPO);
            if (del < 1) {
                throw new SmcBusinessException("18006", "仓库自动分货删除-自动分货主表删除失败！");
            }
        } else {
            // A missing config surfaces as ZTBusinessException, not the SmcBusinessException used
            // for failed deletes.
            throw new ZTBusinessException("该数据不存在！");
        }

        SmcDeleteStockhouseAutomaticDistributionAbilityRspBO rspBO = new SmcDeleteStockhouseAutomaticDistributionAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库自动分货删除成功！");
        return rspBO;
    }
}
