/*
 * Applies a status change to an allocation out-of-store stock bill, then carries that change
 * through to stock instances, stock counts, quota accounting and the stock-number service.
 * dealOutStoreBill first checks the bill and writes its new state. It then walks the bill's SKU
 * lines once, summing quantities per SKU into a map, and for operType "1" or "2" either asks the
 * instance service to process units or re-registers stock and builds new instances for one batch
 * insert. Quota calculation runs next only when the request flag and a dictionary switch are both
 * "1" and the province matches; its failures go to an error log instead of being thrown. Unless
 * dealByOutIdFlag is "1", the allocate-method judgement and one or two stock-number calls then run
 * using the per-SKU map.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.organisation.bo.OrganisationBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.dao.SyncStockErrorMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.SyncStockErrorPO;
import com.zenronix.smc.service.atom.DealInstanceAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCalcSaveLogAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCheckAndCalcAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcDealAllocateOutStoreStateBusiService;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds only injected collaborators and a logger, with no per-call fields; every working value of
 * a call lives in locals of dealOutStoreBill.
 */
@Service
public class SmcDealAllocateOutStoreStateBusiServiceImpl implements SmcDealAllocateOutStoreStateBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcDealAllocateOutStoreStateBusiServiceImpl.class);
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;
    @Autowired
    private DealInstanceAtomService dealInstanceAtomService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;
    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    @Autowired
    private SyncStockErrorMapper syncStockErrorMapper;
    @Autowired
    private SmcQuotaCheckAndCalcAtomService smcQuotaCheckAndCalcAtomService;
    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private SmcQuotaCalcSaveLogAtomService smcQuotaCalcSaveLogAtomService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Override
    public SmcDealAllocateOutStoreStateBusiRspBO dealOutStoreBill(SmcDealAllocateOutStoreStateBusiReqBO reqBO) {
        SmcDealAllocateOutStoreStateBusiRspBO rspBO = new SmcDealAllocateOutStoreStateBusiRspBO();

        /**先校验单据，查询失败时抛出异常*/
        SmcQryObjByIdAndHouseIdAtomReqBO qryReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        qryReqBO.setStorehouseId(reqBO.getStorehouseId());
        qryReqBO.setObjectId(reqBO.getObjectId());
        // A null result is let through; only a non-null result with a code other than "0000" stops
        // processing, and it rethrows that code and description.
        SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryReqBO);
        if(qryResult != null && !"0000".equals(qryResult.getRespCode())){
            throw new SmcBusinessException(qryResult.getRespCode(),qryResult.getRespDesc());
        }

        //更新单据
        StockChangeObjectPO updateParam = new StockChangeObjectPO();
        updateParam.setStorehouseId(reqBO.getStorehouseId());
        updateParam.setObjectId(reqBO.getObjectId());
        updateParam.setUpdateTime(new Date());
        // A missing operator id and a blank operator name fall back to the fixed values 99999 and
        // "admin" on the update record only; the later instance and quota requests receive the raw
        // request values.
        if(reqBO.getmUserId() == null){
            updateParam.setUpdateOperId(99999L);
        }else{
            updateParam.setUpdateOperId(reqBO.getmUserId());
        }

        if(StringUtils.isEmpty(reqBO.getmName())){
            updateParam.setUpdateOperName("admin");
        }else{
            updateParam.setUpdateOperName(reqBO.getmName());
        }
        updateParam.setObjectState(reqBO.getStatus());
        try {
            // Zero affected rows means no bill matched storehouseId and objectId, which is
            // reported as a "8888" response, not an exception; a database exception is logged and
            // rethrown as "8888".
            int updateResult = stockChangeObjectMapper.updateStatusByObjectId(updateParam);
            if(updateResult<1){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("更新库存单据状态失败！");
                return rspBO;
            }
        }catch (Exception e){
            log.error("更新库存单据状态数据库异常",e);
            throw new SmcBusinessException("8888","更新库存单据状态数据库异常");
        }

        // These three accumulators are filled by the SKU loop: instances to insert in one batch
        // after the loop, index entries for lines with an imsi, and per-SKU totals keyed by skuId
        // that feed the stock-number calls.
        List<StockInstancePO> stockInstancePOList = new ArrayList<>();//要新增的库存实例
        List<ImsiStoreIndexBO> imsiStoreIndexBOS = new ArrayList<>();
        Map<Long,RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        // A null skuList skips the whole loop and the batch insert, leaving the per-SKU map empty
        // for the later stock-number calls.
        if(reqBO.getSkuList() != null){
            for(SmcBillSkuBO po:reqBO.getSkuList()){
                //同步redis
                if(redisSkuInfoBOMap.containsKey(po.getSkuId())){
                    RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(po.getSkuId());
                    redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum()+po.getBillDetailNum());
                }else{
                    RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                    redisSkuInfoBO.setOperNum(po.getBillDetailNum());
                    redisSkuInfoBO.setSupplierId(reqBO.getSupplierId());
                    redisSkuInfoBO.setSkuId(po.getSkuId());
                    redisSkuInfoBOMap.put(po.getSkuId(),redisSkuInfoBO);
                }

                //删除库存实例
                if("1".equals(reqBO.getOperType())){
                    if(!"1".equals(po.getNegativeFlag()) && !StringUtils.isEmpty(po.getImsi())){
                        DealInstanceAtomReqBO dealInstanceAtomReqBO = new DealInstanceAtomReqBO();
                        dealInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                        dealInstanceAtomReqBO.setSkuNum(po.getBillDetailNum());
                        dealInstanceAtomReqBO.setSkuId(po.getSkuId());
                        dealInstanceAtomReqBO.setImsi(po.getImsi());
                        dealInstanceAtomReqBO.setStatus("02");
                        dealInstanceAtomReqBO.setObjectId(reqBO.getObjectId());
                        dealInstanceAtomReqBO.setObjectType(reqBO.getObjectType());
                        dealInstanceAtomReqBO.setCreateOperId(reqBO.getmUserId());
                        dealInstanceAtomReqBO.setCreateOperName(reqBO.getmName());
                        dealInstanceAtomReqBO.setRemark("调拨出库实例删除");
                        DealInstanceAtomRspBO dealInstanceAtomRspBO = dealInstanceAtomService.dealInstance(dealInstanceAtomReqBO);
                        if(dealInstanceAtomRspBO != null && !"0000".equals(dealInstanceAtomRspBO.getRespCode())){
                            throw new SmcBusinessException(dealInstanceAtomRspBO.getRespCode(),dealInstanceAtomRspBO.getRespDesc());
                        }
                    }

                }else if("2".equals(reqBO.getOperType())){
                    SmcStockNumChngAtomReqBO stockNumChngAtomReqBO = assemblingAtomReq(po,reqBO);
                    SmcStockNumChngAtomRspBO stockNumChngAtomRspBO = smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
                    if(!"0000".equals(stockNumChngAtomRspBO.getRespCode())){
                        throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(),stockNumChngAtomRspBO.getRespDesc());
                    }

                    //新增库存实例
                    if(!"1".equals(po.getNegativeFlag()) && !StringUtils.isEmpty(po.getImsi())){
                        // One instance row is built per unit, so billDetailNum 3 yields three
                        // rows. Each row gets its own id from TkSnowFlakeUtils.nextId(), status
                        // "02", saleFlag "1" and empty rfid and qrCode; a count of zero or less
                        // yields none.
                        for(int i=0;i<po.getBillDetailNum();i++){
                            StockInstancePO stockInstancePO = new StockInstancePO();
                            stockInstancePO.setId(TkSnowFlakeUtils.nextId());
                            stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                            stockInstancePO.setImsi(po.getImsi());
                            stockInstancePO.setSkuId(po.getSkuId());
                            stockInstancePO.setRfid("");
                            stockInstancePO.setQrCode("");
                            stockInstancePO.setMaterialCode(po.getMaterialCode());
                            stockInstancePO.setStatus("02");
                            stockInstancePO.setSaleFlag("1");
                            stockInstancePO.setStockId(stockNumChngAtomRspBO.getStockId());
                            stockInstancePO.setProvTime(po.getProvTime());
                            stockInstancePO.setCityTime(po.getCityTime());
                            stockInstancePO.setShopTime(po.getShopTime());
                            stockInstancePO.setLableId(po.getLableId());
                            stockInstancePOList.add(stockInstancePO);
                        }

                    }

                    //数据索引添加
                    if(!StringUtils.isBlank(po.getImsi())){
                        ImsiStoreIndexBO bo=new ImsiStoreIndexBO();
                        bo.setStorehouseId(reqBO.getStorehouseId());
                        bo.setImsi(po.getImsi());
                        imsiStoreIndexBOS.add(bo);
                    }

                }
            }
            // Instances are written in a single insert after the loop, so a stock-number failure
            // on any line aborts before any instance is stored. An insert failure is logged and
            // rethrown as "8888".
            if("2".equals(reqBO.getOperType()) && stockInstancePOList.size() > 0){
                try {
                    stockInstanceMapper.insertBatch(stockInstancePOList);
                }catch (Exception e){
                    log.error("撤销确认插入移出库库存实例表异常",e);
                    throw new SmcBusinessException("8888","撤销确认插入移出库库存实例表异常");
                }
            }
        }




        /*********************************额度计算处理********************************************/
        String quotaFlag = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_FLAG","QUOTA_FLAG").getStr();
        if("1".equals(reqBO.getQuotaCalcFlag()) && "1".equals(quotaFlag) ){
            String quotaProv = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_PROV", reqBO.getmProvince()).getStr();
            //省份编码
            if(!StringUtils.isEmpty(reqBO.getmProvince()) && reqBO.getmProvince().equals(quotaProv)){
                //获取公司ID
                String companyId = stockhouseInfoMapper.selectCompanyId(reqBO.getStorehouseId());
                if(StringUtils.isNotBlank(companyId)){
                    String storeAttr = "";
                    try {
                        SelectStoreInfoReqBO selectStoreInfoReqBO = new SelectStoreInfoReqBO();
                        List<String> storeIds = new ArrayList<>();
                        storeIds.add(companyId);
                        selectStoreInfoReqBO.setStoreIds(storeIds);
                        // Only the first organisation returned is examined. Quota calculation runs
                        // only for storeAttr "01", "02" or "03"; other values skip it without
                        // logging.
                        SelectStoreInfoRspBO selectStoreInfoRspBO = selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
                        if (null != selectStoreInfoRspBO && !CollectionUtils.isEmpty(selectStoreInfoRspBO.getStoreInfoList())) {
                            List<OrganisationBO> organisationBOS = selectStoreInfoRspBO.getStoreInfoList();
                            OrganisationBO organisationBO = organisationBOS.get(0);
                            storeAttr = organisationBO.getStoreAttr();
                            if("01".equals(storeAttr) || "03".equals(storeAttr) || "02".equals(storeAttr)){
                                //组装入参
                                SmcQuotaCheckAndCalcAtomReqBO smcQuotaCalcReqBO = assemblingQuotaCalcParam(reqBO,Long.parseLong(companyId));
                                SmcQuotaCheckAndCalcAtomRspBO smcQuotaCalcRspBO = smcQuotaCheckAndCalcAtomService.dealQuotaCalc(smcQuotaCalcReqBO);
                                if(!"0000".equals(smcQuotaCalcRspBO.getRespCode())){
                                    // A result other than "0000" is recorded through
                                    // saveQuotaClacErrorInfo with the storeAttr that was read, and
                                    // processing of the bill carries on.
                                    saveQuotaClacErrorInfo(reqBO,Long.parseLong(companyId),storeAttr);
                                }
                            }
                        }
                    }catch (Exception e){
                        // Any exception from the store lookup, the parameter assembly or the quota
                        // service lands here and is logged as a quota error with storeAttr as far
                        // as it was read, which is "" if the lookup itself failed; it never stops
                        // the bill.
                        saveQuotaClacErrorInfo(reqBO,Long.parseLong(companyId),storeAttr);
                    }
                }
            }
        }

        /*********************************分配方式处理****************************************/
        if(!"1".equals(reqBO.getDealByOutIdFlag())){
            // Only objectType "06" triggers the judgement. Its result is not read, so only an
            // exception from it would stop the call.
            if("06".equals(reqBO.getObjectType())){//库存调拨
                SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
                judgeReqBO.setmProvince(reqBO.getmProvince());
                judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
                judgeReqBO.setOutStoreNo(reqBO.getStorehouseId());
                smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
            }
            // For operType "2" the stock-number service is called twice with the same per-SKU
            // totals: first here with PURCHASE_IN_STOCK, where failures are only logged, then
            // below with OTHER_LOCK_STOCK, where failures throw.
            if("2".equals(reqBO.getOperType())){
                //同步redis库存数量，失败只记录日志
                SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
                redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
                redisAtomReqBO.setObjectType(reqBO.getObjectType());
                redisAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
                redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_IN_STOCK);
                try{
                    SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
                    if(redisAtomRspBO!=null && !"0000".equals(redisAtomRspBO.getRespCode())){
                        log.error("单据"+reqBO.getObjectId()+"同步redis失败:"+redisAtomRspBO.getRespDesc());
                    }
                }catch(Exception e){
                    log.error("单据"+reqBO.getObjectId()+"同步redis失败",e);
                }
            }

            //按操作类型处理redis库存，失败时抛出异常
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
            redisAtomReqBO.setObjectType(reqBO.getObjectType());
            redisAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
            if("2".equals(reqBO.getOperType())){
                redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
            }else if("1".equals(reqBO.getOperType())){
                redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.ALLOCATE_OUT_STOCK);
            }

            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if(redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())){
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(),redisAtomRspBO.getRespDesc());
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨出库单处理成功");
        return rspBO;
    }


    /**
     * Builds a stock-number change request that holds only a StockInfoBO keyed by storehouse,
     * material code, sku and the request's supplier, with status "1"; the line's quantity is not
     * set on it.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO po,SmcDealAllocateOutStoreStateBusiReqBO reqBO){
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoBO.setMaterialCode(po.getMaterialCode());
        stockInfoBO.setSkuId(po.getSkuId());
        stockInfoBO.setSupplierId(reqBO.getSupplierId());
        stockInfoBO.setStatus("1");

        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }

    /**
     * Writes one SyncStockErrorPO with a fresh id, status "0", the current time and the given
     * input and output text; insert errors are only logged.
     */
    private void saveInvokeInfo(Long objectId, Long storehouseId, String inputParam, String outParam){
        //保存日志

        SyncStockErrorPO syncStockErrorPO = new SyncStockErrorPO();
        syncStockErrorPO.setSeq(TkSnowFlakeUtils.nextId());
        syncStockErrorPO.setObjectId(objectId);
        syncStockErrorPO.setStorehouseId(storehouseId);
        syncStockErrorPO.setInputParams(inputParam);
        syncStockErrorPO.setOutputParams(outParam);
        syncStockErrorPO.setCreateTime(new Date());
        syncStockErrorPO.setStatus("0");
        try {
            syncStockErrorMapper.insert(syncStockErrorPO);
        }catch (Exception e){
            log.error("保存库存同步错误日志异常",e);
        }


    }

    /**
     * 组装额度计算入参
     */
    private SmcQuotaCheckAndCalcAtomReqBO assemblingQuotaCalcParam(SmcDealAllocateOutStoreStateBusiReqBO reqBO,Long shopId) {
        //根据商品ID获取skuPrice
        List<Long> skuIdList = new ArrayList<>();
        for(SmcBillSkuBO bo : reqBO.getSkuList()){
            skuIdList.add(bo.getSkuId());
        }
        SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        smcIntfSelectSkuAndSupListReqBO.setShopId(shopId);
        smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIdList);
        smcIntfSelectSkuAndSupListReqBO.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO skuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);
        // Rows without a price object are left out of the map, while a price object whose
        // costPrice is null maps to 0.
        Map<Long,Long> skuPriceMap = new HashedMap();
        if(skuAndSupListRspBO != null && skuAndSupListRspBO.getRows() != null){
            for(SmcSelectSkuAndSupListRspBO bo:skuAndSupListRspBO.getRows()){
                if(bo.getSkuPriceBO() != null){
                    //获取成本价
                    if(bo.getSkuPriceBO().getCostPrice() != null){
                        skuPriceMap.put(bo.getSkuId(),bo.getSkuPriceBO().getCostPrice());
                    }else{
                        skuPriceMap.put(bo.getSkuId(),0L);
                    }
                }

            }
        }

        List<SmcQuotaCalcBO> smcQuotaCalcBOS = new ArrayList<>();
        for(SmcBillSkuBO bo:reqBO.getSkuList()){
            SmcQuotaCalcBO smcQuotaCalcBO = new SmcQuotaCalcBO();
            smcQuotaCalcBO.setMaterialId(bo.getMaterialCode());
            smcQuotaCalcBO.setSkuId(bo.getSkuId());
            // num is billDetailNum and costPrice is the looked-up long, both turned into
            // BigDecimal without scale; for example, 3 units at cost 1500 give num 3 and costPrice
            // 1500.
            smcQuotaCalcBO.setNum(new BigDecimal(bo.getBillDetailNum()));
            smcQuotaCalcBO.setCostPrice(new BigDecimal(skuPriceMap.get(bo.getSkuId())));
            smcQuotaCalcBOS.add(smcQuotaCalcBO);
        }


        SmcQuotaCheckAndCalcAtomReqBO smcQuotaCheckAndCalcAtomReqBO = new SmcQuotaCheckAndCalcAtomReqBO();
        // busiType "4" and calcType "1" match the codes that saveQuotaClacErrorInfo writes, so
        // error log entries carry the same codes as the request. extOrderId is the objectId as
        // text.
        smcQuotaCheckAndCalcAtomReqBO.setBusiType("4");
        smcQuotaCheckAndCalcAtomReqBO.setCalcType("1");
        smcQuotaCheckAndCalcAtomReqBO.setExtOrderId(reqBO.getObjectId()+"");
        smcQuotaCheckAndCalcAtomReqBO.setProvId(reqBO.getmProvince());
        smcQuotaCheckAndCalcAtomReqBO.setShopId(shopId);
        smcQuotaCheckAndCalcAtomReqBO.setSkuList(smcQuotaCalcBOS);
        smcQuotaCheckAndCalcAtomReqBO.setmUserId(reqBO.getmUserId());
        smcQuotaCheckAndCalcAtomReqBO.setmName(reqBO.getmName());
        return smcQuotaCheckAndCalcAtomReqBO;
    }

    /**
     * Records a failed quota calculation for the bill with its shop id, province and storeAttr.
     * Errors from the log service are logged and not rethrown, so on this path quota failures do
     * not reach dealOutStoreBill's caller.
     */
    private void saveQuotaClacErrorInfo(SmcDealAllocateOutStoreStateBusiReqBO reqBO,Long shopId,String storeAttr){
        SmcQuotaCalcSaveLogAtomReqBO saveLogAtomReqBO = new SmcQuotaCalcSaveLogAtomReqBO();
        saveLogAtomReqBO.setBusiType("4");
        saveLogAtomReqBO.setCalcType("1");
        saveLogAtomReqBO.setCreateOper(reqBO.getmUserId());
        saveLogAtomReqBO.setCreateOperName(reqBO.getmName());
        saveLogAtomReqBO.setOrderId(reqBO.getObjectId()+"");
        saveLogAtomReqBO.setShopId(shopId);
        saveLogAtomReqBO.setProvId(reqBO.getmProvince());
        saveLogAtomReqBO.setStoreAttr(storeAttr);
        try {
            smcQuotaCalcSaveLogAtomService.saveQuotaCalcErrorLog(saveLogAtomReqBO);
        }catch (Exception e){
            log.error("保存额度计算错误日志异常",e);
        }


    }
}
