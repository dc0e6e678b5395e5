/*
 * Signs for a batch of stock transfers as one transactional call: for each entry it loads the
 * transfer's out-store bill, checks its state and scanned serials, sets the out-store bill to
 * received or rejected, creates the matching in-store bill and updates per-serial store indexes.
 * If the batch is an acceptance, still-pending bills with the same external transfer id and target
 * store are then marked received. A second pass adjusts stock rows in the target store per SKU and
 * queues Redis count changes for both stores, which only run after commit. Any failed check or
 * non-"0000" reply throws SmcBusinessException and stops the batch.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityReqBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.SyncStockErrorMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.SyncStockErrorPO;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcDealAllocateOutStoreStateBusiService;
import com.zenronix.smc.service.busi.SmcDealImsiStoreIndexBusiService;
import com.zenronix.smc.service.busi.SmcInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.service.comb.SmcAllocateSyncConfirmCombService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;

@Service
public class SmcAllocateSyncConfirmCombServiceImpl implements SmcAllocateSyncConfirmCombService {

    private static final Logger log = LoggerFactory.getLogger(SmcAllocateSyncConfirmCombServiceImpl.class);

    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    private TkSnowFlakeUtils orderGenerateIdUtil = new TkSnowFlakeUtils();
    @Autowired
    private SyncStockErrorMapper syncStockErrorMapper;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private SmcDealAllocateOutStoreStateBusiService smcDealAllocateOutStoreStateBusiService;
    @Autowired
    private SmcInStoreBillAddBusiService smcInStoreBillAddBusiService;
    @Autowired
    private SmcDealImsiStoreIndexBusiService smcDealImsiStoreIndexBusiService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;

    /**
     * Works in two passes over the same request list. The first validates and writes bills for
     * each entry and keeps a pre-enrichment copy and the in-store result under a positional key.
     * The second, after the batch-level status update, uses them to change stock rows and queue
     * Redis updates. Returns "0000" once both passes finish; Redis failures after commit are only
     * logged and never change this result.
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcAllocateSyncConfirmAbilityRspBO commitConfirm(SmcAllocateSyncConfirmAbilityReqBO smcAllocateSyncConfirmAbilityReqBO) {
        SmcAllocateSyncConfirmAbilityRspBO rspBO=new SmcAllocateSyncConfirmAbilityRspBO();
        List<SmcInStoreBillConfirmAbilityReqBO>reqBOSList=smcAllocateSyncConfirmAbilityReqBO.getSmcInStoreBillConfirmAbilityReqBOList();
        // A null or empty list is rejected with code 18001 before any lookup or write happens.
        if (CollectionUtils.isEmpty(reqBOSList)){
            throw new SmcBusinessException("18001","接口入参不合规-入参必填字段缺失:BOSS同步签收入参为空");
        }
        // Keyed by "index_outStoreNo_inStoreNo"; the position in the batch keeps entries with the
        // same pair apart, so each entry's snapshot and in-store result are used in the Redis
        // phase.
        Map<String, SmcInStoreBillConfirmAbilityReqBO> oldReqBOMap =new HashedMap();
        Map<String,SmcInStoreBillAddBusiRspBO> instoreObjectMap=new HashedMap();
        for (SmcInStoreBillConfirmAbilityReqBO reqBO :reqBOSList){
            // Copies each SKU line before the enrichment step below writes dates, label, instock
            // type and cash flag into the request's own lines. copyProperties copies the list
            // reference, so replacing the snapshot's skuList with these copies is what keeps the
            // snapshot unchanged.
            List<SmcBillSkuBO> oldSkuList=new ArrayList<>();
            for (SmcBillSkuBO bo :reqBO.getSkuList()){
                SmcBillSkuBO oldSkuBO=new SmcBillSkuBO();
                BeanUtils.copyProperties(bo,oldSkuBO);
                oldSkuList.add(oldSkuBO);
            }
            // size() read before put equals the entry's position, so a first entry with out store
            // 10 and in store 20 gets "0_10_20" and the second gets "1_..."; the index counter in
            // the second loop rebuilds the same keys in the same order.
            String key=oldReqBOMap.size()+"_"+reqBO.getOutStoreNo()+"_"+reqBO.getInStoreNo();
            SmcInStoreBillConfirmAbilityReqBO oldReqBO=new SmcInStoreBillConfirmAbilityReqBO();
            BeanUtils.copyProperties(reqBO,oldReqBO);
            oldReqBO.setSkuList(oldSkuList);
            oldReqBOMap.put(key,oldReqBO);
            SmcQryObjByIdAndHouseIdAtomReqBO qryObjReqBO =new SmcQryObjByIdAndHouseIdAtomReqBO();
            qryObjReqBO.setObjectId(reqBO.getObjectId());
            qryObjReqBO.setStorehouseId(reqBO.getOutStoreNo());
            qryObjReqBO.setBossAllocateId(reqBO.getBossAllocateId());
            qryObjReqBO.setDealByOutIdFlag(reqBO.getDealByOutIdFlag());
            // Looks the bill up by object id or by the external allocate id, within the out store;
            // a non-"0000" reply aborts with its description.
            SmcQryObjByIdAndHouseIdAtomRspBO qryObjResult =smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryObjReqBO);
            if (!"0000".equals(qryObjResult.getRespCode())){
                throw new SmcBusinessException("18001", qryObjResult.getRespDesc());
            }
            StockChangeObjectBO stockChangeObjectBO =qryObjResult.getStockChangeObjectBO();
            // The snapshot takes its id and type from the stored bill, so the out-side Redis
            // deduction uses the resolved bill even when the request named it only by external id.
            oldReqBO.setObjectId(stockChangeObjectBO.getObjectId());
            oldReqBO.setObjectType(stockChangeObjectBO.getObjectType());
            BillExtendInfoBO billExtendInfoBO=qryObjResult.getBillExtendInfoBO();
            Map<String, StockInstancePO> detailMap = new HashedMap();
            List<String> imsis = new ArrayList<>();
            // Collects the non-empty serials on the bill's detail lines; these are the serials the
            // transfer sent.
            List<BillDetailInfoBO> billDetailInfoBOList =qryObjResult.getBillDetailInfoBOList();
            if (!CollectionUtils.isEmpty(billDetailInfoBOList)){
                for(BillDetailInfoBO detailInfoBO :billDetailInfoBOList){
                    if (!StringUtils.isEmpty(detailInfoBO.getImsi())){
                        imsis.add(detailInfoBO.getImsi());
                    }
                }
            }
            // onWayImsi holds the bill's serials that still exist as instances in the out store;
            // confirmImsi has one entry per requested SKU line, blank serials included, and is
            // only used for its size.
            List<String> onWayImsi = new ArrayList<>();
            List<String> confirmImsi = new ArrayList<>();
            for(SmcBillSkuBO bo : reqBO.getSkuList()){
                confirmImsi.add(bo.getImsi());
            }
            // Instances are queried only when the bill has serials; detailMap keeps the first
            // instance found per serial as the source for enrichment.
            if(imsis != null && imsis.size() > 0) {
                StockInstancePO stockInstancePO = new StockInstancePO();
                stockInstancePO.setImsis(imsis);
                stockInstancePO.setStorehouseId(reqBO.getOutStoreNo());
                List<StockInstancePO> stockInstancePOList=stockInstanceMapper.getList(stockInstancePO);
                if (stockInstancePOList != null && !CollectionUtils.isEmpty(stockInstancePOList)) {
                    for (StockInstancePO po : stockInstancePOList) {
                        onWayImsi.add(po.getImsi());
                        if(!detailMap.containsKey(po.getImsi())){
                            detailMap.put(po.getImsi(),po);
                        }
                    }
                }
            }
            // With flag "1" the request's own objectId is replaced by the stored bill's id, so the
            // state update and the in-store bill refer to the resolved bill.
            if ("1".equals(reqBO.getDealByOutIdFlag())){
                reqBO.setObjectId(stockChangeObjectBO.getObjectId());
            }
            // Flag "1" skips the state check; otherwise the bill passes if either its object state
            // is "01" or its audit state is "03".
            if ("1".equals(reqBO.getNotCheckAuditStateFlag())) {
                // 不校验单据状态
            } else {
                if ("01".equals(stockChangeObjectBO.getObjectState()) || "03".equals(stockChangeObjectBO.getAuditState())) {
                    // 待确认 可进行下一步操作
                } else {
                    throw new SmcBusinessException("18001", "流程校验失败-调拨出库单不可操作:调拨单状态非待确认，不能操作");
                }
            }
            if (reqBO.getSkuList() != null) { //校验同一调拨单下串号是否符合预期
                List<String> errImsiArray = new ArrayList<>(); // 错误串号
                // Lines with a blank serial skip both the scan check and enrichment. Every serial
                // that differs from its scanned value is collected, so all mismatches are reported
                // together in one 8888 error after the loop.
                for( SmcBillSkuBO imsiBo : reqBO.getSkuList()) {
                    if( !StringUtils.isBlank(imsiBo.getImsi())) {
                        if (!imsiBo.getImsi().equals(imsiBo.getScanImsi())) {
                            errImsiArray.add(imsiBo.getImsi());  // 错误串号
                        }
                        // Copies the time stamps, label, instock type and cash flag from the
                        // out-store instance onto the request line, which is later passed as the
                        // in-store bill's SKU list.
                        if(detailMap.containsKey(imsiBo.getImsi())){//调拨出库数据中包含串号
                            StockInstancePO po=new StockInstancePO();
                            po=detailMap.get(imsiBo.getImsi());
                            imsiBo.setCityTime(po.getCityTime());
                            imsiBo.setProvTime(po.getProvTime());
                            imsiBo.setShopTime(po.getShopTime());
                            imsiBo.setLableId(po.getLableId());
                            imsiBo.setInstockType(po.getInstockType());
                            imsiBo.setCashFlag(po.getCashFlag());
                        }
                    }
                }
                if (errImsiArray.size() > 0) {  // 有错误串号
                    String errStr = StringUtils.join(errImsiArray, ",");
                    throw new SmcBusinessException("8888", "串号["+errStr+"]与已扫串号不匹配，请核查！");
                }
            }
            // Starts from a copy of the request, then fixes the bill id, type, out store and the
            // unenriched snapshot lines for the out-store state update.
            SmcDealAllocateOutStoreStateBusiReqBO reqBO1=new SmcDealAllocateOutStoreStateBusiReqBO();
            BeanUtils.copyProperties(reqBO,reqBO1);
            reqBO1.setObjectId(reqBO.getObjectId());
            reqBO1.setObjectType(stockChangeObjectBO.getObjectType());
            reqBO1.setStorehouseId(reqBO.getOutStoreNo());
            reqBO1.setSkuList(oldSkuList);
            // Rejection ("0") sets status "06" with no count check. Any other value is an
            // acceptance and forbids partial signing: with 5 serials still in the out store and 3
            // lines sent it throws, with 5 and 5 it sets "02".
            if ("0".equals(reqBO.getAllocationState())){
                reqBO1.setStatus("06");//拒收
            }else {
                if (onWayImsi.size() > confirmImsi.size()){
                    throw new SmcBusinessException("8888","流程校验失败-调拨出库单不可操作:当前调拨单存在未签收的串号，请处先处理部分签收数据");
                }
                reqBO1.setStatus("02");
            }
            reqBO1.setOperType("1");  // 签收
            reqBO1.setInStoreNo(reqBO.getInStoreNo());
            reqBO1.setDealByOutIdFlag(reqBO.getDealByOutIdFlag());
            // A non-"0000" reply is rethrown with the service's own code and description.
            SmcDealAllocateOutStoreStateBusiRspBO outStoreStateBusiRspBO=smcDealAllocateOutStoreStateBusiService.dealOutStoreBill(reqBO1);
            if (!"0000".equals(outStoreStateBusiRspBO.getRespCode())) {
                throw new SmcBusinessException(outStoreStateBusiRspBO.getRespCode(), outStoreStateBusiRspBO.getRespDesc());
            }
            //生成入库单
            SmcInStoreBillAddAbilityReqBO billAddAbilityReqBO =new SmcInStoreBillAddAbilityReqBO();
            // Builds the in-store bill in the target store, linked to the out-store bill id,
            // carrying the allocate type, move type and cash flag from the original bill and the
            // enriched SKU lines.
            billAddAbilityReqBO.setObjectType(SmcConstants.INSTORE_TYPE.ALLOCATE);//调拨入库
            billAddAbilityReqBO.setRelativeObjectId(reqBO.getObjectId().toString());//完善入库单关联的出库单号
            billAddAbilityReqBO.setInStoreNo(reqBO.getInStoreNo());
            billAddAbilityReqBO.setOutStoreNo(reqBO.getOutStoreNo());
            billAddAbilityReqBO.setStorehouseId(reqBO.getInStoreNo());
            billAddAbilityReqBO.setHandObjectId(stockChangeObjectBO.getHandObjectId());
            billAddAbilityReqBO.setRemark("根据调拨出库单["+reqBO.getObjectId()+"]产生的调拨入库单");
            billAddAbilityReqBO.setmUserId(reqBO.getmUserId());
            billAddAbilityReqBO.setmName(reqBO.getmName());
            billAddAbilityReqBO.setSkuList(reqBO.getSkuList());
            billAddAbilityReqBO.setAllocateType(billExtendInfoBO.getAllocateType());
            billAddAbilityReqBO.setMoveType(billExtendInfoBO.getMoveType());
            billAddAbilityReqBO.setCashFlag(billExtendInfoBO.getCashFlag());
            billAddAbilityReqBO.setInShopId(stockChangeObjectBO.getInShopId());
            // Source and back id are copied only when non-blank, leaving them unset otherwise.
            if(!StringUtils.isBlank(stockChangeObjectBO.getObjSource())) {
                billAddAbilityReqBO.setObjSource(stockChangeObjectBO.getObjSource());
            }
            if(!StringUtils.isBlank(stockChangeObjectBO.getBossBackId())) {
                billAddAbilityReqBO.setBossBackId(stockChangeObjectBO.getBossBackId());
            }
            billAddAbilityReqBO.setDealByOutIdFlag(reqBO.getDealByOutIdFlag());
            SmcInStoreBillAddBusiRspBO busiRspBO =smcInStoreBillAddBusiService.addBill(billAddAbilityReqBO);
            if (!"0000".equals(busiRspBO.getRespCode())) {
                throw new SmcBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
            }
            // Stores the in-store result under the same key as the snapshot; its objectId and
            // skuList feed the second pass.
            instoreObjectMap.put(key,busiRspBO);
            // Each serial returned by the in-store add gets its store index updated; a null reply
            // is accepted, a non-"0000" reply aborts.
            if (busiRspBO.getImsiStoreIndexBOList() != null && busiRspBO.getImsiStoreIndexBOList().size() > 0) {
                for (ImsiStoreIndexBO indexBO :busiRspBO.getImsiStoreIndexBOList()){
                    SmcDealImsiStoreIndexBusiReqBO imsiStoreIndexBusiReqBO=new SmcDealImsiStoreIndexBusiReqBO();
                    imsiStoreIndexBusiReqBO.setImsi(indexBO.getImsi());
                    imsiStoreIndexBusiReqBO.setStorehouseId(indexBO.getStorehouseId());
                    SmcDealImsiStoreIndexBusiRspBO indexBusiRspBO =smcDealImsiStoreIndexBusiService.dealImsiStoreIndex(imsiStoreIndexBusiReqBO);
                    if (indexBusiRspBO!= null) {
                        if (!"0000".equals(indexBusiRspBO.getRespCode())) {
                            throw new SmcBusinessException(indexBusiRspBO.getRespCode(), indexBusiRspBO.getRespDesc());
                        }
                    }
                }
            }
        }
        // These batch-level values are read from the first entry only, so the step below treats
        // the whole batch as sharing its allocation state, external transfer id and in store.
        String allocationState=reqBOSList.get(0).getAllocationState();
        String bossAllocateId=reqBOSList.get(0).getBossAllocateId();
        Long instoreNo=reqBOSList.get(0).getInStoreNo();
        // Only for an acceptance: every bill with the same external transfer id and in store still
        // in state "01", including bills not in this batch, is set to "02" under the fixed
        // operator 99999/admin. A database error is logged and rethrown as 8888.
        if ("1".equals(allocationState)) {//当前批次收货之后，修改之前没签收的调拨单
            StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
            stockChangeObjectPO.setBossAllocateId(bossAllocateId);
            stockChangeObjectPO.setInStoreNo(instoreNo);
            stockChangeObjectPO.setObjectState("01");
            List<StockChangeObjectPO> stockChangeObjectPOS = stockChangeObjectMapper.getList(stockChangeObjectPO);
            if (stockChangeObjectPOS != null && !CollectionUtils.isEmpty(stockChangeObjectPOS)) {
                for (StockChangeObjectPO po : stockChangeObjectPOS) {
                    StockChangeObjectPO updateParam = new StockChangeObjectPO();
                    updateParam.setStorehouseId(po.getStorehouseId());
                    updateParam.setObjectId(po.getObjectId());
                    updateParam.setUpdateTime(new Date());
                    updateParam.setUpdateOperId(99999L);
                    updateParam.setUpdateOperName("admin");
                    updateParam.setObjectState("02");
                    try {
                        stockChangeObjectMapper.updateStatusByObjectId(updateParam);
                    } catch (Exception e) {
                        log.error("更新库存单据状态数据库异常", e);
                        throw new SmcBusinessException("8888", "更新库存单据状态数据库异常");
                    }
                }
            }
        }
        // Redis counts are only moved once the transaction has committed, so a failure in any
        // pair rolls back everything before any Redis count moves.
        int index=0;
        // Runs only after every entry passed the first loop, so no stock row or Redis task is
        // touched for a batch that failed validation.
        for (SmcInStoreBillConfirmAbilityReqBO reqBO :reqBOSList) {
            String key=(index++) + "_" + reqBO.getOutStoreNo() + "_" + reqBO.getInStoreNo();
            //出库处理redis
            dealSyncOutToRedis(oldReqBOMap.get(key));
            // The in-store bill for this pair is looked up by the same index_out_in key built in
            // the first loop; a null here means the key was never stored, and the call below would
            // throw.
            Long objectId=instoreObjectMap.get(key).getObjectId();
            // These are the in-store bill's lines as returned by addBill, not the request's lines.
            List<SmcBillSkuBO> skuList=instoreObjectMap.get(key).getSkuList();
            //入库处理redis
            dealSyncInToRedis(reqBO,objectId,skuList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨同步签收成功");
        return rspBO;
    }

    /**
     * Sums quantities per SKU so the out store is deducted once per product: two lines of SKU 7
     * with 1 and 2 give one entry with operNum 3. Uses the snapshot's resolved id and type and the
     * out store. No database write happens here; the Redis call is deferred by runAfterCommit.
     */
    private void dealSyncOutToRedis(SmcInStoreBillConfirmAbilityReqBO reqBO){
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        for (SmcBillSkuBO po : reqBO.getSkuList()) {//同一批次有多个相同商品的时候，需要按照商品维度扣减
            if (redisSkuInfoBOMap.containsKey(po.getSkuId())){
                RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(po.getSkuId());
                redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + po.getBillDetailNum());
            }else {
                RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setSkuId(po.getSkuId());
                redisSkuInfoBO.setOperNum(po.getBillDetailNum());
                redisSkuInfoBOMap.put(po.getSkuId(),redisSkuInfoBO);
            }
        }

        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
        redisAtomReqBO.setObjectType(reqBO.getObjectType());
        redisAtomReqBO.setStorehouseId(reqBO.getOutStoreNo());
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_OUT_STOCK);//调拨出库
        // A non-"0000" reply or an exception is only logged, since the transaction has already
        // committed by the time this runs.
        runAfterCommit(() -> {
        try {
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO =smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if (redisAtomRspBO != null){
                if (!"0000".equals(redisAtomRspBO.getRespCode())) {
                    log.error("单据"+reqBO.getObjectId()+"同步redis失败:"+redisAtomRspBO.getRespDesc());
                }
            }
        }catch (Exception e){
            log.error("单据"+reqBO.getObjectId()+"同步redis失败",e);
        }
        });

    }

    /**
     * Unlike the out side, it first changes stock rows in the target store synchronously, once per
     * distinct SKU, so a non-"0000" reply still throws inside the transaction; only the Redis
     * update is deferred.
     */
    private void dealSyncInToRedis(SmcInStoreBillConfirmAbilityReqBO reqBO,Long objectId,List<SmcBillSkuBO> skuList){
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        Map<Long,StockInfoPO> stockInfoBONewMap=new HashedMap();
        Map<Long,Long> stockInfoBOOldMap=new HashedMap();
        Map<Long, SmcBillSkuBO> skuIdMap=new HashedMap();
        // Keeps the first line per SKU; the stock row call needs only identifying fields, not
        // quantities.
        for (SmcBillSkuBO smcBillSkuBO :skuList){
            if (!skuIdMap.containsKey(smcBillSkuBO.getSkuId())){
                skuIdMap.put(smcBillSkuBO.getSkuId(),smcBillSkuBO);
            }
        }

        if (skuIdMap != null && !skuIdMap.isEmpty()){
            for (Long skuId :skuIdMap.keySet()){
                SmcBillSkuBO smcBillSkuBO=skuIdMap.get(skuId);
                SmcStockNumChngAtomReqBO stockNumChngAtomReqBO =assemblingAtomReq(smcBillSkuBO,reqBO);
                SmcStockNumChngAtomRspBO stockNumChngAtomRspBO =smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
                if (stockNumChngAtomRspBO!=null){
                    if (!"0000".equals(stockNumChngAtomRspBO.getRespCode())){
                        throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(),stockNumChngAtomRspBO.getRespDesc());
                    }
                }
                // When the stock change reports a newly created stock row, the first one per SKU
                // is kept so the Redis entry below can carry it; otherwise the returned existing
                // stock id is recorded per SKU.
                if (stockNumChngAtomRspBO.getStockInfoPO() != null){
                    StockInfoPO stockInfoPO =stockNumChngAtomRspBO.getStockInfoPO();
                    if (!stockInfoBONewMap.containsKey(stockInfoPO.getSkuId())){
                        stockInfoBONewMap.put(stockInfoPO.getSkuId(),stockInfoPO);
                    }
                }else if (stockNumChngAtomRspBO.getStockId() != null){
                    stockInfoBOOldMap.put(skuId,stockNumChngAtomRspBO.getStockId());
                }
            }

        }

        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            if (redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())){
                RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
            }else {
                RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                if (stockInfoBONewMap.containsKey(smcBillSkuBO.getSkuId())){//新增库存与串号的商品维度的库存ID
                    StockInfoPO stockInfoPO =stockInfoBONewMap.get(smcBillSkuBO.getSkuId());
                    SmcStockInfoBO smcStockInfoBO =new SmcStockInfoBO();
                    BeanUtils.copyProperties(stockInfoPO,smcStockInfoBO);
                    redisSkuInfoBO.setSmcStockInfoBO(smcStockInfoBO);
                }
                redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(),redisSkuInfoBO);
            }
        }
        // Keyed by the in-store bill's id, the allocate in-store type and the target store, so the
        // Redis change is booked against the new bill.
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(objectId+"");
        redisAtomReqBO.setObjectType(SmcConstants.INSTORE_TYPE.ALLOCATE);//调拨入库
        redisAtomReqBO.setStorehouseId(reqBO.getInStoreNo());
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_IN_STOCK);//调拨入库
        runAfterCommit(() -> {
        try {
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO =smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if (redisAtomRspBO != null){
                if (!"0000".equals(redisAtomRspBO.getRespCode())) {
                    log.error("单据"+reqBO.getObjectId()+"同步redis失败:"+redisAtomRspBO.getRespDesc());
                }
            }
        }catch (Exception e){
            log.error("单据"+reqBO.getObjectId()+"同步redis失败",e);
        }
        });
    }

    /**
     * Inside an active transaction synchronization the task is deferred to afterCommit, so a
     * rollback discards it; without one it runs at once.
     */
    private void runAfterCommit(Runnable task) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    task.run();
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Writes one record with a snowflake sequence, both parameter strings and status "0"; an
     * insert failure is logged and swallowed so it never affects the caller.
     */
    private void saveInvokeInfo(Long objectId, Long storehouseId, String inputParam, String outParam) {
        SyncStockErrorPO syncStockErrorPO = new SyncStockErrorPO();
        syncStockErrorPO.setSeq(TkSnowFlakeUtils.nextId());
        syncStockErrorPO.setObjectId(objectId);
        syncStockErrorPO.setStorehouseId(storehouseId);
        syncStockErrorPO.setInputParams(inputParam);
        syncStockErrorPO.setOutputParams(outParam);
        syncStockErrorPO.setCreateTime(new Date());
        syncStockErrorPO.setStatus("0");// 初始化状态
        try {
            syncStockErrorMapper.insert(syncStockErrorPO);
        } catch (Exception e) {
            log.error("保存库存同步错误日志异常", e);
        }
    }

    /**
     * Identifies the stock row by target store, SKU, material code and negative flag with status
     * "1"; no quantity is set here.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO smcBillSkuBO,  SmcInStoreBillConfirmAbilityReqBO reqBO){
        SmcStockNumChngAtomReqBO atomReqBO=new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO=new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getInStoreNo());
        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());
        stockInfoBO.setNegativeFlag(smcBillSkuBO.getNegativeFlag());
        stockInfoBO.setStatus("1");
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }
}
