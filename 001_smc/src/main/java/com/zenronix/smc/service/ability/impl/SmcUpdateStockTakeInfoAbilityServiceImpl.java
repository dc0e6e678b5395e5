/*
 * Serves two stocktake operations. updateStockTakeInfo checks a submission with validateParam,
 * copies it into a business request and returns the business service's reply.
 * updateStockTakeDiffPhoto does not use the business service. It writes each listed detail's
 * difference-photo URL through the detail mapper, keyed by seq, and stops at the first entry that
 * fails.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcUpdateStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateStockTakeInfoAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 描述：盘库记录提交 能力服务
 *
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcUpdateStockTakeInfoAbilityService.class)
public class SmcUpdateStockTakeInfoAbilityServiceImpl implements SmcUpdateStockTakeInfoAbilityService {


    @Autowired
    private SmcUpdateStockTakeInfoBusiService smcUpdateStockTakeInfoBusiService;
    /**
     * Used only by updateStockTakeDiffPhoto.
     */
    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    @Override
    public SmcUpdateStockTakeInfoAbilityRspBO updateStockTakeInfo(SmcUpdateStockTakeInfoAbilityReqBO reqBO) {
        SmcUpdateStockTakeInfoAbilityRspBO rspBO = new SmcUpdateStockTakeInfoAbilityRspBO();

        //校验入参数
        validateParam(reqBO);

        SmcUpdateStockTakeInfoBusiReqBO smcUpdateStockTakeInfoBusiReqBO = new SmcUpdateStockTakeInfoBusiReqBO();
        // Fields are copied by matching property name, so the business request receives only
        // fields that have a same-named counterpart.
        BeanUtils.copyProperties(reqBO,smcUpdateStockTakeInfoBusiReqBO);
        //调用盘库记录提交业务服务
        SmcUpdateStockTakeInfoBusiRspBO smcUpdateStockTakeInfoBusiRspBO=smcUpdateStockTakeInfoBusiService.updateStockTakeInfo(smcUpdateStockTakeInfoBusiReqBO);
        BeanUtils.copyProperties(smcUpdateStockTakeInfoBusiRspBO,rspBO);
        return rspBO;
    }

    /**
     * 更新盘库差异附件：按明细seq更新updateSmcStockTakeTotalDetailInfoBOs中各明细的差异附件(diffPhotoUrl)
     */
    @Override
    public SmcUpdateStockTakeInfoAbilityRspBO updateStockTakeDiffPhoto(SmcUpdateStockTakeInfoAbilityReqBO reqBO) {
        SmcUpdateStockTakeInfoAbilityRspBO rspBO = new SmcUpdateStockTakeInfoAbilityRspBO();
        // The stocktake number is required but not used by the updates below; each row is found by
        // seq alone.
        if (StringUtils.isBlank(reqBO.getStocktakeNo())){
            throw new SmcBusinessException("18007", "盘库差异附件更新API入参【stocktakeNo】不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getUpdateSmcStockTakeTotalDetailInfoBOs())){
            throw new SmcBusinessException("18007", "盘库差异附件更新API入参【updateSmcStockTakeTotalDetailInfoBOs】不能为空！");
        }
        // Entries are updated in list order; when a later entry has no seq or matches no row,
        // earlier entries have already been passed to updateById before the exception.
        for (SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO : reqBO.getUpdateSmcStockTakeTotalDetailInfoBOs()){
            if(null == smcStockTakeTotalDetailInfoBO.getSeq()){
                throw new SmcBusinessException("18007", "盘库差异附件更新API入参【updateSmcStockTakeTotalDetailInfoBOs.seq】不能为空！");
            }
            // The PO carries only seq and diffPhotoUrl; no other field is set on it.
            StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
            stocktakeDetaillInfoPO.setSeq(smcStockTakeTotalDetailInfoBO.getSeq());
            // A null URL becomes an empty string, so every listed seq is given a non-null
            // diffPhotoUrl value.
            stocktakeDetaillInfoPO.setDiffPhotoUrl(smcStockTakeTotalDetailInfoBO.getDiffPhotoUrl() == null ? "" : smcStockTakeTotalDetailInfoBO.getDiffPhotoUrl());
            // A count below 1, e.g. 0 for a seq with no matching row, is treated as failure with
            // code 18006.
            if (stocktakeDetaillInfoMapper.updateById(stocktakeDetaillInfoPO) < 1){
                throw new SmcBusinessException("18006", "盘库明细表差异附件更新失败！");
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("盘库差异附件更新成功！");
        return rspBO;
    }

    /**
     * stocktakeNo and shopId are always required. The three lists are optional, and each entry of
     * a non-empty one is checked, stopping at the first missing field. New summary entries need
     * storehouseId and stockhouseName, new detail entries also skuId and stocktakeNum, and update
     * entries only seq. A request with just a number and a shop id therefore passes.
     */
    private void validateParam(SmcUpdateStockTakeInfoAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getStocktakeNo())){
            throw new SmcBusinessException("18007", "盘库记录新增API入参【stocktakeNo】不能为空！");
        }

        if(null == reqBO.getShopId()){
            throw new SmcBusinessException("18007", "盘库记录新增API入参【shopId】不能为空！");
        }
        // Spring's CollectionUtils.isEmpty treats null and an empty list alike, so an absent list
        // skips its checks.
        if (!CollectionUtils.isEmpty(reqBO.getAddSmcStockTakeTotalInfoBOs())){
            for (SmcStockTakeTotalInfoBO smcStockTakeTotalInfoBO : reqBO.getAddSmcStockTakeTotalInfoBOs()){
                if(null == smcStockTakeTotalInfoBO.getStorehouseId()){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalInfoBOs.storehouseId】不能为空！");
                }
                if(StringUtils.isBlank(smcStockTakeTotalInfoBO.getStockhouseName())){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalInfoBOs.stockhouseName】不能为空！");
                }
            }
        }
        if (!CollectionUtils.isEmpty(reqBO.getAddSmcStockTakeTotalDetailInfoBOs())){
            //商品维度【skuId】不为空
            for (SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO : reqBO.getAddSmcStockTakeTotalDetailInfoBOs()){
                if(null == smcStockTakeTotalDetailInfoBO.getStorehouseId()){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalInfoBOs.storehouseId】不能为空！");
                }
                if(StringUtils.isBlank(smcStockTakeTotalDetailInfoBO.getStockhouseName())){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalInfoBOs.stockhouseName】不能为空！");
                }
                if(null == smcStockTakeTotalDetailInfoBO.getSkuId()){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalDetailInfoBOs.skuId】不能为空！");
                }
                if(null == smcStockTakeTotalDetailInfoBO.getStocktakeNum()){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【addSmcStockTakeTotalDetailInfoBOs.stocktakeNum】不能为空！");
                }
            }
        }
        // Entries to update are identified by seq only; their other fields are not checked here.
        if (!CollectionUtils.isEmpty(reqBO.getUpdateSmcStockTakeTotalDetailInfoBOs())){
            for (SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO : reqBO.getUpdateSmcStockTakeTotalDetailInfoBOs()){
                if(null == smcStockTakeTotalDetailInfoBO.getSeq()){
                    throw new SmcBusinessException("18007", "盘库记录新增API入参【updateSmcStockTakeTotalDetailInfoBOs.seq】不能为空！");
                }
            }
        }
    }

}
