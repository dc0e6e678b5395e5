/*
 * Turns a batch of allocation data objects into stock bills and then into redis stock changes. For
 * each object, commitCtmsAllocatSync checks both warehouse ids. It adds an outbound allocation
 * bill for a non-empty outSkuList, then an inbound bill for a non-empty inSkuList, linking the
 * inbound bill to the outbound bill's id when one was made. Each bill queues one redis request,
 * which assemblingRedisReq builds from that bill's own sku list. Only after the whole loop does
 * dealSyncToRedis send the queued requests. A bill failure throws and stops the batch, while redis
 * failures are only logged.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityRspBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcCtmsAllocateDataBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.busi.SmcCtmsInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.SmcCtmsOutStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsOutStoreBillAddBusiRspBO;
import com.zenronix.smc.service.comb.SmcCtmsAllocateDataSyncCombService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 保障库存同步CTMS调拨单：每个调拨数据对象在调出仓生成调拨出库单（outSkuList）、在调入仓生成关联该出库单的
 * 调拨入库单（inSkuList），全部单据在一个事务内写库；写库成功后再按商品汇总数量同步redis库存（调出仓扣减、
 * 调入仓增加），redis同步失败只记日志，不回滚已写入的单据。
 */
@Service
public class SmcCtmsAllocateDataSyncCombServiceImpl implements SmcCtmsAllocateDataSyncCombService {

    private static final Logger log = LoggerFactory.getLogger(SmcCtmsAllocateDataSyncCombServiceImpl.class);

    @Autowired
    private SmcCtmsOutStoreBillAddBusiService smcCtmsOutStoreBillAddBusiService;
    @Autowired
    private SmcCtmsInStoreBillAddBusiService smcCtmsInStoreBillAddBusiService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    /**
     * The redis requests are sent inside this transactional method, so they run before the
     * transaction commits. Because dealSyncToRedis never throws, a redis failure cannot undo the
     * bills.
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcCtmsAllocateDataSyncAbilityRspBO commitCtmsAllocatSync(SmcCtmsAllocateDataSyncAbilityReqBO reqBO) {
        SmcCtmsAllocateDataSyncAbilityRspBO rspBO = new SmcCtmsAllocateDataSyncAbilityRspBO();
        // A null request or an empty list is rejected with code 18001 before any bill is written.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getSmcCtmsAllocateDataBOS())) {
            throw new SmcBusinessException("18001", "接口入参不合规-入参必填字段缺失:调拨数据对象集为空");
        }
        // The redis phase runs only after every bill is written, so a failing bill leaves redis
        // untouched.
        List<SmcOperateStockNumRedisAtomReqBO> redisReqBOList = new ArrayList<>();
        for (SmcCtmsAllocateDataBO dataBO : reqBO.getSmcCtmsAllocateDataBOS()) {
            // Both warehouse ids are required even when only one sku list is filled; for example,
            // an object with just outSkuList still needs inStoreNo.
            if (dataBO.getOutStoreNo() == null || dataBO.getInStoreNo() == null) {
                throw new SmcBusinessException("18001", "接口入参不合规-入参必填字段缺失:调拨单[" + dataBO.getOrderCode() + "]调出或调入仓库为空");
            }
            // This stays null when outSkuList is empty. The inbound bill then gets no related id
            // and takes the CTMS remark instead of the outbound-bill remark.
            Long outObjectId = null;
            //调出仓：调拨出库单
            if (!CollectionUtils.isEmpty(dataBO.getOutSkuList())) {
                SmcCtmsOutStoreBillAddBusiReqBO outReqBO = new SmcCtmsOutStoreBillAddBusiReqBO();
                // Operator fields (mUserId, mName, mProvince ...) come from the data object; the
                // business service expands IMSI lists in place, so it is handed its own copy.
                BeanUtils.copyProperties(dataBO, outReqBO);
                outReqBO.setObjectType(SmcConstants.OUTSTORE_TYPE.ALLOCATE);
                outReqBO.setStorehouseId(dataBO.getOutStoreNo());
                outReqBO.setBossAllocateId(dataBO.getOrderCode());
                outReqBO.setRemark("CTMS调拨单[" + dataBO.getOrderCode() + "]同步产生的调拨出库单");
                outReqBO.setSkuList(copySkuList(dataBO.getOutSkuList()));
                SmcCtmsOutStoreBillAddBusiRspBO outRspBO = smcCtmsOutStoreBillAddBusiService.addOutStoreBill(outReqBO);
                // Any code other than 0000 is rethrown with the service's own code and text. This
                // stops the batch: later objects get no bills, and no queued redis request is
                // sent.
                if (!"0000".equals(outRspBO.getRespCode())) {
                    throw new SmcBusinessException(outRspBO.getRespCode(), outRspBO.getRespDesc());
                }
                outObjectId = outRspBO.getObjectId();
                // outReqBO.getSkuList() is the copy handed to the service and is read after the
                // call. The redis amounts therefore follow the rows the service worked on, not
                // dataBO's original list.
                redisReqBOList.add(assemblingRedisReq(dataBO, outObjectId, SmcConstants.OUTSTORE_TYPE.ALLOCATE,
                        dataBO.getOutStoreNo(), outReqBO.getSkuList(), SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK));
            }
            //调入仓：调拨入库单
            if (!CollectionUtils.isEmpty(dataBO.getInSkuList())) {
                SmcCtmsInStoreBillAddBusiReqBO inReqBO = new SmcCtmsInStoreBillAddBusiReqBO();
                BeanUtils.copyProperties(dataBO, inReqBO);
                inReqBO.setObjectType(SmcConstants.INSTORE_TYPE.ALLOCATE);
                inReqBO.setStorehouseId(dataBO.getInStoreNo());
                inReqBO.setRelativeObjectId(outObjectId);
                inReqBO.setRemark(outObjectId == null ? "CTMS调拨单[" + dataBO.getOrderCode() + "]同步产生的调拨入库单"
                        : "根据调拨出库单[" + outObjectId + "]产生的调拨入库单");
                inReqBO.setSkuList(copySkuList(dataBO.getInSkuList()));
                SmcCtmsInStoreBillAddBusiRspBO inRspBO = smcCtmsInStoreBillAddBusiService.addInStoreBill(inReqBO);
                if (!"0000".equals(inRspBO.getRespCode())) {
                    throw new SmcBusinessException(inRspBO.getRespCode(), inRspBO.getRespDesc());
                }
                redisReqBOList.add(assemblingRedisReq(dataBO, inRspBO.getObjectId(), SmcConstants.INSTORE_TYPE.ALLOCATE,
                        dataBO.getInStoreNo(), inReqBO.getSkuList(), SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_IN_STOCK));
            }
        }
        // Requests go out in the order they were queued, with each data object's outbound request
        // before its inbound one. One failing request does not stop the rest.
        for (SmcOperateStockNumRedisAtomReqBO redisAtomReqBO : redisReqBOList) {
            dealSyncToRedis(redisAtomReqBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("CTMS调拨单同步成功");
        return rspBO;
    }

    /**
     * Builds a new list of per-row bean copies. copyProperties copies references, so nested
     * objects such as the stock info stay shared with the source rows.
     */
    private List<SmcBillSkuBO> copySkuList(List<SmcBillSkuBO> skuList) {
        List<SmcBillSkuBO> newSkuList = new ArrayList<>();
        for (SmcBillSkuBO bo : skuList) {
            SmcBillSkuBO newBO = new SmcBillSkuBO();
            BeanUtils.copyProperties(bo, newBO);
            newSkuList.add(newBO);
        }
        return newSkuList;
    }

    /**
     * Sums the quantities per SKU (the list is the one the business service expanded, one row per
     * IMSI), so the same SKU on several rows is changed once. Example: two rows of SKU 7 with 1
     * each give one entry with operNum 2. A new stock row of the SKU rides on its first row.
     */
    private SmcOperateStockNumRedisAtomReqBO assemblingRedisReq(SmcCtmsAllocateDataBO dataBO, Long objectId, String objectType,
                                                                Long storehouseId, List<SmcBillSkuBO> skuList, Integer dealStockType) {
        // The LinkedHashMap keeps the SKUs in the order they first appear in the list.
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new LinkedHashMap<>();
        for (SmcBillSkuBO bo : skuList) {
            RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(bo.getSkuId());
            if (redisSkuInfoBO == null) {
                redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setSkuId(bo.getSkuId());
                // negativeFlag and the stock info come from the first row of each SKU; later rows
                // of the same SKU only add their billDetailNum.
                redisSkuInfoBO.setNegativeFlag(bo.getNegativeFlag());
                redisSkuInfoBO.setOperNum(bo.getBillDetailNum());
                redisSkuInfoBO.setSmcStockInfoBO(bo.getSmcStockInfoBO());
                redisSkuInfoBOMap.put(bo.getSkuId(), redisSkuInfoBO);
            } else {
                redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + bo.getBillDetailNum());
            }
        }
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        BeanUtils.copyProperties(dataBO, redisAtomReqBO);
        // This is string concatenation, so a null objectId becomes the text "null".
        redisAtomReqBO.setObjectId(objectId + "");
        redisAtomReqBO.setObjectType(objectType);
        redisAtomReqBO.setStorehouseId(storehouseId);
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        // The caller chooses the stock type: the outbound bill passes OTHER_OUT_STOCK and the
        // inbound bill passes ALLOCATE_IN_STOCK.
        redisAtomReqBO.setDealStockType(dealStockType);
        return redisAtomReqBO;
    }

    /**
     * Redis errors and failure codes are only logged and never undo the committed bills.
     */
    private void dealSyncToRedis(SmcOperateStockNumRedisAtomReqBO redisAtomReqBO) {
        try {
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            // A null response is passed over without a log entry; only a non-null response with a
            // code other than 0000 is logged.
            if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
                log.error("单据" + redisAtomReqBO.getObjectId() + "同步redis失败:" + redisAtomRspBO.getRespDesc());
            }
        } catch (Exception e) {
            // Exceptions are caught here and logged with their stack trace, so the loop in
            // commitCtmsAllocatSync goes on with the next request.
            log.error("单据" + redisAtomReqBO.getObjectId() + "同步redis失败", e);
        }
    }
}
