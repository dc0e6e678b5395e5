package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.ImsiSnCodeIndexMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockSyncAbnormalMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.ImsiSnCodeIndexPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StockSyncAbnormalPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;

    @Autowired
    private StockSyncAbnormalMapper stockSyncAbnormalMapper;

    @Autowired
    private ImsiSnCodeIndexMapper imsiSnCodeIndexMapper;

    @Autowired
    private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;

    @Autowired
    private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Override
    public SmcMatchWhRspBO outStockRealWh(SmcMatchWhReqBO reqBO) {
        // 入参校验
        checkParamsNew(reqBO, true);
        long startTime = System.currentTimeMillis();
        //0-已存在；1-新增
        String checkResult="";
        boolean checkOrderResult= false;
        //商城同步业务日志
        long startCurrentTime = System.currentTimeMillis();
        // B2B requests check for an existing "06" record with the order id. checkResult is "0"
        // when one exists and "1" otherwise, and it is passed to the history written at the end.
        if("1".equals(reqBO.getIsB2B())){
            checkResult = b2bOrderOperateStockHisBusiService.checkIsExsit(reqBO.getOrderId().toString(),"06")?"0":"1";
        }else{
            OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
            if (null!= reqBO.getOrderId()){
                checkOrderReqBO.setOrderId(reqBO.getOrderId()+"");
            }
            checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
            checkOrderReqBO.setOperateType("06");
             // For non-B2B requests, the recent-record result later sets primaryField1: "0" when
             // true, "1" when false.
             checkOrderResult= smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
        }
        // 数据处理
        dealParam(reqBO);

        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Long logicalWhId=reqBO.getLogicalWhId();
        // The requested logical warehouse is copied to sourceLogicalWhId before getChannelInfo
        // runs.
        if (reqBO.getLogicalWhId()!=null){
            reqBO.setSourceLogicalWhId(reqBO.getLogicalWhId());
        }
        Set<String> matCodes = new HashSet<>();
        // query所需售卖库存
        Long logicalId = getChannelInfo(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        // For B2B, the logical warehouse found by getChannelInfo replaces the requested one in all
        // later deductions and checks.
        if("1".equals(reqBO.getIsB2B())){
            logicalWhId=logicalId;
        }
        boolean prFlag=checkLogicalStockNumType(reqBO,logicalWhId);
        Set<String>imsis=new HashSet<>();
        //替换atom层参数
        Long linkNum=dealAtomReqParam(reqBO,imsis);

        //扣减渠道锁定库存
        modifyChannelLockNum(linkNum, reqBO, channelInfoPOS, saleNumMap, "01", prFlag);

        //扣减逻辑仓
        modifyLogicalStockNum(linkNum, reqBO, logicalStockMap, saleNumMap, "01", prFlag);

         //检验实仓存在条件
         checkRealWhInfos(reqBO.getWhId(),matCodes,saleNumMap,logicalWhId,prFlag);

         // 扣减实仓库存
         modifyRealStockNum(reqBO.getWhId(), saleNumMap, "01", logicalWhId, prFlag,reqBO.getmUserId());
        //替换实例模式imsi变更部分
        Map<String, String> map = modifyImsiStockNum(reqBO, imsis,linkNum);

        SmcMatchWhRspBO smcMatchWhRspBO = new SmcMatchWhRspBO();
        smcMatchWhRspBO.setSnCodeMap(map);
        smcMatchWhRspBO.setRespCode("0000");
        smcMatchWhRspBO.setRespDesc("操作成功");
        long endTime = System.currentTimeMillis();
        if ("1".equals(reqBO.getIsB2B())){
            // The elapsed time covers the whole operation. The non-B2B branch instead times from
            // startCurrentTime, taken after parameter checking.
            addB2bOrderOperateStockHisOut(reqBO,smcMatchWhRspBO,"06",checkResult,endTime-startTime);
        }else{
            OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
            if (null!= reqBO.getOrderId()){
                operateStockReqBO.setOrderId(reqBO.getOrderId()+"");
            }
            operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
            operateStockReqBO.setRespStatus(smcMatchWhRspBO.getRespCode());
            operateStockReqBO.setRespStatusDesc(smcMatchWhRspBO.getRespDesc());
            operateStockReqBO.setRespTime(System.currentTimeMillis()-startCurrentTime);
            operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            operateStockReqBO.setOutputParams(JSONObject.toJSONString(smcMatchWhRspBO));
            operateStockReqBO.setOperateType("06");
            if (checkOrderResult){
                operateStockReqBO.setPrimaryField1("0");
            }else {
                operateStockReqBO.setPrimaryField1("1");
            }
            smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
        }
        return smcMatchWhRspBO;
    }

    /**
     * 替换实例模式imsi变更部分
     * @param reqBO
     * @param imsis
     * @param linkNum
     */
    private Map<String, String> modifyImsiStockNum(SmcMatchWhReqBO reqBO, Set<String> imsis, Long linkNum) {
        // When no detail carries IMSIs, nothing is looked up, updated or logged, and the
        // response's SN code map is null, not empty.
        if (CollectionUtils.isEmpty(imsis)){
            return null;
        }
        //校验仓库情况是否 实例模式 是的话 直接结束
        StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByWhId(reqBO.getWhId());
        if (null==stockhouseInfoPO){
            log.error("仓库不存在");
            throw new SmcBusinessException("0002", "仓库不存在");
        }
        // This is the same four-flag test that decides instance mode; when it holds, the method
        // returns null and leaves the serial numbers as they are, so the response has no SN code
        // map.
        boolean prFlag = "3".equals(stockhouseInfoPO.getStorehouseLevel()) && "1".equals(stockhouseInfoPO.getEcDeliverFlag())
                && "1".equals(stockhouseInfoPO.getSharedFlag()) && "0".equals(stockhouseInfoPO.getDropShipFlag());
        if (prFlag){// 实例模式有其他的校验 在此不做处理
            return null;
        }

        List<StockInstancePO> stockInstancePOS = null;
        // 校验串号是否存在
        try {
            stockInstancePOS = stockInstanceMapper.selectBywhIdAndImsis(reqBO.getWhId(), imsis);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        if (CollectionUtils.isEmpty(stockInstancePOS) && !"1".equals(reqBO.getIsB2B())){
            log.error("未查询到可用串号信息");
        }
        List<ImsiSnCodeIndexPO> imsiSnCodeIndexPOS = null;
        // 查询串号对应的SN码
        try {
            ImsiSnCodeIndexPO imsiSnCodeIndexPO = new ImsiSnCodeIndexPO();
            imsiSnCodeIndexPO.setImsis(new ArrayList<>(imsis));
            imsiSnCodeIndexPOS = imsiSnCodeIndexMapper.qryImsiSnCodeIndexList(imsiSnCodeIndexPO);
        } catch (Exception e) {
            log.error("查询串号信息失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询串号信息失败");
        }
        // This checks stockInstancePOS again, not the SN index result, so an empty SN lookup by
        // itself only shows up in the per-detail check below.
        if (CollectionUtils.isEmpty(stockInstancePOS) && !"1".equals(reqBO.getIsB2B())){
            log.error("未查询到可用串号信息");
        }
        Set<String> imsiSet=new HashSet<>();
        Map<String,String> snCodeMap=new HashMap<>();//imisi与SN码的集合
        // stockInstancePOS comes from the mapper; the empty check above only logs, so an empty
        // list gives an empty imsiSet and every requested IMSI lands in tempSet.
        for (StockInstancePO imsiSnCodeIndexPO : stockInstancePOS) {
            imsiSet.add(imsiSnCodeIndexPO.getImsi());
        }
        if(CollectionUtils.isNotEmpty(imsiSnCodeIndexPOS)){
            imsiSnCodeIndexPOS.forEach(item->snCodeMap.put(item.getImsi(),item.getSnCode()));
        }
        log.debug("查询串号对应的SN码集合"+JSON.toJSONString(snCodeMap));
        log.debug("imsiSet"+JSON.toJSONString(imsiSet));
        // Only details flagged "1" for SN code must have an SN code for every IMSI. One missing
        // code stops the whole request with 0002, after the stock deductions made earlier in
        // outStockRealWh.
        for(SmcMatchWhDetailBO detail:reqBO.getDetails()){
            if ("1".equals(detail.getIsSnCode())) {
                for(String imsi:detail.getImsis()){
                    String snCode=snCodeMap.get(imsi);
                    if (StringUtils.isBlank(snCode)){
                        throw new SmcBusinessException("0002", "未查询到串号"+imsi+"对应的SN码");
                    }
                }
            }
        }
        Set<String> tempSet=new HashSet<>();
        tempSet.addAll(imsis);
        // This is the set of requested IMSIs with no stock instance in this warehouse. Each one is
        // written as a sync-abnormal record and the request still goes on.
        tempSet.removeAll(imsiSet);
        if(CollectionUtils.isNotEmpty(tempSet)){
            log.error("未查询到串号【"+tempSet+"】");
            for(SmcMatchWhDetailBO detailBO:reqBO.getDetails()){
                if(CollectionUtils.isEmpty(detailBO.getImsis())){
                    continue;
                }
                detailBO.getImsis().forEach(item->{
                    if(tempSet.contains(item)){
                        // A failed abnormal-record insert is only logged, so one failed record
                        // does not stop the out-stock.
                        try {
                            StockSyncAbnormalPO stockSyncAbnormalPO=new StockSyncAbnormalPO();
                            stockSyncAbnormalPO.setObjectType("10");
                            stockSyncAbnormalPO.setMaterialCode(detailBO.getMatCode());
                            stockSyncAbnormalPO.setImsi(item);
                            stockSyncAbnormalPO.setReqJson(JSON.toJSONString(reqBO));
                            stockSyncAbnormalPO.setAbnormalReason("未查询到串号");
                            stockSyncAbnormalPO.setCreateOperId(reqBO.getmUserId());
                            stockSyncAbnormalPO.setCreateOperName(reqBO.getmName());
                            stockSyncAbnormalPO.setCreateTime(new Date());
                            stockSyncAbnormalMapper.insertSelective(stockSyncAbnormalPO);

                        } catch (Exception e1) {
                            log.error("记录串号同步异常信息失败："+e1.getMessage());
                        }
                    }
                });
            }
        }
        // From here on, imsis holds only the IMSIs found in this warehouse. The caller's set is
        // changed in place, so the status update and the history rows skip any IMSI that was not
        // found.
        imsis.clear();
        imsis.addAll(imsiSet);
        try {
            if (CollectionUtils.isNotEmpty(imsis)) {
                // 更新串号状态为已出库
                stockInstanceMapper.updateImsiStatusBatch("04", imsis, "1".equals(reqBO.getIsB2B())?"1":null);
            }
        } catch (Exception e) {
            log.error("串号批量出库失败："+e.getMessage());
            throw new SmcBusinessException("0004", "串号批量出库失败");
        }
        List<SmcStockInstanceLogPO> logPOS = new ArrayList<>();
        Date date = new Date();
        for (String imsi : imsis) {
            SmcStockInstanceLogPO po = new SmcStockInstanceLogPO();
            po.setId(TkSnowFlakeUtils.nextId());
            // Each history row points to the bill id made in dealAtomReqParam, so the instance log
            // matches the out-stock bill.
            po.setObjectId(linkNum);
            po.setObjectType("10");
            po.setStorehouseId(reqBO.getWhId());
            po.setImsi(imsi);
            if ("1".equals(reqBO.getIsB2B())){
                po.setRemark("B2B下单 " + reqBO.getExtOrderCode());
            }else{
                po.setRemark("电商下单 " + reqBO.getExtOrderCode());
            }
            po.setCreateTime(date);
            po.setCreateOperId(reqBO.getmUserId());
            po.setCreateOperName(reqBO.getmName());
            logPOS.add(po);
        }
        // 记录串号出库历史
        try {
            if (CollectionUtils.isNotEmpty(logPOS)) {
                smcStockInstanceLogMapper.insertBatch(logPOS);
            }
        } catch (Exception e) {
            log.error("记录串号出库历史失败："+e.getMessage());
        }
        return snCodeMap;
    }

    /**
     * b2b 串码重复出库校验
     * @param imsis
     */
    private void imsiDoubleOutStock(Set<String> imsis){
        BillDetailInfoPO record = new BillDetailInfoPO();
        if(!CollectionUtils.isEmpty(imsis)){
            record.setImsiList(new ArrayList<>(imsis));
            record.setObjectType("16");
            List<BillDetailInfoPO> poList = billDetailInfoMapper.getList(record);
            Set<String> imlist = new HashSet<>();
            if(!CollectionUtils.isEmpty(poList)){
                imlist = poList.stream().map(item->item.getImsi()).collect(Collectors.toSet());
                throw new SmcBusinessException("0004", JSONObject.toJSONString(imlist) + "串码重复出库");
            }
        }
    }

    /**
     * b2b 串码重复出库校验，重复的串码记为同步异常
     * @param imsis
     * @param reqBO
     */
    private void imsiDoubleOutStockNew(Set<String> imsis,SmcMatchWhReqBO reqBO){
        BillDetailInfoPO record = new BillDetailInfoPO();
        if(!CollectionUtils.isEmpty(imsis)){
            record.setImsiList(new ArrayList<>(imsis));
            record.setObjectType("16");
            List<BillDetailInfoPO> poList = billDetailInfoMapper.getList(record);
            Set<String> imlist = new HashSet<>();
            if(!CollectionUtils.isEmpty(poList)){
                imlist = poList.stream().map(item->item.getImsi()).collect(Collectors.toSet());
                for(SmcMatchWhDetailBO detailBO:reqBO.getDetails()){
                    if(CollectionUtils.isEmpty(detailBO.getImsis())){
                        continue;
                    }
                    for(String imsi:detailBO.getImsis()){
                        if(imlist.contains(imsi)){
                            try {
                                StockSyncAbnormalPO stockSyncAbnormalPO=new StockSyncAbnormalPO();
                                stockSyncAbnormalPO.setObjectType("10");
                                stockSyncAbnormalPO.setMaterialCode(detailBO.getMatCode());
                                stockSyncAbnormalPO.setImsi(imsi);
                                stockSyncAbnormalPO.setAbnormalReason(imsi+"串码重复出库");
                                stockSyncAbnormalPO.setCreateOperId(reqBO.getmUserId());
                                stockSyncAbnormalPO.setCreateOperName(reqBO.getmName());
                                stockSyncAbnormalPO.setCreateTime(new Date());
                                stockSyncAbnormalMapper.insertSelective(stockSyncAbnormalPO);

                            } catch (Exception e) {
                                log.error("记录串号同步异常信息失败："+e.getMessage());
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * 替换atom层参数
     * @param reqBO
     * @return
     */
    private Long dealAtomReqParam(SmcMatchWhReqBO reqBO,Set<String>imsis) {
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        //出库单id
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        // B2B bills use object type "16" and other orders use "10"; the duplicate-out checks look
        // bills up by "16".
        if ("1".equals(reqBO.getIsB2B())){
            stockChangeObjectBO.setObjectType("16");
        }else{
            stockChangeObjectBO.setObjectType("10");
        }
        stockChangeObjectBO.setInStoreNo(null);
        stockChangeObjectBO.setOutStoreNo(reqBO.getWhId());
        stockChangeObjectBO.setHandObjectId(null);
        stockChangeObjectBO.setObjectState("02");
        if ("1".equals(reqBO.getIsB2B())){
            stockChangeObjectBO.setRemark("B2B下单 " + reqBO.getExtOrderCode());
        }else{
            stockChangeObjectBO.setRemark("电商下单 " + reqBO.getExtOrderCode());
        }
        stockChangeObjectBO.setRelativeObjectId(reqBO.getOrderId());
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);

        //出库单扩展信息
        BillExtendInfoBO billExtendInfoBO=new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setStorehouseId(reqBO.getWhId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);


        List<SmcBillSkuBO> billDetails = new ArrayList<>();
        Set<String> matCodes = reqBO.getDetails().stream().map(item->item.getMatCode()).collect(Collectors.toSet());
        Map<String, Long> skuMap = getSkuId(reqBO.getWhId(), matCodes);
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            // The sku map key is the material code joined to the warehouse id, e.g. "M001" with
            // warehouse 12 gives "M00112". It has to match how getSkuId builds its keys.
            String key = detail.getMatCode() + reqBO.getWhId();
            if (CollectionUtils.isEmpty(detail.getImsis())) {
                SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                billSkuBO.setMaterialCode(detail.getMatCode());
                billSkuBO.setBillDetailNum(detail.getOperNum());
                billSkuBO.setStorehouseId(reqBO.getWhId());
                billSkuBO.setSkuId(skuMap.get(key));
                billDetails.add(billSkuBO);
                continue;
            }
            for (String imsi : detail.getImsis()) {
                SmcBillSkuBO billSkuBO = new SmcBillSkuBO();
                billSkuBO.setMaterialCode(detail.getMatCode());
                // Every IMSI line carries the whole detail operNum, not 1, so a detail with 3
                // IMSIs and operNum 3 gives three lines of 3 each.
                billSkuBO.setBillDetailNum(detail.getOperNum());
                billSkuBO.setStorehouseId(reqBO.getWhId());
                billSkuBO.setImsi(imsi);
                billSkuBO.setSkuId(skuMap.get(key));
                billDetails.add(billSkuBO);
                imsis.add(imsi);
            }
        }
        atomReqBO.setBillDetailInfoBOList(billDetails);

        //调用进销存出库
        smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        return objectId;
    }

}
