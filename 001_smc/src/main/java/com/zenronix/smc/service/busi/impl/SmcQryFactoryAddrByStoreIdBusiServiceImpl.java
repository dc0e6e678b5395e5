/*
 * Returns each store's SCM factory code and stock address, looked up from stockhouse records
 * through StockhouseInfoMapper, either by storehouse id or by shop id. qryFactoryAndAddr chooses
 * one of two private lookups and wraps the list it gets back in a response with code "0000". Both
 * lookups keep only rows with status "1" and storehouse level "1". The storehouse path returns one
 * entry per matching row and can also filter by province. The shop path first creates one entry
 * per requested shop, then fills in factory and address from a map keyed by shop id.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryFactoryAddrByStoreIdBusiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcQryFactoryAddrByStoreIdBusiServiceImpl implements SmcQryFactoryAddrByStoreIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryFactoryAddrByStoreIdBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryFactoryAddrByStoreIdAbilityRspBO qryFactoryAndAddr(SmcQryFactoryAddrByStoreIdAbilityReqBO smcQryFactoryAddrByStoreIdAbilityReqBO) {
        SmcQryFactoryAddrByStoreIdAbilityRspBO smcQryFactoryAddrByStoreIdAbilityRspBO = new SmcQryFactoryAddrByStoreIdAbilityRspBO();
        List<SmcFactoryAddrBO> resultList = new ArrayList<>();
        // Storehouse ids take precedence, so a request that carries both lists is answered by
        // storehouse only. A null list counts as absent, the same as an empty one.
        if (!CollectionUtils.isEmpty(smcQryFactoryAddrByStoreIdAbilityReqBO.getStorehouseIds()) ) {
            resultList = qryFactoryAndAddrByStorehouseIds(smcQryFactoryAddrByStoreIdAbilityReqBO);
        } else if (!CollectionUtils.isEmpty(smcQryFactoryAddrByStoreIdAbilityReqBO.getStoreIds())) {
            resultList = qryFactoryAndAddrByStoreIds(smcQryFactoryAddrByStoreIdAbilityReqBO);
        }
        // With neither list given, the response holds an empty list rather than null.
        smcQryFactoryAddrByStoreIdAbilityRspBO.setStoreList(resultList);
        smcQryFactoryAddrByStoreIdAbilityRspBO.setRespCode("0000");
        smcQryFactoryAddrByStoreIdAbilityRspBO.setRespDesc("查询SCM工厂和库存地址成功");
        return smcQryFactoryAddrByStoreIdAbilityRspBO;
    }

    /**
     * Builds one entry per row the mapper returns, in that order, and leaves shopId unset. A
     * requested storehouse with no active level-1 row does not appear in the result, so the output
     * can be shorter than the request.
     */
    private List<SmcFactoryAddrBO> qryFactoryAndAddrByStorehouseIds(SmcQryFactoryAddrByStoreIdAbilityReqBO smcQryFactoryAddrByStoreIdAbilityReqBO) {
        List<SmcFactoryAddrBO> resultList = new ArrayList<>();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setStorehouseIds(smcQryFactoryAddrByStoreIdAbilityReqBO.getStorehouseIds());
        // The shop path uses the same status "1" and level "1" pair, so the two paths filter
        // alike.
        stockhouseInfoPO.setStatus("1");
        stockhouseInfoPO.setStorehouseLevel("1");
        // The province filter is set only when provId is non-empty; a null or "" provId leaves
        // that field of the query object unset.
        if (!StringUtils.isEmpty(smcQryFactoryAddrByStoreIdAbilityReqBO.getProvId())) {
            stockhouseInfoPO.setProvId(smcQryFactoryAddrByStoreIdAbilityReqBO.getProvId());
        }
        List<StockhouseInfoPO> stockhouseInfoList = stockhouseInfoMapper.getList(stockhouseInfoPO);
        if (!CollectionUtils.isEmpty(stockhouseInfoList)) {
            for (StockhouseInfoPO po : stockhouseInfoList) {
                SmcFactoryAddrBO bo = new SmcFactoryAddrBO();
                bo.setStorehouseId(po.getStorehouseId());
                bo.setFactory(po.getScmFactory());
                bo.setStockAddr(po.getScmStockAddr());
                resultList.add(bo);
            }
        }
        return resultList;
    }

    /**
     * Keeps the request's shop order and gives one entry per requested id, duplicates included.
     * Shops with no matching row keep a null factory and address instead of being dropped.
     */
    private List<SmcFactoryAddrBO> qryFactoryAndAddrByStoreIds(SmcQryFactoryAddrByStoreIdAbilityReqBO smcQryFactoryAddrByStoreIdAbilityReqBO) {
        List<SmcFactoryAddrBO> resultList = new ArrayList<>();
        for (Long shopId : smcQryFactoryAddrByStoreIdAbilityReqBO.getStoreIds()) {
            SmcFactoryAddrBO smcFactoryAddrBO = new SmcFactoryAddrBO();
            smcFactoryAddrBO.setShopId(shopId);
            resultList.add(smcFactoryAddrBO);
        }
        // Several rows for one shop overwrite each other, so the last one wins. For example, rows
        // A then B for shop 7 give shop 7 the factory and address from B.
        Map<Long, SmcFactoryAddrBO> shopFactoryMap = new HashedMap();
        // 根据shopId查询SCM工厂代码和地址
        StockhouseInfoPO shopStockPO = new StockhouseInfoPO();
        shopStockPO.setStoreIds(smcQryFactoryAddrByStoreIdAbilityReqBO.getStoreIds());
        shopStockPO.setStatus("1");
        shopStockPO.setStorehouseLevel("1");
        List<StockhouseInfoPO> shopStockPOList = stockhouseInfoMapper.qryFactoryAndAddrByShopIds(shopStockPO);
        if (!CollectionUtils.isEmpty(shopStockPOList)) {
            for (StockhouseInfoPO po : shopStockPOList) {
                SmcFactoryAddrBO shopBo = new SmcFactoryAddrBO();
                shopBo.setShopId(po.getShopId());
                shopBo.setFactory(po.getScmFactory());
                shopBo.setStockAddr(po.getScmStockAddr());
                shopFactoryMap.put(po.getShopId(), shopBo);
            }
        }
        // Each seeded entry copies its values from the map. Duplicate shop ids in the request
        // therefore all get the same factory and address.
        for(SmcFactoryAddrBO bo : resultList) {
            if (shopFactoryMap.containsKey(bo.getShopId())) {
                bo.setFactory(shopFactoryMap.get(bo.getShopId()).getFactory());
                bo.setStockAddr(shopFactoryMap.get(bo.getShopId()).getStockAddr());
            }
        }
        return resultList;
    }
}
