/*
 * Confirms receipt of a stock allocation bill at the inbound warehouse inside one Spring
 * transaction on smcTransactionManager. commitConfirm loads the pending outbound bill, checks the
 * requested SKU lines against it and fills serialized lines from the outbound warehouse's stock
 * instances. It then reduces the outbound side, creates the inbound bill, updates IMSI store
 * indexes and runs the allocate-method judgement. Once those steps succeed it pushes both stock
 * changes to Redis through the two private sync helpers and calls two external interfaces.
 * Failures before the Redis step throw SmcBusinessException; Redis and external-interface failures
 * are only logged, so the call still reports success.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityRspBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAllocateInvokeIntfAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcDealAllocateOutStoreStateBusiService;
import com.zenronix.smc.service.busi.SmcDealImsiStoreIndexBusiService;
import com.zenronix.smc.service.busi.SmcInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.AccessoryBO;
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
import com.zenronix.smc.service.comb.SmcInStoreBillConfirmCombService;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import org.springframework.util.CollectionUtils;

/**
 * 调拨入库确认API
 */
@Service
public class SmcInStoreBillConfirmCombServiceImpl implements SmcInStoreBillConfirmCombService {

    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillConfirmCombServiceImpl.class);  //日志组件

    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private SmcDealAllocateOutStoreStateBusiService smcDealAllocateOutStoreStateBusiService;
    @Autowired
    private SmcInStoreBillAddBusiService smcInStoreBillAddBusiService;
    @Autowired
    private SmcDealImsiStoreIndexBusiService smcDealImsiStoreIndexBusiService;
    @Autowired
    private SmcAllocateInvokeIntfAtomService smcAllocateInvokeIntfAtomService;
    /**
     * Used only to load the outbound warehouse's stock instances for the IMSIs listed on the
     * outbound bill.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    /**
     * Shared by both Redis sync helpers; its errors and non-"0000" answers are logged, never
     * thrown.
     */
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    /**
     * Called once per distinct SKU in dealSyncInToRedis; unlike the Redis call, a non-"0000"
     * answer there throws and aborts the confirm.
     */
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;

    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;

    /**
     * Returns "0000" only after every check and core service call has passed; the outcome of the
     * Redis sync and the external interfaces does not change the response.
     */
    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcInStoreBillConfirmAbilityRspBO commitConfirm(SmcInStoreBillConfirmAbilityReqBO reqBO) {
        SmcInStoreBillConfirmAbilityRspBO rspBO = new SmcInStoreBillConfirmAbilityRspBO();

        // 备份原始的入参
        List<SmcBillSkuBO> oldSkuList = new ArrayList<>();
        // Shallow copies of each request line are taken before the IMSI loop below writes instance
        // fields onto the request lines. The outbound deduction and the outbound Redis sync
        // therefore see the lines as sent, while the inbound bill gets the filled ones.
        for (SmcBillSkuBO bo : reqBO.getSkuList()) {
            SmcBillSkuBO oldSkuBO = new SmcBillSkuBO();
            BeanUtils.copyProperties(bo, oldSkuBO);
            oldSkuList.add(oldSkuBO);
        }

        //根据库存调拨单ID和出库仓库Id获取调拨入库待确认的数据--调用根据对象ID和仓库Id查询对象原子服务
        SmcQryObjByIdAndHouseIdAtomReqBO qryObjReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        qryObjReqBO.setObjectId(reqBO.getObjectId());
        qryObjReqBO.setStorehouseId(reqBO.getOutStoreNo());  //出库仓库
        qryObjReqBO.setBossAllocateId(reqBO.getBossAllocateId());
        qryObjReqBO.setDealByOutIdFlag(reqBO.getDealByOutIdFlag());
        // The bill is looked up by object id, outbound warehouse, BOSS allocate id and
        // dealByOutIdFlag; any response code other than "0000" aborts with code 18001 and the
        // service's description.
        SmcQryObjByIdAndHouseIdAtomRspBO qryObjResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryObjReqBO);
        if (!"0000".equals(qryObjResult.getRespCode())) {
            throw new SmcBusinessException("18001", qryObjResult.getRespDesc());
        }
        //stock_change_object
        StockChangeObjectBO stockChangeObjectBO = qryObjResult.getStockChangeObjectBO();
        //bill_extend_info
        BillExtendInfoBO billExtendInfoBO = qryObjResult.getBillExtendInfoBO();
        //accessory_bill
        List<AccessoryBO> accessoryList = qryObjResult.getAccessoryBOList();

        // Maps each IMSI to the first stock instance returned for it from the outbound warehouse;
        // it is read when the request lines are filled below.
        Map<String,StockInstancePO> detailMap = new HashedMap();
        List<String> imsis = new ArrayList<>();
        // Outbound detail lines without an IMSI, keyed by SKU; if one SKU has several such lines,
        // their quantities are summed.
        Map<Long,Long> skuChangeNumMap = new HashMap<>();

        List<BillDetailInfoBO> billDetailInfoBOList = qryObjResult.getBillDetailInfoBOList();

        // Outbound detail lines are split: lines with an IMSI go into imsis for membership checks
        // and the instance lookup, and the rest feed the per-SKU totals.
        if(!CollectionUtils.isEmpty(billDetailInfoBOList)){
            for(BillDetailInfoBO detailInfoBO : billDetailInfoBOList){
                if(!StringUtils.isEmpty(detailInfoBO.getImsi())){
                    imsis.add(detailInfoBO.getImsi());
                }else{
                    // Example: two IMSI-less outbound lines for SKU 7 with quantities 3 and 2
                    // leave skuChangeNumMap holding 7 -> 5.
                    skuChangeNumMap.merge(detailInfoBO.getSkuId(),detailInfoBO.getBillDetailNum(),Long::sum);
                }
            }
        }

        // Non-serialized lines, summed per SKU, must match the summed outbound quantity for the
        // same SKU; a SKU absent from the outbound bill passes unchecked. Serialized lines must
        // name an IMSI that appears on the outbound bill.
        Map<Long,Long> inSkuNumMap = new HashMap<>();
        // In the first pass, only request lines whose SKU also appears among the outbound
        // non-serialized lines are summed. Totals are compared in a second pass so that one SKU
        // split over several request lines is judged as a whole.
        for(SmcBillSkuBO imsiBo : reqBO.getSkuList()){
            if(StringUtils.isAllBlank(imsiBo.getScanImsi())){
                if(skuChangeNumMap.containsKey(imsiBo.getSkuId())){
                    // A null request quantity fails the match.
                    if(imsiBo.getBillDetailNum() == null){
                        throw new SmcBusinessException("8888","物料["+ imsiBo.getMaterialCode()+"] 调拨出库单与调拨入库单数量不符。请核查！");
                    }
                    // Example: request lines for SKU 7 with 2 and 3 give 7 -> 5, matching the
                    // outbound total of 5; lines with 4 and 3 give 7 and fail in the next loop.
                    inSkuNumMap.merge(imsiBo.getSkuId(), imsiBo.getBillDetailNum(), Long::sum);
                }
            }else{
                if(!imsis.contains(imsiBo.getScanImsi())){
                    throw new SmcBusinessException("8888","串号[" + imsiBo.getScanImsi() + "]与不属于[" + reqBO.getObjectId() + "]调拨出库单。请核查！");
                }
            }
        }
        // inSkuNumMap only holds SKUs already present in skuChangeNumMap, so the get here returns
        // a value. equals compares the Long values, not their references. A SKU with several lines
        // is compared once per line, each time with the same result.
        for(SmcBillSkuBO imsiBo : reqBO.getSkuList()){
            if(StringUtils.isAllBlank(imsiBo.getScanImsi()) && inSkuNumMap.containsKey(imsiBo.getSkuId())
                    && !skuChangeNumMap.get(imsiBo.getSkuId()).equals(inSkuNumMap.get(imsiBo.getSkuId()))){
                throw new SmcBusinessException("8888","物料["+ imsiBo.getMaterialCode()+"] 调拨出库单与调拨入库单数量不符。请核查！");
            }
        }

        // All outbound IMSIs are resolved in one mapper call against the outbound warehouse. When
        // an IMSI comes back more than once, only the first instance is kept.
        if(imsis != null && imsis.size() > 0){
            StockInstancePO stockInstancePO = new StockInstancePO();
            stockInstancePO.setStorehouseId(reqBO.getOutStoreNo());
            stockInstancePO.setImsis(imsis);
            List<StockInstancePO> stockInstancePOList = stockInstanceMapper.getList(stockInstancePO);
            if(stockInstancePOList != null && !CollectionUtils.isEmpty(stockInstancePOList)){
                for(StockInstancePO po : stockInstancePOList){
                    if(!detailMap.containsKey(po.getImsi())){
                        detailMap.put(po.getImsi(),po);
                    }
                }
            }
        }
        // With dealByOutIdFlag "1", the request's objectId is replaced by the id of the bill found
        // by the query. Every later step uses that id: the outbound deduction, the inbound remark
        // and relative id, the outbound Redis sync, the log messages and the purchasing-center
        // call.
        if("1".equals(reqBO.getDealByOutIdFlag())) {
            reqBO.setObjectId(stockChangeObjectBO.getObjectId());
        }
        //判断单据状态是否为'待确认'
        if(!"1".equals(reqBO.getNotCheckAuditStateFlag()) && !"01".equals(stockChangeObjectBO.getObjectState()) && !"03".equals(stockChangeObjectBO.getAuditState())) {
            throw new SmcBusinessException("18001","调拨单状态非待确认，不能操作");
        }

        //判断串码与传入的串码是否匹配
        if (reqBO.getSkuList() != null) {
            List<String> errImsiArray = new ArrayList<>();
            for(SmcBillSkuBO imsiBo: reqBO.getSkuList()) {
                if(StringUtils.isBlank(imsiBo.getImsi()))
                    continue;

                if(!imsiBo.getImsi().equals(imsiBo.getScanImsi())){
                    errImsiArray.add(imsiBo.getImsi());
                }

                /**
                 * 用出库仓库中的串码实例补全BOSS字段以及库存系统字段
                 */
                if(detailMap.containsKey(imsiBo.getImsi())){
                    StockInstancePO po = new StockInstancePO();
                    po = detailMap.get(imsiBo.getImsi());

                    imsiBo.setProvTime(po.getProvTime());
                    imsiBo.setCityTime(po.getCityTime());
                    imsiBo.setShopTime(po.getShopTime());
                    imsiBo.setLableId(po.getLableId());
                    imsiBo.setInstockType(po.getInstockType());
                    imsiBo.setCashFlag(po.getCashFlag());
                }
            }
            if (errImsiArray.size() > 0) {
                String errStr = StringUtils.join(errImsiArray.toArray(),",");
                throw new SmcBusinessException("8888", "串号[" + errStr + "]与已扫串号不匹配，请核查！");
            }
        }
        //扣出库仓库数量
        SmcDealAllocateOutStoreStateBusiReqBO reqBO1 = new SmcDealAllocateOutStoreStateBusiReqBO();
        BeanUtils.copyProperties(reqBO,reqBO1);
        reqBO1.setObjectId(reqBO.getObjectId());
        reqBO1.setObjectType(stockChangeObjectBO.getObjectType());
        reqBO1.setStorehouseId(reqBO.getOutStoreNo());
        reqBO1.setSkuList(oldSkuList);
        // An allocationState of "0" sends status "01"; any other value, including null, sends
        // "02".
        if ("0".equals(reqBO.getAllocationState())) {
            reqBO1.setStatus("01");
        } else {
            reqBO1.setStatus("02");
        }
        //1减少在途
        reqBO1.setOperType("1");
        reqBO1.setInStoreNo(reqBO.getInStoreNo()); //用于串码出库时 获取入库人员信息和仓库信息
        // These two flags are set to "1" here just as on the inbound add request below; a
        // non-"0000" answer rethrows the service's own code and description.
        reqBO1.setDealByOutIdFlag("1");
        reqBO1.setQuotaCalcFlag("1");
        SmcDealAllocateOutStoreStateBusiRspBO outStoreStateBusiRspBO = smcDealAllocateOutStoreStateBusiService.dealOutStoreBill(reqBO1);
        if (!"0000".equals(outStoreStateBusiRspBO.getRespCode())) {
            throw new SmcBusinessException(outStoreStateBusiRspBO.getRespCode(), outStoreStateBusiRspBO.getRespDesc());
        }
        //入库
        SmcInStoreBillAddAbilityReqBO billAddAbilityReqBO = new SmcInStoreBillAddAbilityReqBO();
        billAddAbilityReqBO.setObjectType(SmcConstants.INSTORE_TYPE.ALLOCATE); //库存调拨入库单："02"
        billAddAbilityReqBO.setRelativeObjectId(reqBO.getObjectId().toString()); //相关对象ID
        billAddAbilityReqBO.setInStoreNo(reqBO.getInStoreNo());
        billAddAbilityReqBO.setOutStoreNo(reqBO.getOutStoreNo());
        // 调拨处理人所在的仓库
        billAddAbilityReqBO.setStorehouseId(reqBO.getInStoreNo());
        billAddAbilityReqBO.setHandObjectId(stockChangeObjectBO.getHandObjectId());
        billAddAbilityReqBO.setRemark("根据调拨出库单["+reqBO.getObjectId()+"]产生的调拨入库单");
        billAddAbilityReqBO.setmUserId(reqBO.getmUserId());
        billAddAbilityReqBO.setmName(reqBO.getmName());
        billAddAbilityReqBO.setmProvince(reqBO.getmProvince());
        // Passes the request lines carrying the instance fields filled from the outbound stock
        // instances.
        billAddAbilityReqBO.setSkuList(reqBO.getSkuList());
        //bill_extend_info
        billAddAbilityReqBO.setAllocateType(billExtendInfoBO.getAllocateType());
        billAddAbilityReqBO.setMoveType(billExtendInfoBO.getMoveType());
        billAddAbilityReqBO.setCashFlag(billExtendInfoBO.getCashFlag());
        billAddAbilityReqBO.setInShopId(stockChangeObjectBO.getInShopId());
        // objSource and bossBackId are copied only when non-blank; otherwise the request keeps
        // whatever default it has.
        if(!StringUtils.isBlank(stockChangeObjectBO.getObjSource()))
            billAddAbilityReqBO.setObjSource(stockChangeObjectBO.getObjSource());
        if(!StringUtils.isBlank(stockChangeObjectBO.getBossBackId()))
            billAddAbilityReqBO.setBossBackId(stockChangeObjectBO.getBossBackId());
        // Outbound attachments are mapped by name and URL; when there are none, no attachment list
        // is set at all.
        if(accessoryList != null && accessoryList.size() > 0){
            List<SmcBillAttachmentBO> attachmentBOList = new ArrayList<>();
            for(AccessoryBO bo : accessoryList){
                SmcBillAttachmentBO attachmentBO = new SmcBillAttachmentBO();
                attachmentBO.setAttachmentName(bo.getAccessoryName());
                attachmentBO.setAttachmentUrl(bo.getAccessoryUrl());
                attachmentBOList.add(attachmentBO);
            }
            billAddAbilityReqBO.setAttachmentList(attachmentBOList);
        }
        billAddAbilityReqBO.setDealByOutIdFlag("1");
        billAddAbilityReqBO.setQuotaCalcFlag("1");

        //调用入库确认服务
        SmcInStoreBillAddBusiRspBO busiRspBO = smcInStoreBillAddBusiService.addBill(billAddAbilityReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new SmcBusinessException(busiRspBO.getRespCode(),busiRspBO.getRespDesc());
        }

        //处理串码入库，修改串码入库标签
        if(busiRspBO.getImsiStoreIndexBOList() != null && busiRspBO.getImsiStoreIndexBOList().size() > 0){
            for(ImsiStoreIndexBO indexBO : busiRspBO.getImsiStoreIndexBOList()){
                SmcDealImsiStoreIndexBusiReqBO imsiStoreIndexBusiReqBO = new SmcDealImsiStoreIndexBusiReqBO();
                imsiStoreIndexBusiReqBO.setStorehouseId(indexBO.getStorehouseId());
                imsiStoreIndexBusiReqBO.setImsi(indexBO.getImsi());
                SmcDealImsiStoreIndexBusiRspBO indexBusiRspBO = smcDealImsiStoreIndexBusiService.dealImsiStoreIndex(imsiStoreIndexBusiReqBO);
                if(indexBusiRspBO != null && !"0000".equals(indexBusiRspBO.getRespCode())){
                    throw new SmcBusinessException(indexBusiRspBO.getRespCode(),indexBusiRspBO.getRespDesc());
                }
            }
        }

        /**
         * 调拨单判断
         */
        SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
        judgeReqBO.setmProvince(reqBO.getmProvince());
        judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
        judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
        smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);

        // redis 同步出库
        dealSyncOutToRedis(reqBO, oldSkuList);

        // 同步redis入库
        dealSyncInToRedis(reqBO, busiRspBO.getObjectId(), busiRspBO.getSkuList());

        // 调用福建山东外部接口
        SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
        smcAllocateInvokeIntfAtomReqBO.setObjectId(busiRspBO.getObjectId());
        smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RECEIPT_CONFIRMATION);
        smcAllocateInvokeIntfAtomReqBO.setOperType("1");
        smcAllocateInvokeIntfAtomReqBO.setRcvResult("0");
        smcAllocateInvokeIntfAtomReqBO.setRcvTime(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
        smcAllocateInvokeIntfAtomReqBO.setRcvName(reqBO.getmName());
        smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
        smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
        smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());

        // Any exception from the external call is logged and swallowed, so the confirm still
        // succeeds and the database work is kept.
        try{
            smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
        }catch (Exception e){
            log.error("调用福建山东外部接口异常",e);
        }

        //处理新采购中心接口
        SmcAllocateInvokeIntfAtomReqBO purSmcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
        purSmcAllocateInvokeIntfAtomReqBO.setObjectId(reqBO.getObjectId());
        purSmcAllocateInvokeIntfAtomReqBO.setDisposeFlag("0");
        purSmcAllocateInvokeIntfAtomReqBO.setIsSign("0");

        try{
            smcAllocateInvokeIntfAtomService.dealInvokeIntf(purSmcAllocateInvokeIntfAtomReqBO);
        }catch (Exception e){
            log.error("调用采购中心接口异常",e);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨入库确认提交成功");
        return rspBO;
    }

    /**
     * Sums the quantities per SKU and sends one Redis stock change for the outbound warehouse.
     * Example: lines for SKU 7 with 2 and 3 become one entry with operNum 5. It is called with the
     * unmodified SKU copies.
     */
    private void dealSyncOutToRedis(SmcInStoreBillConfirmAbilityReqBO reqBO, List<SmcBillSkuBO> skuList) {
        Map<Long,RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        for(SmcBillSkuBO po : skuList){
            if(redisSkuInfoBOMap.containsKey(po.getSkuId())){
                RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(po.getSkuId());
                // The running total adds each line's billDetailNum to the stored operNum, both
                // unboxed from Long.
                redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + po.getBillDetailNum());
            }else{
                RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setSkuId(po.getSkuId());
                redisSkuInfoBO.setOperNum(po.getBillDetailNum());
                redisSkuInfoBOMap.put(po.getSkuId(), redisSkuInfoBO);
            }
        }

        // Tagged with the outbound allocate bill type and the ALLOCATE_OUT_STOCK deal type. A null
        // response is treated as success; a non-"0000" response or an exception is only logged.
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(reqBO.getObjectId() + "");
        redisAtomReqBO.setObjectType(SmcConstants.OUTSTORE_TYPE.ALLOCATE);
        redisAtomReqBO.setStorehouseId(reqBO.getOutStoreNo());
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_OUT_STOCK);
        try {
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if (null != redisAtomRspBO && !"0000".equals(redisAtomRspBO.getRespCode())) {
                log.error("单据" + reqBO.getObjectId() + "同步redis失败:" + redisAtomRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("单据" + reqBO.getObjectId() + "同步redis失败", e);
        }
    }

    /**
     * Ensures each SKU's stock record exists in the inbound warehouse, then sends the summed
     * per-SKU quantities to Redis. Stock-change failures throw and abort the confirm, while Redis
     * failures are only logged.
     */
    private void dealSyncInToRedis(SmcInStoreBillConfirmAbilityReqBO reqBO, Long objectId, List<SmcBillSkuBO> skuList) {
        Map<Long,RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        Map<Long,StockInfoPO> stockInfoBONewMap = new HashedMap();
        Map<Long,Long> stockInfoBOOldMap = new HashedMap();
        Map<Long, SmcBillSkuBO> skuIdMap = new HashedMap();
        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            // Keeps the first line seen for each SKU, because the stock-change request needs only
            // one line's SKU, negative flag and material code.
            if (!skuIdMap.containsKey(smcBillSkuBO.getSkuId())) {
                skuIdMap.put(smcBillSkuBO.getSkuId(), smcBillSkuBO);
            }
        }
        for (Long skuId : skuIdMap.keySet()) {
            SmcBillSkuBO smcBillSkuBO = skuIdMap.get(skuId);
            SmcStockNumChngAtomReqBO stockNumChngAtomReqBO = assemblingAtomReq(smcBillSkuBO, reqBO);
            // One stock-number change per distinct SKU against the inbound warehouse; a non-"0000"
            // answer throws with that service's code and description.
            SmcStockNumChngAtomRspBO stockNumChngAtomRspBO = smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
            if (null != stockNumChngAtomRspBO && !"0000".equals(stockNumChngAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(), stockNumChngAtomRspBO.getRespDesc());
            }
            // When the change returns a StockInfoPO, it is kept per SKU and later copied into that
            // SKU's Redis entry as SmcStockInfoBO; otherwise only the returned stock id is
            // recorded.
            if (null != stockNumChngAtomRspBO.getStockInfoPO()) {
                StockInfoPO stockInfoPO = stockNumChngAtomRspBO.getStockInfoPO();
                if (!stockInfoBONewMap.containsKey(stockInfoPO.getSkuId())) {
                    stockInfoBONewMap.put(stockInfoPO.getSkuId(), stockInfoPO);
                }
            } else {
                if (null != stockNumChngAtomRspBO.getStockId()) {
                    stockInfoBOOldMap.put(skuId, stockNumChngAtomRspBO.getStockId());
                }
            }
        }
        // Aggregates the quantities as in the outbound sync. Stock info is attached only when the
        // entry is first created, so each SKU carries it at most once.
        for(SmcBillSkuBO smcBillSkuBO : skuList){
            if(redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())){
                RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
            }else{
                RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                if (stockInfoBONewMap.containsKey(smcBillSkuBO.getSkuId())) {
                    StockInfoPO stockInfoPO = stockInfoBONewMap.get(smcBillSkuBO.getSkuId());
                    SmcStockInfoBO smcStockInfoBO = new SmcStockInfoBO();
                    BeanUtils.copyProperties(stockInfoPO,smcStockInfoBO);
                    redisSkuInfoBO.setSmcStockInfoBO(smcStockInfoBO);
                }
                redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(), redisSkuInfoBO);
            }
        }

        // Tagged with the new inbound bill id, the inbound warehouse, the inbound allocate bill
        // type and the ALLOCATE_IN_STOCK deal type.
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(objectId + "");
        redisAtomReqBO.setStorehouseId(reqBO.getInStoreNo());
        redisAtomReqBO.setObjectType(SmcConstants.INSTORE_TYPE.ALLOCATE);
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_IN_STOCK);
        try {
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if (null != redisAtomRspBO && !"0000".equals(redisAtomRspBO.getRespCode())) {
                log.error("单据" + reqBO.getObjectId() + "同步redis失败:" + redisAtomRspBO.getRespDesc());
            }
        } catch (Exception e) {
            log.error("单据" + reqBO.getObjectId() + "同步redis失败",e);
        }
    }

    /**
     * Builds a stock-number change request that names the inbound warehouse, the SKU, its negative
     * flag and material code, with status "1". No quantity is set here, so the request only
     * identifies the stock row.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO smcBillSkuBO, SmcInStoreBillConfirmAbilityReqBO reqBO) {
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getInStoreNo());
        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        stockInfoBO.setNegativeFlag(smcBillSkuBO.getNegativeFlag());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());
        stockInfoBO.setStatus("1");
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }
}
