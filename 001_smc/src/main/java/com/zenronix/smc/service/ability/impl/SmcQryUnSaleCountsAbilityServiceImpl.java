/*
 * Answers stock-quantity queries for material codes within provinces. The single-pair method
 * rejects a blank province or material with code 0001 and returns four counts, with any null
 * turned into zero. The list method takes lists of provinces and materials and passes both to one
 * batch mapper query. It then copies each returned row into a result item as is. The injected
 * mapper is the only state the two methods share.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryUnSaleCountsAbilityService;
import com.zenronix.smc.api.ability.bo.SmcNumBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = SmcQryUnSaleCountsAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryUnSaleCountsAbilityServiceImpl implements SmcQryUnSaleCountsAbilityService {
    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryUnSaleCountsAbilityRspBO qryUnSaleCounts(SmcQryUnSaleCountsAbilityReqBO abilityReqBO) {
        SmcQryUnSaleCountsAbilityRspBO rsp=new SmcQryUnSaleCountsAbilityRspBO();
        //参数必传校验
        {

            // The province is checked first, so a request missing both fields gets only the
            // province message.
            if (StringUtils.isBlank(abilityReqBO.getProvId())) {
                rsp.setRespCode("0001");
                rsp.setRespDesc("省份编码不能为空！");
                return rsp;
            }
            if (StringUtils.isBlank(abilityReqBO.getMaterialCode())) {
                rsp.setRespCode("0001");
                rsp.setRespDesc("物料编码不能为空！");
                return rsp;
            }
        }

        StockInfoPO stockInfoPO=new StockInfoPO();
        stockInfoPO.setProvId(abilityReqBO.getProvId());
        stockInfoPO.setMaterialCode(abilityReqBO.getMaterialCode());
        // The mapper yields a single row, or null, for the province and material pair.
        StockInfoPO stockInfo=stockInfoMapper.getUnSaleCounts(stockInfoPO);
        // No row still answers with success 0000, with all four counts set to zero. Only respDesc
        // tells "no record" apart from a real zero stock.
        if (null==stockInfo){
            rsp.setUnsaleNum(0L);
            rsp.setTransNum(0L);
            rsp.setLockNum(0L);
            rsp.setSaledNum(0L);
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        // Each count is defaulted on its own because a row can exist with only some columns null.
        // For example, unsale 5 with trans null becomes unsale 5 and trans 0.
        if (null==stockInfo.getUnsaleNum()){
            stockInfo.setUnsaleNum(0L);
        }
        if (null==stockInfo.getTransNum()){
            stockInfo.setTransNum(0L);
        }
        if (null==stockInfo.getLockNum()){
            stockInfo.setLockNum(0L);
        }
        if (null==stockInfo.getSaledNum()){
            stockInfo.setSaledNum(0L);
        }
        rsp.setSaledNum(stockInfo.getSaledNum());
        rsp.setUnsaleNum(stockInfo.getUnsaleNum());
        rsp.setTransNum(stockInfo.getTransNum());
        rsp.setLockNum(stockInfo.getLockNum());
        rsp.setRespCode("0000");
        rsp.setRespDesc("库存中心查询可售在途数量成功！");
        return rsp;
    }

    @Override
    public SmcQryUnSaleCountsAbilityRspBO qryUnSaleCountsList(SmcQryUnSaleCountsAbilityReqBO abilityReqBO) {
        SmcQryUnSaleCountsAbilityRspBO result = new SmcQryUnSaleCountsAbilityRspBO();
       //参数必传校验
        {
            // Both lists must be non-empty; an empty list on either side fails with 0001 before
            // any query runs.
            if(CollectionUtils.isEmpty(abilityReqBO.getProvIds())){
                result.setRespCode("0001");
                result.setRespDesc("省份编码不能为空！");
                return result;
            }
            if(CollectionUtils.isEmpty(abilityReqBO.getMaterialCodes())){
                result.setRespCode("0001");
                result.setRespDesc("物料编码不能为空！");
                return result;
            }
        }

        List<SmcNumBO>  nums = new ArrayList<SmcNumBO>();
        // Any failure is printed and answered with code 0001 instead of a partial list.
        try {
                StockInfoPO stockInfoPO = new StockInfoPO();
                stockInfoPO.setProvIds(abilityReqBO.getProvIds());
                stockInfoPO.setMaterialCodes(abilityReqBO.getMaterialCodes());
                // The batch query takes the material codes first and the province IDs second.
                List<StockInfoPO> stockInfo = stockInfoMapper.getUnSaleCountsByList(abilityReqBO.getMaterialCodes(),abilityReqBO.getProvIds());
                // An empty or null result is not an error: the answer is success with an empty
                // nums list.
                if (!CollectionUtils.isEmpty(stockInfo)) {
                    for (StockInfoPO po : stockInfo) {
                        SmcNumBO bo = new SmcNumBO();
                        // Unlike qryUnSaleCounts, the counts are copied unchanged, so a null
                        // column stays null in the item.
                        bo.setLockNum(po.getLockNum());
                        bo.setMaterialCode(po.getMaterialCode());
                        bo.setProvId(po.getProvId());
                        bo.setTransNum(po.getTransNum());
                        bo.setUnsaleNum(po.getUnsaleNum());
                        bo.setSaledNum(po.getSaledNum());
                        nums.add(bo);
                    }

                }
        }catch (Exception e){
            e.printStackTrace();
            result.setRespCode("0001");
            result.setRespDesc("库存中心查询可售在途数量失败！");
            return result;
        }
        result.setNums(nums);
        result.setRespCode("0000");
        result.setRespDesc("库存中心查询可售在途数量成功！");
        return result;
    }
}
