/*
 * Loads one storehouse by id and number from the request and copies its fields into the response.
 * It then adds display labels for type, sale flag, status, plan flag, level and default flag,
 * using four dictionaries. If no storehouse matches, it returns code "0000" with a no-record
 * message and does no dictionary lookups.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockhouseDetailBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiRspBO;

import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmcQryStockhouseDetailBusiServiceImpl implements SmcQryStockhouseDetailBusiService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryStockhouseDetailBusiRspBO qryStockhouseDetail(SmcQryStockhouseDetailBusiReqBO reqBO) {
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseId(reqBO.getStorehouseId());
        stockhouseInfoPO.setStorehouseNo(reqBO.getStorehouseNo());
        // The query object is replaced by the mapper result, so from here on the variable holds
        // the stored record or null.
        stockhouseInfoPO = stockhouseInfoMapper.getModelBy(stockhouseInfoPO);

        SmcQryStockhouseDetailBusiRspBO rspBO = new SmcQryStockhouseDetailBusiRspBO();

        if (stockhouseInfoPO == null) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("仓库详情查询无记录！");
            return rspBO;
        }

        // Dictionaries are loaded only after a record is found. The IF_FLAG map serves the sale,
        // plan and default flags.
        Map<String, String> stockhouseTypeMap = smcDicDictionaryAtomService.queryDictByPcode("STOREHOUSE_TYPE").getStrMap();
        Map<String, String> ifFlagMap = smcDicDictionaryAtomService.queryDictByPcode("IF_FLAG").getStrMap();
        Map<String, String> startFlagMap = smcDicDictionaryAtomService.queryDictByPcode("START_FLAG").getStrMap();
        Map<String, String> storehouseLevelMap = smcDicDictionaryAtomService.queryDictByPcode("STOREHOUSE_LEVEL").getStrMap();

        // The copy must come before the label lookups, because each lookup reads the code from the
        // response rather than from the record.
        BeanUtils.copyProperties(stockhouseInfoPO, rspBO);
        rspBO.setStorehouseTypeDesc(stockhouseTypeMap.get(rspBO.getStorehouseType()));
        rspBO.setSaleFlagDesc(ifFlagMap.get(rspBO.getSaleFlag()));
        rspBO.setStatusDesc(startFlagMap.get(rspBO.getStatus()));
        rspBO.setPlanFlagDesc(ifFlagMap.get(rspBO.getPlanFlag()));
        // Spring's isEmpty is true for null or the empty string, so level and default-flag labels
        // stay unset for those. The other four labels are looked up every time and are null when
        // the code has no dictionary entry.
        if(!StringUtils.isEmpty(rspBO.getStorehouseLevel())) {
            rspBO.setStorehouseLevelStr(storehouseLevelMap.get(rspBO.getStorehouseLevel()));
        }
        if(!StringUtils.isEmpty(rspBO.getDefaultFlag())) {
            rspBO.setDefaultFlagStr(ifFlagMap.get(rspBO.getDefaultFlag()));
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库详情查询成功！");
        return rspBO;
    }
}
