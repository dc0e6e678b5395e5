/*
 * Releases sale-locked stock in Redis one storehouse at a time. For each unlock entry it builds an
 * atom request of type SALE_UNLOCK_STOCK, bill type "08" and the external order number, and lists
 * that storehouse's SKUs with their quantities. It then hands the request to
 * SmcOperateStockNumRedisAtomService.dealStockNum. The first non-"0000" reply stops the loop with
 * an exception.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcDealStockSkuInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.busi.SmcUnlockStockBusiService;
import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcUnlockStockBusiServiceImpl implements SmcUnlockStockBusiService {

    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    @Override
    public SmcUnlockStockBusiRspBO dealUnlockStock(SmcUnlockStockBusiReqBO reqBO) {
        // Each entry becomes its own atom call, so N storehouses cost N calls.
        for (SmcDealStockInfoBO unlockInfo : reqBO.getUnlockStockInfoList()) {
            SmcOperateStockNumRedisAtomReqBO atomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            // Shared request fields are copied into a new atom request on each pass; the
            // per-storehouse fields set below override them.
            BeanUtils.copyProperties(reqBO, atomReqBO);
            atomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK);
            atomReqBO.setObjectId(reqBO.getExtOrderNo());
            atomReqBO.setObjectType("08");
            atomReqBO.setStorehouseId(unlockInfo.getStockhouseId());

            // The list is presized to this storehouse's SKU count, with one Redis entry per SKU
            // line.
            List<RedisSkuInfoBO> redisSkuInfoBOS = new ArrayList<>(unlockInfo.getSkuInfoList().size());
            for (SmcDealStockSkuInfoBO skuInfoBO : unlockInfo.getSkuInfoList()) {
                RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setSupplierId(skuInfoBO.getSupplierId());
                redisSkuInfoBO.setSkuId(skuInfoBO.getSkuId());
                // The quantity goes through intValue() before being widened to long, so the
                // operNum sent is the quantity's int value.
                redisSkuInfoBO.setOperNum((long) skuInfoBO.getQuantity().intValue());
                redisSkuInfoBOS.add(redisSkuInfoBO);
            }
            atomReqBO.setRedisSkuInfoBOS(redisSkuInfoBOS);

            SmcOperateStockNumRedisAtomRspBO atomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(atomReqBO);
            // On failure the atom's description is passed on under code "8888". Storehouses
            // earlier in the list have already been sent to the atom service by then.
            if ("0000".equals(atomRspBO.getRespCode()) == false) {
                throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
            }
        }

        // Success is reported only after every storehouse's atom call has returned "0000".
        SmcUnlockStockBusiRspBO rspBO = new SmcUnlockStockBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
