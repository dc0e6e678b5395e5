/*
 * Applies a batch of stock lock/unlock requests. It first runs each request through the
 * lock/unlock atom service, which writes and returns an object id. After every request has
 * succeeded, it sends per-SKU quantity changes for each object to the Redis stock-count atom
 * service. Requests are keyed by the returned object id, so dealRedisNum sees one request per id.
 * A Redis failure throws after earlier objects have already been pushed.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDealLockUnlockStockAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.busi.SmcLockForSyncBusiService;
import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceRspBO;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiReqBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcLockForSyncBusiServiceImpl implements SmcLockForSyncBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcLockForSyncBusiServiceImpl.class);
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private SmcDealLockUnlockStockAtomService smcDealLockUnlockStockAtomService;

    @Override
    public SmcLockForSyncBusiServiceRspBO dealLockStockForSync(SmcLockForSyncBusiServiceReqBO reqBO) {
        // Keyed by the object id that dealLockUnlock returns; if two requests come back with the
        // same id, the later request replaces the earlier one.
        Map<Long, SmcLockStockBusiReqBO> objectIdReqInfoMap = new HashMap<>();
        for (SmcLockStockBusiReqBO bo : reqBO.getLockStockReq()) {
            SmcDealLockUnlockStockAtomReqBO smcDealLockUnlockStockAtomReqBO = new SmcDealLockUnlockStockAtomReqBO();
            // Spring's BeanUtils.copyProperties copies properties whose names and types match from
            // the request onto the atom request.
            BeanUtils.copyProperties(bo,smcDealLockUnlockStockAtomReqBO);
            SmcDealLockUnlockStockAtomRspBO smcDealLockUnlockStockAtomRspBO = smcDealLockUnlockStockAtomService.dealLockUnlock(smcDealLockUnlockStockAtomReqBO);
            // The first non-"0000" result stops the loop with 8888 and that service's description,
            // so no Redis step runs for any request.
            if (!"0000".equals(smcDealLockUnlockStockAtomRspBO.getRespCode())) {
                throw new SmcBusinessException("8888", smcDealLockUnlockStockAtomRspBO.getRespDesc());
            }
            objectIdReqInfoMap.put(smcDealLockUnlockStockAtomRspBO.getObjectId(), bo);
        }
        dealRedisNum(objectIdReqInfoMap);
        SmcLockForSyncBusiServiceRspBO rspBO = new SmcLockForSyncBusiServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("占库解占库操作成功");
        return rspBO;
    }

    private void dealRedisNum(Map<Long, SmcLockStockBusiReqBO> objectIdReqInfoMap) {
        for (Long objectId : objectIdReqInfoMap.keySet()) {
            SmcLockStockBusiReqBO currentReq = objectIdReqInfoMap.get(objectId);
            if (null != currentReq) {
                List<SmcBillSkuBO> skuList = currentReq.getSkuList();
                // Lines are merged per SKU id. For example, SKU 100 on two lines with quantities 2
                // and 3 gives one entry with operNum 5.
                Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
                if (skuList != null && skuList.size() > 0) {
                    for (SmcBillSkuBO smcBillSkuBO : skuList) {
                        // For a repeated SKU only the quantity is added; stock info on that later
                        // line is ignored.
                        if (redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())) {
                            RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                            redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
                            continue;
                        }
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                        redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                        // The first line's stock info is changed in place: it gets a new snowflake
                        // stock id, status "1" and the request's storehouse id, and is then
                        // attached to the Redis entry.
                        if (smcBillSkuBO.getSmcStockInfoBO() != null) {
                            SmcStockInfoBO smcStockInfoBO = smcBillSkuBO.getSmcStockInfoBO();
                            smcStockInfoBO.setStockId(TkSnowFlakeUtils.nextId());
                            smcStockInfoBO.setStatus("1");
                            smcStockInfoBO.setStorehouseId(currentReq.getStorehouseId());
                            redisSkuInfoBO.setSmcStockInfoBO(smcBillSkuBO.getSmcStockInfoBO());
                        }
                        redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(), redisSkuInfoBO);
                    }
                }
                SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
                redisAtomReqBO.setObjectId(objectId + "");
                // Object type "12" maps to SALE_LOCK_STOCK and "11" to SALE_UNLOCK_STOCK; any
                // other type leaves the deal type unset.
                if ("12".equals(currentReq.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK);
                } else if ("11".equals(currentReq.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK);
                }
                redisAtomReqBO.setObjectType(currentReq.getObjectType());
                redisAtomReqBO.setStorehouseId(currentReq.getStorehouseId());
                redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
                SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
                // A null response is let through; a non-"0000" code is logged at debug and
                // rethrown with the Redis service's own code and description.
                if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
                    log.debug("redis数据写入服务异常：" + redisAtomRspBO.getRespCode() + redisAtomRspBO.getRespDesc());
                    throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
                }
            }
        }
    }
}
