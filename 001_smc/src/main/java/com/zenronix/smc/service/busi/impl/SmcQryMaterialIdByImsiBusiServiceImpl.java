/*
 * Resolves a list of IMSIs to the matching stock instances, with material code, SKU id, status and
 * goods name for each. The result rows are read twice. The first pass collects distinct SKU ids,
 * goodsName then turns them into a SKU-to-name map with a single service call, and the second pass
 * builds the output entries. When no instance matches, imsiList stays unset and the response still
 * carries code "0000".
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcQryMaterialIdByImsiBusiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryMaterialIdByImsiBusiServiceImpl implements SmcQryMaterialIdByImsiBusiService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    @Override
    public SmcQryMaterialIdByImsiAbilityRspBO qryMaterialIdByImsi(SmcQryMaterialIdByImsiAbilityReqBO smcQryMaterialIdByImsiAbilityReqBO) {
        SmcQryMaterialIdByImsiAbilityRspBO rspBO = new SmcQryMaterialIdByImsiAbilityRspBO();
        StockInstancePO stockInstancePO = new StockInstancePO();
        // The IMSI list is the only filter set on the query object.
        stockInstancePO.setImsis(smcQryMaterialIdByImsiAbilityReqBO.getImsiList());
        List<StockInstancePO> qryResultList = stockInstanceMapper.getList(stockInstancePO);
        if (!CollectionUtils.isEmpty(qryResultList)) {
            List<SmcSkuImsiInfoBO> imsiSkuIdBOS = new ArrayList<>();
            Set<Long> skuIds = new HashSet<>();
            for (StockInstancePO po : qryResultList) {
                skuIds.add(po.getSkuId());
            }
            // Goods names are fetched once for the whole batch rather than once per row. For
            // example, 10 rows sharing 3 SKUs cause one lookup for those 3 ids.
            Map<Long, String> goodsName = goodsName(skuIds);
            for (StockInstancePO po : qryResultList) {
                SmcSkuImsiInfoBO bo = new SmcSkuImsiInfoBO();
                bo.setImsi(po.getImsi());
                bo.setMaterialCode(po.getMaterialCode());
                bo.setSkuId(po.getSkuId());
                bo.setStatus(po.getStatus());
                // A SKU the lookup did not return gives a null goodsName, but the entry is still
                // added.
                bo.setGoodsName(goodsName.get(po.getSkuId()));
                imsiSkuIdBOS.add(bo);
            }
            rspBO.setImsiList(imsiSkuIdBOS);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询串码物料成功");
        return rspBO;
    }

    /**
     * Returns a map from SKU id to SKU name. An empty set returns an empty map without calling the
     * service. The page size equals the set size, so all requested SKUs come back in the one page
     * fetched. If a SKU appears in several returned rows, the last name put wins.
     */
    private Map<Long, String> goodsName(Set<Long> skuIdList){
        Map<Long, String> map = new HashMap<>();
        if (CollectionUtils.isEmpty(skuIdList)) { return map; }
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setSkuIds(new ArrayList<>(skuIdList));
        selectSkuAndSupListReqBO.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (!CollectionUtils.isEmpty(rspBO.getRows())) {
            rspBO.getRows().stream().forEach(item -> map.put(item.getSkuId(), item.getSkuName()));
        }
        return map;
    }
}
