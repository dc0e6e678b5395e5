/*
 * Applies a lock ("12") or an unlock ("11") of stock for every bill line of one storehouse and
 * writes one instance-log row per line, with all rows tagged by a single generated object id that
 * is returned. Before the loop, qryMaterialIdBySkuId fills each line's material code, stock id and
 * negative flag from one batch stock query, so later steps read those fields from the line itself.
 * A lock first has the serial-number check service approve all lines. An unlock instead checks
 * each line's running quantity against the cached locked count. Lines carrying an IMSI also move
 * that serial's instance status through SmcDealStockInstanceAtomService before their log row is
 * written.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.SmcDealLockUnlockStockAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @description: 处理锁定解占库存服务实现
 */
@Service
public class SmcDealLockUnlockStockAtomServiceImpl implements SmcDealLockUnlockStockAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcDealLockUnlockStockAtomServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcCheckSkuInstOutAtomService smcCheckSkuInstOutAtomService;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;

    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
    /**
     * Read at key STOCK_LOCK_NUM_<storehouse>_<sku> with an increment of zero, and the value
     * returned is compared as that SKU's locked quantity.
     */
    @Autowired
    private SmcCacheManager smcCacheManager;

    /**
     * Failures are raised as SmcBusinessException rather than returned as response codes, and the
     * "0000" response is built only after every line has been processed and logged. An objectType
     * other than "11" or "12" skips both the serial check and the locked-count check and leaves
     * the log remark unset.
     */
    @Override
    public SmcDealLockUnlockStockAtomRspBO dealLockUnlock(SmcDealLockUnlockStockAtomReqBO reqBO) {
        SmcDealLockUnlockStockAtomRspBO rspBO = new SmcDealLockUnlockStockAtomRspBO();

        //根据SkuID查询物料编码
        qryMaterialIdBySkuId(reqBO);

        //占库存时校验商品的串码是否符合出库要求
        if ("12".equals(reqBO.getObjectType())) {
            SmcCheckSkuInstOutAtomReqBO smcCheckSkuInstOutAtomReqBO = new SmcCheckSkuInstOutAtomReqBO();
            smcCheckSkuInstOutAtomReqBO.setSkuList(reqBO.getSkuList());
            smcCheckSkuInstOutAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
            SmcCheckSkuInstOutAtomRspBO smcCheckSkuInstOutAtomRspBO = smcCheckSkuInstOutAtomService.checkSkuInstance(smcCheckSkuInstOutAtomReqBO);
            // A null reply is let through, but any code other than "0000" aborts the whole call
            // before any line is logged.
            if (smcCheckSkuInstOutAtomRspBO != null && !"0000".equals(smcCheckSkuInstOutAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(smcCheckSkuInstOutAtomRspBO.getRespCode(), smcCheckSkuInstOutAtomRspBO.getRespDesc());
            }
        }
        // One id is shared by every log row of this call and handed back as the response's
        // objectId, linking the rows to one operation.
        Long objectId = TkSnowFlakeUtils.nextId();
        // Lives for the whole call, so each SKU's total keeps growing from line to line instead of
        // restarting on each iteration.
        Map<Long, Long> skuUnlockNumMap = new HashedMap();
        for (SmcBillSkuBO bo : reqBO.getSkuList()) {
            if ("11".equals(reqBO.getObjectType())) {
                StockInfoPO stockInfoPO = new StockInfoPO();
                stockInfoPO.setSkuId(bo.getSkuId());
                stockInfoPO.setMaterialCode(bo.getMaterialCode());
                stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
                // Queried with the material code that qryMaterialIdBySkuId wrote onto the line, so
                // a SKU the batch query missed keeps whatever code the caller sent.
                StockInfoPO stockInfoPOResult = stockInfoMapper.getModelBy(stockInfoPO);
                String lockRedisKey = "STOCK_LOCK_NUM_" + reqBO.getStorehouseId() + "_" + bo.getSkuId();
                Long lockNum = smcCacheManager.incrByCount(lockRedisKey,0L);
                // Lines sharing a skuId are summed, and the running total is compared against the
                // locked count.
                Long unlockNum = skuUnlockNumMap.getOrDefault(bo.getSkuId(), 0L) + bo.getBillDetailNum();
                skuUnlockNumMap.put(bo.getSkuId(), unlockNum);
                // Example: two lines for SKU 5 with quantities 2 and 3 against a locked count of
                // 4. The first line's total of 2 passes. The second line's total of 5 exceeds 4
                // and throws, unless the stock record's negative flag is "1".
                if (stockInfoPOResult == null) {
                    throw new SmcBusinessException("18001",
                            "主数据维护异常-商品数量不匹配:未查询到物料为[" + bo.getMaterialCode() + "]的库存记录");
                } else if (!"1".equals(stockInfoPOResult.getNegativeFlag()) && unlockNum > lockNum) {
                    throw new SmcBusinessException("18001",
                            "主数据维护异常-商品数量不匹配:物料[" + bo.getMaterialCode() + "]对应的锁定数量小于解占数量");
                }
            }

            //组装实例日志
            SmcStockInstanceLogPO smcStockInstanceLogPO = new SmcStockInstanceLogPO();
            smcStockInstanceLogPO.setStorehouseId(reqBO.getStorehouseId());
            //sku有IMSI的保存单条日志至实例日志表
            if (!StringUtils.isEmpty(bo.getImsi())) {
                StockInstancePO stockInstancePO = new StockInstancePO();
                stockInstancePO.setImsi(bo.getImsi());
                // The lookup status is the state the serial must currently be in: "01" before a
                // lock and "03" before an unlock.
                if ("12".equals(reqBO.getObjectType())) {
                    stockInstancePO.setStatus("01");
                } else if ("11".equals(reqBO.getObjectType())) {
                    stockInstancePO.setStatus("03");
                }
                stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                StockInstancePO stockInstancePOResult = stockInstanceMapper.getModelBy(stockInstancePO);
                // A serial not found in the required state, for example one already at "03" when
                // locking, aborts the call.
                if (stockInstancePOResult == null) {
                    throw new SmcBusinessException("18001", "主数据维护异常-商品与串号不匹配:未查询到串码[" + bo.getImsi() + "]的信息");
                }
                //封装实例日志
                BeanUtils.copyProperties(stockInstancePOResult, smcStockInstanceLogPO);
                // Set after the property copy so the copy cannot overwrite it, because one serial
                // number counts as one unit.
                smcStockInstanceLogPO.setCount(1L);

                //处理实例信息服务
                SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                dealStockInstanceAtomReqBO.setBillDetailNum(bo.getBillDetailNum());
                dealStockInstanceAtomReqBO.setImsi(bo.getImsi());
                dealStockInstanceAtomReqBO.setSkuId(bo.getSkuId());
                dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                //如果是占库存操作：01 --> 03
                if ("12".equals(reqBO.getObjectType())) {
                    dealStockInstanceAtomReqBO.setUpdateStatus("03");
                    dealStockInstanceAtomReqBO.setQryStatus("01");
                } else if ("11".equals(reqBO.getObjectType())) {
                    // The unlock path is the reverse, moving "03" back to "01", which matches the
                    // lookup status chosen above.
                    dealStockInstanceAtomReqBO.setUpdateStatus("01");
                    dealStockInstanceAtomReqBO.setQryStatus("03");
                }

                SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                // A non-"0000" reply aborts the call, even though rows for earlier lines have
                // already been inserted in this loop.
                if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                    throw new SmcBusinessException(dealInstanceRspBO.getRespCode(), dealInstanceRspBO.getRespDesc());
                }
            } else {//sku没有IMSI的直接保存锁定解占数量
                // The material code comes from qryMaterialIdBySkuId when the stock query matched
                // this SKU.
                smcStockInstanceLogPO.setSkuId(bo.getSkuId());
                smcStockInstanceLogPO.setMaterialCode(bo.getMaterialCode());
                smcStockInstanceLogPO.setCount(bo.getBillDetailNum());
            }

            //保存实例日志信息
            smcStockInstanceLogPO.setId(TkSnowFlakeUtils.nextId());
            smcStockInstanceLogPO.setObjectId(objectId);
            if ("12".equals(reqBO.getObjectType())) {
                smcStockInstanceLogPO.setRemark("库存占库");
            } else if ("11".equals(reqBO.getObjectType())) {
                smcStockInstanceLogPO.setRemark("库存解占库");
            }
            smcStockInstanceLogPO.setObjectType(reqBO.getObjectType());
            // stockId is set on the line only by qryMaterialIdBySkuId, so it stays as the caller
            // sent it when no stock record matched.
            smcStockInstanceLogPO.setStockId(bo.getStockId());

            smcStockInstanceLogPO.setCreateTime(new Date());
            smcStockInstanceLogPO.setCreateOperName(reqBO.getmName());
            smcStockInstanceLogPO.setCreateOperId(reqBO.getmUserId());
            // One row is inserted per bill line, inside the loop.
            smcStockInstanceLogMapper.insert(smcStockInstanceLogPO);
        }

        rspBO.setObjectId(objectId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存占库解占库原子服务操作成功");

        return rspBO;
    }

    /**
     * Must run before the line loop, because it writes materialCode, stockId and negativeFlag onto
     * the request's own line objects, which the loop then reads. SKU ids are de-duplicated so that
     * one list query covers all lines. An empty or null line list does nothing.
     */
    private void qryMaterialIdBySkuId(SmcDealLockUnlockStockAtomReqBO reqBO) {
        if (!CollectionUtils.isEmpty(reqBO.getSkuList())) {

            HashSet<Long> skuIds = new HashSet<>();
            List<SmcBillSkuBO> skuList = reqBO.getSkuList();
            for (SmcBillSkuBO bo : skuList) {
                skuIds.add(bo.getSkuId());
            }

            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setSkuIds(new ArrayList<>(skuIds));
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);
            if (!CollectionUtils.isEmpty(stockInfoPOS)) {
                Map<Long, StockInfoPO> stockInfoMap = new HashedMap();
                for (StockInfoPO po : stockInfoPOS) {
                    // If the query returns several records for one skuId, the last one put wins.
                    stockInfoMap.put(po.getSkuId(), po);
                }
                for (SmcBillSkuBO bo : skuList) {
                    // Lines whose SKU has no stock record are left unchanged.
                    if (stockInfoMap.get(bo.getSkuId()) != null) {
                        bo.setMaterialCode(stockInfoMap.get(bo.getSkuId()).getMaterialCode());
                        bo.setStockId(stockInfoMap.get(bo.getSkuId()).getStockId());
                        bo.setNegativeFlag(stockInfoMap.get(bo.getSkuId()).getNegativeFlag());
                    }
                }
            }

        }
    }
}
