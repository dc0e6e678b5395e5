/*
 * Reports the sale and lock counters kept in the cache for each storehouse and sku pair the mapper
 * finds for the request. Each pair's counters are read by key and written onto the same result
 * object the mapper returned. These objects are collected into a list, which is returned with code
 * 0000 whenever the loop completes.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcGetSaleNumFromRedisAbilityService;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcSkuSaleNumBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 发货业务(mSndBizId)下各仓库单品的可售数、锁定数，取自redis的 STOCK_SALE_NUM_仓库_单品 和
 * STOCK_LOCK_NUM_仓库_单品
 */
@HSFProvider(serviceInterface = SmcGetSaleNumFromRedisAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcGetSaleNumFromRedisAbilityServiceImpl implements SmcGetSaleNumFromRedisAbilityService {

    private static final String SALE_NUM_KEY = "STOCK_SALE_NUM_";

    private static final String LOCK_NUM_KEY = "STOCK_LOCK_NUM_";

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcCacheManager smcCacheManager;

    @Override
    public SmcGetSaleNumFromRedisAbilityRspBO getSaleNum(SmcGetSaleNumFromRedisAbilityReqBO reqBO) {
        List<SmcSkuSaleNumBO> skuSaleNumList = new ArrayList<>();
        // Results keep the mapper's order.
        for (SmcSkuSaleNumBO bo : stockhouseInfoMapper.getStockHouseIdAndSkuId(reqBO)) {
            // A storehouse without stock rows comes back once with no sku.
            if (bo.getSkuId() == null) {
                continue;
            }
            // For storehouse 12 and sku 345 the suffix is 12_345, giving the keys
            // STOCK_SALE_NUM_12_345 and STOCK_LOCK_NUM_12_345.
            String keySuffix = bo.getStorehouseId() + "_" + bo.getSkuId();
            // Adding zero reads the counter without changing it.
            bo.setUnSaleNum(smcCacheManager.incrByCount(SALE_NUM_KEY + keySuffix, 0L));
            bo.setLockNum(smcCacheManager.incrByCount(LOCK_NUM_KEY + keySuffix, 0L));
            // The mapper's own row object is updated and reused rather than copied, so rows
            // skipped above never appear in the response.
            skuSaleNumList.add(bo);
        }
        SmcGetSaleNumFromRedisAbilityRspBO rspBO = new SmcGetSaleNumFromRedisAbilityRspBO();
        rspBO.setSkuSaleNumList(skuSaleNumList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        return rspBO;
    }
}
