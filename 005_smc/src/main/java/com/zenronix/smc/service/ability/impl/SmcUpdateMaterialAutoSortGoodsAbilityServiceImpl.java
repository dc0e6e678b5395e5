/*
 * Handles the edit request for automatic goods distribution of materials to a storehouse, exposed
 * as an HSF service. updateMaterialAutoSortGoods first validates the request with checkParam. It
 * then takes one of two paths by the isUsed flag. When the flag is false it deletes the
 * storehouse/material distribution record and creates a new one from the request. When it is true
 * it hands the whole request to the update business service. Each business response whose code is
 * not "0000" becomes a ZTBusinessException carrying that response's description, so the caller
 * gets either a success response or an exception.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.smc.api.ability.SmcUpdateMaterialAutoSortGoodsAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcCreateStockhouseAutomaticDistributionBusiService;
import com.zenronix.smc.service.busi.SmcDeleteStockhouseAutomaticDistributionBusiService;
import com.zenronix.smc.service.busi.SmcUpdateMaterialAutoSortGoodsBusiService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 描述 自动分货编辑
 **/
@HSFProvider(serviceInterface = SmcUpdateMaterialAutoSortGoodsAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcUpdateMaterialAutoSortGoodsAbilityServiceImpl implements SmcUpdateMaterialAutoSortGoodsAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateMaterialAutoSortGoodsAbilityServiceImpl.class);
    /**
     * The three business services below do the actual storage work; this class only builds their
     * requests and checks their response codes.
     */
    @Autowired
    private SmcCreateStockhouseAutomaticDistributionBusiService createStockhouseAutomaticDistributionBusiService;
    @Autowired
    private SmcDeleteStockhouseAutomaticDistributionBusiService deleteStockhouseAutomaticDistributionBusiService;
    @Autowired
    private SmcUpdateMaterialAutoSortGoodsBusiService smcUpdateMaterialAutoSortGoodsBusiService;

    @Override
    public SmcRspBaseBO updateMaterialAutoSortGoods(SmcUpdateMaterialAutoSortGoodsAbilityReqBO smcUpdateMaterialAutoSortGoodsAbilityReqBO) {
        log.debug("自动分货编辑服务入参:{}", smcUpdateMaterialAutoSortGoodsAbilityReqBO.toString());
        //入参校验
        checkParam(smcUpdateMaterialAutoSortGoodsAbilityReqBO);
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        // A false isUsed replaces the record by delete-then-create instead of updating it in
        // place; a true value goes to the update service.
        if (!smcUpdateMaterialAutoSortGoodsAbilityReqBO.getIsUsed()) {//判断是否启用了可用状态
            //如果isUsed为false，则先删除仓库与物料对应的记录。
            SmcDeleteStockhouseAutomaticDistributionAbilityReqBO deleteStockhouseAutomaticDistributionAbilityReqBO = new SmcDeleteStockhouseAutomaticDistributionAbilityReqBO();
            deleteStockhouseAutomaticDistributionAbilityReqBO.setStorehouseId(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseId());
            deleteStockhouseAutomaticDistributionAbilityReqBO.setStorehouseType(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseType());
            // Only the first entry of materialCodeBOS supplies the material code for the delete;
            // checkParam requires the list to be non-empty, so get(0) has an element.
            deleteStockhouseAutomaticDistributionAbilityReqBO.setMaterialCode(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getMaterialCodeBOS().get(0).getMaterialCode());
            SmcDeleteStockhouseAutomaticDistributionAbilityRspBO rspBO = deleteStockhouseAutomaticDistributionBusiService.deleteStockhouseAutomaticDistribution(deleteStockhouseAutomaticDistributionAbilityReqBO);
            // A null response counts as success; any non-null response with another code throws
            // before the create step, so the create runs only after the delete reported "0000" or
            // returned nothing.
            if (rspBO != null && !rspBO.getRespCode().equals("0000")) {
                throw new ZTBusinessException(rspBO.getRespDesc());
            }
            //再添加一条记录
            SmcCreateStockhouseAutomaticDistributionAbilityReqBO reqBO = new SmcCreateStockhouseAutomaticDistributionAbilityReqBO();
            // BeanMapper.copy fills the create request from the edit request, so the new record is
            // built from the same storehouse and material data that drove the delete.
            BeanMapper.copy(smcUpdateMaterialAutoSortGoodsAbilityReqBO, reqBO);
            log.debug("自动分货编辑服务【自动分货新增】入参:{}", reqBO.toString());
            SmcCreateStockhouseAutomaticDistributionAbilityRspBO rspBO1 = createStockhouseAutomaticDistributionBusiService.createStockhouseAutomaticDistribution(reqBO);
            if (rspBO1 != null && !rspBO1.getRespCode().equals("0000")) {
                throw new ZTBusinessException(rspBO1.getRespDesc());
            }
        } else {
            // When isUsed is true the request is passed unchanged to the update business service,
            // and its response code is checked the same way as in the other path.
            SmcRspBaseBO rspBaseBO = smcUpdateMaterialAutoSortGoodsBusiService.updateMaterialAutoSortGoods(smcUpdateMaterialAutoSortGoodsAbilityReqBO);
            if (rspBaseBO != null && !rspBaseBO.getRespCode().equals("0000")) {
                throw new ZTBusinessException(rspBaseBO.getRespDesc());
            }
        }
        // Reached only when no step threw, so a fixed success code and message are set here rather
        // than copied from any business response.
        smcRspBaseBO.setRespCode("0000");
        smcRspBaseBO.setRespDesc("操作成功");
        return smcRspBaseBO;
    }

    /**
     * 入参校验
     *
     * @param smcUpdateMaterialAutoSortGoodsAbilityReqBO
     */
    private void checkParam(SmcUpdateMaterialAutoSortGoodsAbilityReqBO smcUpdateMaterialAutoSortGoodsAbilityReqBO) {
        if (smcUpdateMaterialAutoSortGoodsAbilityReqBO == null) {
            throw new ZTBusinessException("入参不能为空！");
        }
        if (smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseId() == null) {
            throw new ZTBusinessException("仓库Id不能空");
        }
        // StringUtils.isEmpty treats both null and "" as missing, while a blank string such as " "
        // passes.
        if (StringUtils.isEmpty(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getStorehouseType())) {
            throw new ZTBusinessException("仓库类型不能为空！");
        }
        // CollectionUtils.isEmpty covers both a null and an empty list; this check is what keeps
        // getMaterialCodeBOS().get(0) in the delete path in range.
        if (CollectionUtils.isEmpty(smcUpdateMaterialAutoSortGoodsAbilityReqBO.getMaterialCodeBOS())) {
            throw new ZTBusinessException("物料编码不能为空！");
        }

    }
}
