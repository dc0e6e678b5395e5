/*
 * Overwrites each SKU's Redis sale count with its unsold quantity from stored stock rows. It
 * queries rows matching the request, groups them by storehouse id, and resets the counter under
 * key "STOCK_SALE_NUM_<storehouseId>_<skuId>" for each row. The reset takes three cache calls per
 * key: read, zero out, then add. Any storehouse that appears in the rows is handled.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.dao.TempStockInfoResultMapper;
import com.zenronix.smc.po.TempStockInfoResultPO;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.busi.SmcSyncStockRedisNumBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcSyncStockRedisNumBusiServiceImpl implements SmcSyncStockRedisNumBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcSyncStockRedisNumBusiServiceImpl.class);

    @Autowired
    private TempStockInfoResultMapper tempStockInfoResultMapper;

    @Autowired
    private com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    @Autowired
    private SmcCacheManager smcCacheManager;

    @Override
    public SmcSyncStockRedisNumBusiRspBO dealSyncStockRedisNum(SmcSyncStockRedisNumBusiReqBO reqBO) {
        // Spring copies the request's matching properties onto a blank PO, which then acts as the
        // query filter for getList.
        TempStockInfoResultPO stockhouseInfoResultPO = new TempStockInfoResultPO();
        BeanUtils.copyProperties(reqBO, stockhouseInfoResultPO);
        List<TempStockInfoResultPO> resultList = tempStockInfoResultMapper.getList(stockhouseInfoResultPO);
        // An empty result is rejected with code 18001 before any cache key is touched.
        if (CollectionUtils.isEmpty(resultList)) {
            throw new BusinessException("18001", "抱歉，暂无可操作的数据！");
        }
        // The map is keyed by storehouse id and sized to the row count. Rows sharing a storehouse
        // collect in one list in query order, while the order in which storehouses are visited is
        // the HashMap's own.
        Map<Long, List<TempStockInfoResultPO>> storehouseIdPOListMap = new HashMap<>(resultList.size());

        for (TempStockInfoResultPO po : resultList) {
            if (storehouseIdPOListMap.containsKey(po.getStorehouseId())) {
                storehouseIdPOListMap.get(po.getStorehouseId()).add(po);
            } else {
                List<TempStockInfoResultPO> currentList = new ArrayList<>(1);
                currentList.add(po);
                storehouseIdPOListMap.put(po.getStorehouseId(), currentList);
            }
        }

        // Only this object's operNum of 0 is read, as the increment used to fetch a counter's
        // current value.
        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
        redisSkuInfoBO.setOperNum(0L);

        //遍历
        storehouseIdPOListMap.forEach((k, v) -> {
            // Example: storehouse 5, SKU 7, cached 12, unsaleNum 20. Key "STOCK_SALE_NUM_5_7" goes
            // incr 0 (returns 12), then decr 12 (now 0), then incr 20, ending at 20.
            v.forEach(po -> {
                final String redisKey = "STOCK_SALE_NUM_" + k + "_" + po.getSkuId();
                // A null unsaleNum is written as 0, so that key ends at zero rather than failing
                // in the final increment.
                if (StringUtils.isEmpty(po.getUnsaleNum())) {
                    po.setUnsaleNum(0L);
                }
                //取原来的值
                Long oldNum = smcCacheManager.incrByCount(redisKey, redisSkuInfoBO.getOperNum());
                //减去旧的值
                smcCacheManager.decrByCount(redisKey, oldNum);
                //再加上新的值
                smcCacheManager.incrByCount(redisKey, po.getUnsaleNum());
            });

        });

        // The success code "0000" is returned whenever the loop finishes; no single cache call's
        // result is checked.
        SmcSyncStockRedisNumBusiRspBO rspBO = new SmcSyncStockRedisNumBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
