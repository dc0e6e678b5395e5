/*
 * Adds each inbound bill of a stock-sync or sales-return request through the bill service and
 * registers a serial-number store index for every IMSI that the add returns. Redis stock is raised
 * per bill only after every bill and index step has succeeded. dealInStockForSync keeps two
 * insertion-ordered maps keyed by the returned objectId: one for the original request and one for
 * the returned SKU lines. It then passes both maps to dealRedisNum, which sums quantities per SKU
 * and calls the Redis atom service once per bill. Any non-"0000" response throws
 * SmcBusinessException, so no Redis update happens if a bill or index step fails.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.busi.SmcDealImsiStoreIndexBusiService;
import com.zenronix.smc.service.busi.SmcInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.SmcInStoreBillAddForSyncBusiService;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiRspBO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库单添加（库存同步，销售返库）：逐个仓库新增入库单、维护串号索引，全部成功后按单据汇总商品数量增加redis库存
 */
@Service
public class SmcInStoreBillAddForSyncBusiServiceImpl implements SmcInStoreBillAddForSyncBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillAddForSyncBusiServiceImpl.class);

    @Autowired
    private SmcInStoreBillAddBusiService smcInStoreBillAddBusiService;
    @Autowired
    private SmcDealImsiStoreIndexBusiService smcDealImsiStoreIndexBusiService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    @Override
    public SmcInStoreBillAddForSyncBusiRspBO dealInStockForSync(SmcInStoreBillAddForSyncBusiReqBO reqBO) {
        // Both maps share the objectId key and keep request order, so Redis updates run in the
        // order the bills were added. If two bills return the same objectId, the later request and
        // SKU list replace the earlier ones, while the entry keeps its first position.
        Map<Long, SmcInStoreBillAddAbilityReqBO> objectIdReqInfoMap = new LinkedHashMap<>();
        Map<Long, List<SmcBillSkuBO>> objectIdSkuMap = new LinkedHashMap<>();
        // A null inStockReq list leads to dealRedisNum with empty maps, which does nothing, and
        // the call still reports success.
        if (reqBO.getInStockReq() != null) {
            for (SmcInStoreBillAddAbilityReqBO currentReq : reqBO.getInStockReq()) {
                SmcInStoreBillAddBusiRspBO addRspBO = smcInStoreBillAddBusiService.addBill(currentReq);
                // A failed add is rethrown with code "8888" whatever code the bill service
                // returned; only its description is kept.
                if (!"0000".equals(addRspBO.getRespCode())) {
                    throw new SmcBusinessException("8888", addRspBO.getRespDesc());
                }
                //串号索引
                if (addRspBO.getImsiStoreIndexBOList() != null) {
                    for (ImsiStoreIndexBO indexBO : addRspBO.getImsiStoreIndexBOList()) {
                        SmcDealImsiStoreIndexBusiReqBO indexReqBO = new SmcDealImsiStoreIndexBusiReqBO();
                        indexReqBO.setImsi(indexBO.getImsi());
                        indexReqBO.setStorehouseId(indexBO.getStorehouseId());
                        SmcDealImsiStoreIndexBusiRspBO indexRspBO = smcDealImsiStoreIndexBusiService.dealImsiStoreIndex(indexReqBO);
                        // A null index response counts as success. Only an explicit non-"0000"
                        // code aborts, and that code is passed through unchanged.
                        if (indexRspBO != null && !"0000".equals(indexRspBO.getRespCode())) {
                            throw new SmcBusinessException(indexRspBO.getRespCode(), indexRspBO.getRespDesc());
                        }
                    }
                }
                // Recorded only after the bill and all its index entries have succeeded, so
                // dealRedisNum sees only fully processed bills.
                objectIdReqInfoMap.put(addRspBO.getObjectId(), currentReq);
                objectIdSkuMap.put(addRspBO.getObjectId(), addRspBO.getSkuList());
            }
        }
        //处理redis数量
        dealRedisNum(objectIdReqInfoMap, objectIdSkuMap);

        SmcInStoreBillAddForSyncBusiRspBO rspBO = new SmcInStoreBillAddForSyncBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("入库操作成功");
        return rspBO;
    }

    /**
     * 按单据汇总sku入库数量后调用原子服务增加redis库存；新建的库存记录随汇总信息一并写入
     */
    private void dealRedisNum(Map<Long, SmcInStoreBillAddAbilityReqBO> objectIdReqInfoMap, Map<Long, List<SmcBillSkuBO>> objectIdSkuMap) {
        // SKU lines are looked up with the same key as the request. A bill whose returned SKU list
        // is null still gets a Redis call, with an empty SKU list.
        for (Long objectId : objectIdReqInfoMap.keySet()) {
            SmcInStoreBillAddAbilityReqBO currentReq = objectIdReqInfoMap.get(objectId);
            Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new LinkedHashMap<>();
            List<SmcBillSkuBO> skuList = objectIdSkuMap.get(objectId);
            if (skuList != null) {
                for (SmcBillSkuBO smcBillSkuBO : skuList) {
                    // Lines with the same skuId are merged. For example, SKU 100 appearing with 2
                    // and then 3 units is sent as one entry with operNum 5. The stock info
                    // attached is the one from the first line; later lines only add their
                    // quantity.
                    if (redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())) {
                        RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                        redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
                    } else {
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                        redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                        redisSkuInfoBO.setSmcStockInfoBO(smcBillSkuBO.getSmcStockInfoBO());
                        redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(), redisSkuInfoBO);
                    }
                }
            }
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            // The objectId is sent as a string, and the object type and storehouse are taken from
            // the original request rather than from the add response.
            redisAtomReqBO.setObjectId(objectId + "");
            redisAtomReqBO.setObjectType(currentReq.getObjectType());
            redisAtomReqBO.setStorehouseId(currentReq.getStorehouseId());
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
            //库存处理类型为销售返库
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_IN_STOCK);
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            // As with index results, a null response passes. A non-"0000" code is logged and
            // rethrown, and bills after this one get no Redis increase.
            if (null != redisAtomRspBO && !"0000".equals(redisAtomRspBO.getRespCode())) {
                log.debug("redis数据写入服务异常：" + redisAtomRspBO.getRespCode() + redisAtomRspBO.getRespDesc());
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
            }
        }
    }
}
