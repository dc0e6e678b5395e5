package com.zenronix.smc.service.busi.impl;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcOrderOperateStockAtomService;
import com.zenronix.smc.service.atom.bo.OrderOperateStockMessageAtomBO;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    @Autowired
    private SmcOrderOperateStockAtomService smcOrderOperateStockAtomService;

    @Override
    public SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
        checkParams(reqBO, false);
        dealParam(reqBO);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        Long logicalWhId = null;
        String successFlag = null;
        getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS ,allLogicalStockMap,matCodes);
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfosAll(reqBO, stockhouseInfoPOS);
        Long whId = null;
        String saleOrg = null;
        String saleOffice = null;
        String scmConcatNo = null;
        String outOrgTreePath = null;
        // Only the last entry's fields survive this loop; they are the fallback response values
        // when whList comes back empty.
        if (!CollectionUtils.isEmpty(stockhouseInfoPOS)) {
            for (StockhouseInfoPO po : stockhouseInfoPOS) {
                whId = po.getStorehouseId();
                saleOrg = po.getSaleOrg();
                saleOffice = po.getSaleOffice();
                scmConcatNo = po.getScmConcatNo();
                logicalWhId = po.getLogicalWhId();
                outOrgTreePath = po.getOutOrgTreePath();
            }
        }
        log.debug("mr00033-0000:{}", JSONObject.toJSONString(stockhouseInfoPOS));
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // successFlag is passed by value and is still null here, so the callee cannot change it;
        // the real flag is read per warehouse inside the loop below.
        getAllValueRealWhAvailableInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, successFlag,true);
        log.debug("mr0001:{}", JSONObject.toJSONString(whList));
        log.info("mr0002:{}", successFlag);
        boolean prFLag = false;
        // Tries candidate warehouses in list order: on stock shortage ("0027") the head entry is
        // dropped and the next one is tried, but only while at least two remain, so the last
        // candidate's shortage is rethrown to the caller.
        while (CollectionUtils.isNotEmpty(whList)) {
            SmcStockHouseBO smcStockHouse = whList.get(0);
            whId = smcStockHouse.getStorehouseId();
            saleOrg = smcStockHouse.getSaleOrg();
            saleOffice = smcStockHouse.getSaleOffice();
            scmConcatNo = smcStockHouse.getScmConcatNo();
            logicalWhId = smcStockHouse.getLogicalWhId();
            outOrgTreePath = smcStockHouse.getOutOrgTreePath();
            prFLag = "1".equals(smcStockHouse.getRelationshipType());
            log.info("mr00022:{}", smcStockHouse.getSuccessFlag());
            successFlag = smcStockHouse.getSuccessFlag();
            log.debug("mr000222:{}", successFlag);
            //成功标识不为成功时不再占库
            if (!"0".equals(successFlag)) {
                break;
            }
            log.debug("mr0002222:{}", successFlag);
            try {
                modifyChannelLockNumAllValue(null, reqBO, channelInfoPOS, saleNumMap, "02", prFLag);
            } catch (SmcBusinessException e) {
                //库存不足的时候
                if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                    // Removing the head makes whList in the response hold only the warehouse that
                    // was locked plus the untried ones after it.
                    whList.remove(0);
                    continue;
                }
                throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
            }
            // Any outcome other than a shortage exception ends the loop after one lock attempt;
            // the loop never retries the same warehouse.
            break;
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setRealWhId(whId);
        rspBO.setLogicalWhId(logicalWhId);

        rspBO.setSaleOrg(saleOrg);
        rspBO.setSaleOffice(saleOffice);
        rspBO.setScmConcatNo(scmConcatNo);
        rspBO.setOutOrgTreePath(outOrgTreePath);
        // The response code follows the flag of the last warehouse examined, not whether
        // modifyChannelLockNumAllValue ran; with an empty whList the flag stays null and the code
        // is "0027".
        if ("0".equals(successFlag)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } else {
            rspBO.setRespCode("0027");
            rspBO.setRespDesc("实体库存缺货,占库失败");
        }
        rspBO.setWhList(whList);
        return rspBO;
    }

    @Override
    public SmcMatchWhRspBO lockSourcingRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("占库入参:{}", JSONObject.toJSONString(reqBO));
        allvalueCheckParam(reqBO, "qryRealWhAllValue");
        dealParam(reqBO);

        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();

        // A repeated matCode keeps only the operNum of its last detail, since put overwrites the
        // earlier value.
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfosAll2(reqBO, stockhouseInfoPOS);

        List<SmcStockHouseBO> whList = new ArrayList<>();
        getAllValueRealWh(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, false);
        Long whId = null;
        Long logicalWhId = null;
        String saleOrg = null;
        String saleOffice = null;
        String scmConcatNo = null;
        String factory = null;
        String stockAddr = null;
        String outOrgTreePath = null;
        boolean prFLag = false;

        if (CollectionUtils.isNotEmpty(whList)) {
            SmcStockHouseBO smcStockHouse = whList.get(0);
            whId = smcStockHouse.getStorehouseId();
            factory = smcStockHouse.getScmFactory();
            stockAddr = smcStockHouse.getScmStockAddr();
            saleOrg = smcStockHouse.getSaleOrg();
            saleOffice = smcStockHouse.getSaleOffice();
            scmConcatNo = smcStockHouse.getScmConcatNo();
            outOrgTreePath = smcStockHouse.getOutOrgTreePath();
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        rspBO.setRealWhId(whId);
        // logicalWhId and prFLag are never assigned in this method, so the response always carries
        // a null logical warehouse id.
        rspBO.setLogicalWhId(logicalWhId);
        rspBO.setFactory(factory);
        rspBO.setSaleOrg(saleOrg);
        rspBO.setStockAddr(stockAddr);
        rspBO.setSaleOffice(saleOffice);
        rspBO.setScmConcatNo(scmConcatNo);
        rspBO.setOutOrgTreePath(outOrgTreePath);
        // Always reports success, even when no warehouse matched and every warehouse field is
        // null; no stock is changed on this path.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setWhList(whList);
        return rspBO;
    }

    /**
     * Ship type "04" always counts as the shared path; "05" asks the logical warehouse's isShare
     * flag; any other type returns false. A missing logical warehouse under "05" fails with
     * "0002".
     */
    private boolean checkLogicalStockNumType(SmcMatchWhReqBO reqBO, Long logicalWhId) {
        if ("04".equals(reqBO.getShipType())) {
            return true;
        } else if ("05".equals(reqBO.getShipType())) {
            SmcStockhouseLogicalInfoPO po = smcStockhouseLogicalInfoDAO.selectByPrimaryKey(logicalWhId);
            if (null == po) {
                log.error("仓库不存在");
                throw new SmcBusinessException("0002", "仓库不存在");
            }
            boolean prFlag = "1".equals(po.getIsShare());
            return prFlag;
        }
        return false;
    }

    /**
     * Under ship type "05" the warehouse counts as shared only when all four conditions hold:
     * level "3", EC delivery "1", shared "1" and drop-ship "0".
     */
    private boolean checkStockNumType(SmcMatchWhReqBO reqBO, Long whId) {
        if ("04".equals(reqBO.getShipType())) {
            return true;
        } else if ("05".equals(reqBO.getShipType())) {
            StockhouseInfoPO stockhouseInfoPO = stockhouseInfoMapper.selectByWhId(whId);
            if (null == stockhouseInfoPO) {
                log.error("仓库不存在");
                throw new SmcBusinessException("0002", "仓库不存在");
            }
            boolean prFlag = "3".equals(stockhouseInfoPO.getStorehouseLevel())
                    && "1".equals(stockhouseInfoPO.getEcDeliverFlag()) && "1".equals(stockhouseInfoPO.getSharedFlag()) && "0".equals(stockhouseInfoPO.getDropShipFlag());
            return prFlag;
        }
        return false;
    }

    @Override
    public SmcMatchWhRspBO unlockRealWh(SmcMatchWhReqBO reqBO) {
        // A source logical warehouse id is required because all the release steps below run
        // against it rather than against the logical warehouse in the request.
        if (ObjectUtils.isEmpty(reqBO.getSourceLogicalWhId())) {
            log.error("未传原逻辑库ID信息");
            throw new SmcBusinessException("0002", "未传原逻辑库ID信息");
        }
        checkParams(reqBO, true);
        long startCurrentTime = System.currentTimeMillis();
        OrderOperateStockMessageAtomBO checkOrderReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            checkOrderReqBO.setOrderId(reqBO.getOrderId() + "");
        }
        checkOrderReqBO.setExtOrderCode(reqBO.getExtOrderCode());
        checkOrderReqBO.setOperateType("04");
        // Checked before any stock is released, so the result describes the order's history prior
        // to this unlock; it decides the primaryField1 marker ("0" or "1") written in the record
        // at the end.
        boolean checkOrderResult = smcOrderOperateStockAtomService.checkRecentRecordType(checkOrderReqBO);
        dealParam(reqBO);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Set<String> matCodes = new HashSet<>();
        Long logicalWhId = 0L;
        Long channelId = 0L;
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = getChannelInfoNew(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        logicalWhId = reqBO.getSourceLogicalWhId();
        boolean prFlag = true;
        // Only the last logical stock record decides prFlag; with an empty list it stays true.
        for (SmcStockLogicalInfoPO smcStockLogicalInfoPO : smcStockLogicalInfoPOS) {
            prFlag = "1".equals(smcStockLogicalInfoPO.getRelationshipType());
        }
        // The source warehouse takes precedence; the target whId is used only when no source is
        // given, and the same choice is repeated for the real stock update below.
        if (ObjectUtils.isEmpty(reqBO.getSourceWhId())) {
            checkRealWhInfos(reqBO.getWhId(), matCodes, saleNumMap, logicalWhId, prFlag);
        } else {
            checkRealWhInfos(reqBO.getSourceWhId(), matCodes, saleNumMap, logicalWhId, prFlag);
        }
        // The release order is channel, then logical, then real stock, all with operation "03";
        // the real warehouse is validated before any of them so a failed check changes nothing.
        modifyChannelLockNum(null, reqBO, channelInfoPOS, saleNumMap, "03", prFlag);
        modifyLogicalStockNum(null, reqBO, logicalStockMap, saleNumMap, "03", prFlag);
        if (ObjectUtils.isEmpty(reqBO.getSourceWhId())) {
            modifyRealStockNum(reqBO.getWhId(), saleNumMap, "03", logicalWhId, prFlag, reqBO.getmUserId());
        } else {
            modifyRealStockNum(reqBO.getSourceWhId(), saleNumMap, "03", logicalWhId, prFlag, reqBO.getmUserId());
        }
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO("0000", "操作成功");

        OrderOperateStockMessageAtomBO operateStockReqBO = new OrderOperateStockMessageAtomBO();
        if (null != reqBO.getOrderId()) {
            operateStockReqBO.setOrderId(reqBO.getOrderId() + "");
        }
        operateStockReqBO.setExtOrderCode(reqBO.getExtOrderCode());
        operateStockReqBO.setRespStatus(rspBO.getRespCode());
        operateStockReqBO.setRespStatusDesc(rspBO.getRespDesc());
        operateStockReqBO.setRespTime(System.currentTimeMillis() - startCurrentTime);
        operateStockReqBO.setInputParams(JSONObject.toJSONString(reqBO));
        operateStockReqBO.setOutputParams(JSONObject.toJSONString(rspBO));
        operateStockReqBO.setOperateType("04");
        if (checkOrderResult) {
            operateStockReqBO.setPrimaryField1("0");
        } else {
            operateStockReqBO.setPrimaryField1("1");
        }
        // The operation record is written only when every step succeeded; an exception above skips
        // it.
        smcOrderOperateStockAtomService.insertOrderStockRecord(operateStockReqBO);
        return rspBO;
    }

    @Override
    public SmcMatchWhRspBO listRealWh(SmcMatchWhReqBO reqBO) {
        checkParams(reqBO, false);
        Map<String, Long> saleNumMap = new HashMap<>();
        List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
        Map<Long, String> logicalStockMap = new HashMap<>();
        Long logicalWhId = 0L;
        Set<String> matCodes = new HashSet<>();
        logicalWhId = getChannelInfo(reqBO, saleNumMap, channelInfoPOS, logicalStockMap, matCodes);
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfos(reqBO, stockhouseInfoPOS);
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // Assumes getChannelInfo filled at least one channel record; an empty list throws
        // IndexOutOfBoundsException here.
        getRealWhStockInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, channelInfoPOS.get(0).getOrgId(), whList, logicalWhId, false);
        return new SmcMatchWhRspBO("0000", "操作成功", whList);
    }

    @Override
    public SmcMatchWhRspBO listRealWhAllValue(SmcMatchWhReqBO reqBO) {
        log.info("验证入参:{}", JSONObject.toJSONString(reqBO));
        allvalueCheckParam(reqBO, "qryRealWhAllValue");
        List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
        getRealWhInfosAll3(reqBO, stockhouseInfoPOS);
        log.debug("mr111:{}", JSONObject.toJSONString(stockhouseInfoPOS));
        List<SmcStockHouseBO> whList = new ArrayList<>();
        // whList is always empty at this point and is never filled or returned by this method.
        log.info("mr222:{}", JSONObject.toJSONString(whList));
        SmcMatchWhRspBO rspBO = new SmcMatchWhRspBO();
        // Every field comes from the first real warehouse; an empty query result throws
        // IndexOutOfBoundsException instead of returning an error code.
        rspBO.setRealWhId(stockhouseInfoPOS.get(0).getStorehouseId());
        rspBO.setRealWhName(stockhouseInfoPOS.get(0).getStorehouseName());
        rspBO.setSaleOrg(stockhouseInfoPOS.get(0).getSaleOrg());
        rspBO.setSaleOffice(stockhouseInfoPOS.get(0).getSaleOffice());
        rspBO.setScmConcatNo(stockhouseInfoPOS.get(0).getScmConcatNo());
        rspBO.setOutOrgTreePath(stockhouseInfoPOS.get(0).getOutOrgTreePath());
        rspBO.setStockAddr(stockhouseInfoPOS.get(0).getScmStockAddr());
        rspBO.setFactory(stockhouseInfoPOS.get(0).getScmFactory());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    @Override
    public SmcMatchWhRspBO lockNewRealWh(SmcMatchWhReqBO reqBO) {
        checkLocakNewParams(reqBO);
        // Releases the old lock first; if that throws, nothing new is locked.
        unlockRealWh(reqBO);
        // Cleared after the unlock so the following lockRealWh call does not see the source
        // logical warehouse id; reqBO is changed in place, so the caller sees it cleared too.
        reqBO.setSourceLogicalWhId(null);
        SmcMatchWhRspBO rspBO = lockRealWh(reqBO);
        return rspBO;
    }

    /**
     * Moving a lock requires a source warehouse id that differs from the target and a source
     * logical warehouse id; the checks stop at the first failure, and a null target whId passes
     * the equality check.
     */
    private void checkLocakNewParams(SmcMatchWhReqBO reqBO) {
        if (null == reqBO.getSourceWhId()) {
            log.error("原仓库ID为空");
            throw new SmcBusinessException("0001", "原仓库ID为空");
        }
        if (reqBO.getSourceWhId().equals(reqBO.getWhId())) {
            log.error("原仓库ID与目标仓库ID相同");
            throw new SmcBusinessException("0028", "原仓库ID与目标仓库ID相同");
        }
        if (null == reqBO.getSourceLogicalWhId()) {
            log.error("原逻辑仓ID为空");
            throw new SmcBusinessException("0001", "原逻辑仓ID为空");
        }
    }

}
