/*
 * Returns stock counts of given SKUs in one shop. SKU ids arrive as strings and are parsed into a
 * Long set, and the shop id is parsed the same way. The mapper then returns stock rows for that
 * shop and those SKUs. Each row becomes an SmcSkuSupplierBO holding the unsold count, the total
 * count and the request's shop id.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcSkuSupplierBO;
import com.zenronix.smc.dao.ShopStockInfoMapper;
import com.zenronix.smc.po.ShopStockInfoPO;
import com.zenronix.smc.service.busi.SmcQrySkuStoreNumBusiService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQrySkuStoreNumBusiServiceImpl implements SmcQrySkuStoreNumBusiService {

    @Autowired
    private ShopStockInfoMapper shopStockInfoMapper;

    @Override
    public SmcQrySkuStoreNumAbilityRspBO qrySkuStoreInfo(SmcQrySkuStoreNumAbilityReqBO reqBO) {
        SmcQrySkuStoreNumAbilityRspBO rspBO = new SmcQrySkuStoreNumAbilityRspBO();
        // The success code is set first, so both the empty and the filled return report 0000.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存查询成功");
        List<SmcSkuSupplierBO> smcSkuSupplierBOS = new ArrayList<>();
        Set<Long> skuIds = new HashSet<>();
        // The set drops repeats, so a list of "10", "10" and "20" becomes {10, 20}. A non-numeric
        // id, or a shop id that is null or non-numeric, makes parseLong throw before any query
        // runs.
        if (CollectionUtils.isNotEmpty(reqBO.getSkuList())){
            reqBO.getSkuList().forEach(skuId -> {
                skuIds.add(Long.parseLong(skuId));
            });
        }
        List<ShopStockInfoPO> stockInfoPOS = shopStockInfoMapper.selectNumByShopAndSku(Long.parseLong(reqBO.getShopId()),skuIds);
        if (CollectionUtils.isEmpty(stockInfoPOS)){
            // An empty result still sends back an empty list rather than null.
            rspBO.setSkuStockNumList(smcSkuSupplierBOS);
            return rspBO;
        }
        stockInfoPOS.forEach(stockInfoPO -> {
            SmcSkuSupplierBO bo = new SmcSkuSupplierBO();
            bo.setSkuId(stockInfoPO.getSkuId());
            // skuNum takes the unsold count, while totalNum keeps the full count.
            bo.setSkuNum(stockInfoPO.getUnsaleNum());
            bo.setTotalNum(stockInfoPO.getTotalNum());
            bo.setShopId(reqBO.getShopId());
            smcSkuSupplierBOS.add(bo);
        });

        rspBO.setSkuStockNumList(smcSkuSupplierBOS);
        return rspBO;
    }
}
