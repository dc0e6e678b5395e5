/*
 * Looks up the current status of stock instances for pairs of IMSI, material code and storehouse
 * id. It copies each request item into a query object and then runs one mapper query. Each status
 * code is translated into text through the INSTANCE_STATUS dictionary. The response always carries
 * code "0000", and imsiInfos stays unset when nothing matches.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcImsiStoreIdBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryMaterialIdByImsiAndStoreBusiService;
import com.zenronix.smc.service.busi.bo.SmcImsiInstanceBO;
import com.zenronix.smc.service.busi.bo.SmcQryImsiByStoreAndImsiBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryMaterialIdByImsiAndStoreBusiServiceImpl implements SmcQryMaterialIdByImsiAndStoreBusiService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryMaterialIdByImsiAndStoreAbilityRspBO qryImsiInfo(SmcQryMaterialIdByImsiAndStoreAbilityReqBO smcQryMaterialIdByImsiAndStoreAbilityReqBO) {
        SmcQryMaterialIdByImsiAndStoreAbilityRspBO rspBO = new SmcQryMaterialIdByImsiAndStoreAbilityRspBO();
        SmcQryImsiByStoreAndImsiBO smcQryImsiByStoreAndImsiBO = new SmcQryImsiByStoreAndImsiBO();
        List<SmcImsiInstanceBO> smcImsiInstanceBOS = new ArrayList<>();
        // The request's imsiDatas list is read without a null check, so it must be present.
        for (SmcImsiStoreIdBO bo : smcQryMaterialIdByImsiAndStoreAbilityReqBO.getImsiDatas()) {
            SmcImsiInstanceBO smcImsiInstanceBO = new SmcImsiInstanceBO();
            smcImsiInstanceBO.setImsi(bo.getImsi());
            smcImsiInstanceBO.setMaterialCode(bo.getMaterialCode());
            smcImsiInstanceBO.setStorehouseId(bo.getStorehouseId());
            smcImsiInstanceBOS.add(smcImsiInstanceBO);
        }
        smcQryImsiByStoreAndImsiBO.setImsiInstanceBOS(smcImsiInstanceBOS);
        // One query covers all pairs, so the result rows need not match the request's count or
        // order.
        List<SmcStockInstanceBO> qryResultList = stockInstanceMapper.getListByImsiAndStoreId(smcQryImsiByStoreAndImsiBO);
        //查询串码状态的汉字解释
        Map<String, String> stocktakeTypeMap = smcDicDictionaryAtomService.queryDictByPcode("INSTANCE_STATUS")
            .getStrMap();
        // The dictionary is fetched before this check, so it is loaded even when no rows match.
        if (!CollectionUtils.isEmpty(qryResultList)) {
            List<SmcImsiStoreIdBO> imsiSkuIdBOS = new ArrayList<>();
            for (SmcStockInstanceBO instanceBO : qryResultList) {
                SmcImsiStoreIdBO bo = new SmcImsiStoreIdBO();
                bo.setImsi(instanceBO.getImsi());
                bo.setStorehouseId(instanceBO.getStorehouseId());
                bo.setImsiState(instanceBO.getStatus());
                // A status code with no dictionary entry gets a null text, while imsiState still
                // keeps the raw code.
                bo.setImsiStateStr(stocktakeTypeMap.get(instanceBO.getStatus()));
                // The output material code comes from the instance row's materialId, not from the
                // material code sent in the request.
                bo.setMaterialCode(instanceBO.getMaterialId());
                imsiSkuIdBOS.add(bo);
            }
            rspBO.setImsiInfos(imsiSkuIdBOS);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询串码状态成功");
        return rspBO;
    }
}
