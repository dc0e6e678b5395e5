/*
 * Adds outbound stock bills in a batch, then deducts their quantities from the Redis stock as a
 * sale-out. Each request is copied into an atom request and added through the bill atom service.
 * The request is then kept under the object id that service returns. Only after every bill is
 * added does dealRedisNum total the quantities per SKU for each bill and send them to the Redis
 * stock atom service. The first failing step throws SmcBusinessException and stops the batch.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcOutStoreBillAddAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomRspBO;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddForSyncBusiService;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiRspBO;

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

/**
 * 出库单添加
 */
@Service
public class SmcOutStoreBillAddForSyncBusiServiceImpl implements SmcOutStoreBillAddForSyncBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillAddForSyncBusiServiceImpl.class);

    @Autowired
    private SmcOutStoreBillAddAtomService smcOutStoreBillAddAtomService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    @Override
    public SmcOutStoreBillAddForSyncBusiRspBO dealOutStockForSync(SmcOutStoreBillAddForSyncBusiReqBO smcOutStoreBillAddForSyncBusiReqBO) {

        // Keyed by the returned object id, so if two bills come back with the same id, the later
        // request replaces the earlier one and only one Redis update is sent for that id.
        Map<Long, SmcOutStoreBillAddAbilityReqBO> objectIdReqInfoMap = new HashMap<>();
        for (SmcOutStoreBillAddAbilityReqBO currentReq : smcOutStoreBillAddForSyncBusiReqBO.getOutStockReq()) {
            SmcOutStoreBillAddAtomReqBO smcOutStoreBillAddAtomReqBO = new SmcOutStoreBillAddAtomReqBO();
            // Spring copies properties that share a name and type; fields the atom request lacks
            // are dropped.
            BeanUtils.copyProperties(currentReq, smcOutStoreBillAddAtomReqBO);
            SmcOutStoreBillAddAtomRspBO smcOutStoreBillAddAtomRspBO = smcOutStoreBillAddAtomService.dealAddBill(smcOutStoreBillAddAtomReqBO);
            // Any code other than "0000" ends the batch with code "8888" and the atom's
            // description. Bills added earlier in the loop were already handled, and no Redis
            // update has run yet.
            if (!"0000".equals(smcOutStoreBillAddAtomRspBO.getRespCode())) {
                throw new SmcBusinessException("8888",smcOutStoreBillAddAtomRspBO.getRespDesc());
            }
            //1.缓存待更新的库存
            objectIdReqInfoMap.put(smcOutStoreBillAddAtomRspBO.getObjectId(), currentReq);

        }
        //2.处理redis数量
        dealRedisNum(objectIdReqInfoMap);

        // Reached only when every bill was added and every Redis call returned "0000" or nothing.
        SmcOutStoreBillAddForSyncBusiRspBO rspBO = new SmcOutStoreBillAddForSyncBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("出库操作成功");
        return rspBO;
    }

    /**
     * 处理redis相关数量，方式：按单据汇总sku出库数量后调用原子服务更新
     */
    private void dealRedisNum(Map<Long, SmcOutStoreBillAddAbilityReqBO> objectIdReqInfoMap) {

        // HashMap key order, not request order, decides which bill's Redis update runs first.
        for (Long objectId : objectIdReqInfoMap.keySet()) {
            SmcOutStoreBillAddAbilityReqBO currentReq = objectIdReqInfoMap.get(objectId);
            if(null==currentReq){
                continue;
            }
            //获取出库的sku及库存信息
            List<SmcBillSkuBO> skuList = currentReq.getSkuList();
            //汇总sku出库信息，用于再后面减redis库存信息
            Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
            // A null or empty SKU list still leads to a Redis call, with an empty SKU list.
            if (skuList != null && skuList.size() > 0) {
                for (SmcBillSkuBO smcBillSkuBO : skuList) {
                    //如果redisSkuInfoBOMap中存在该sku,则数量累加
                    if (redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())) {
                        RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                        // Lines for the same SKU merge: two lines of SKU 5 with 3 and 4 units give
                        // one entry with operNum 7.
                        redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
                    } else {//不存在则新增
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                        redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                        // Stock info is taken only from the first line of each SKU. That object is
                        // changed in place, so the caller's SmcStockInfoBO gets a new snowflake
                        // id, status "1" and this bill's storehouse.
                        if (smcBillSkuBO.getSmcStockInfoBO() != null) {
                            SmcStockInfoBO smcStockInfoBO=smcBillSkuBO.getSmcStockInfoBO();
                            smcStockInfoBO.setStockId(TkSnowFlakeUtils.nextId());
                            smcStockInfoBO.setStatus("1");
                            smcStockInfoBO.setStorehouseId(currentReq.getStorehouseId());
                            redisSkuInfoBO.setSmcStockInfoBO(smcBillSkuBO.getSmcStockInfoBO());
                        }
                        redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(), redisSkuInfoBO);
                    }
                }

            }
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO=new SmcOperateStockNumRedisAtomReqBO();
            // Concatenating the id with "" turns a null object id into the text "null".
            redisAtomReqBO.setObjectId(objectId+"");
            redisAtomReqBO.setObjectType(currentReq.getObjectType());
            redisAtomReqBO.setStorehouseId(currentReq.getStorehouseId());
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
            //设置库存处理类型为销售出库
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK);
            //调用原子服务更新redis库存数量
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO=smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            // A null response counts as success. A non-"0000" code is rethrown with the atom's own
            // code and description, and bills not yet reached get no Redis update.
            if (null != redisAtomRspBO && ! "0000".equals(redisAtomRspBO.getRespCode())) {
                log.debug("redis数据写入服务异常：" + redisAtomRspBO.getRespCode() + redisAtomRspBO.getRespDesc());
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
            }
        }
    }
}
