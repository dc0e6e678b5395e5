/*
 * Spring service that occupies and releases stock in logical warehouses under a channel warehouse.
 * For an occupy, the request is validated and its details merged per material. Then the channel's
 * real stock is occupied through SmcStockChannelIntoDealBusiService, candidate warehouses are
 * collected through SmcMatchWarehouseBusiServiceImpl, and a logical temp-lock is attempted on them
 * in list order. Release and combined logical/real occupy call the delegate first and, only when
 * it answers "0000", send a temp-lock request with operType "2". The request object is changed
 * along the way (details replaced, channel and logical warehouse IDs set), so each later step
 * reads what earlier steps wrote into it.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockDetailBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelIntoDealRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockHouseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcStockChannelIntoDealBusiService;
import com.zenronix.smc.service.busi.SmcStockChannelLogicalIntoDealBusiService;

import java.util.ArrayList;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcStockChannelLogicalIntoDealBusiServiceImpl implements SmcStockChannelLogicalIntoDealBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockChannelLogicalIntoDealBusiServiceImpl.class);

    @Autowired
    private SmcStockChannelIntoDealBusiService smcStockChannelIntoDealBusiService;
    @Autowired
    private SmcMatchWarehouseBusiServiceImpl smcMatchWarehouseBusiServiceImpl;
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Override
    public SmcStockChannelIntoDealRspBO occupyChannelLogicalStock(SmcMatchWhReqBO reqBO) {
        log.info("触点逻辑占库入参" + JSON.toJSONString(reqBO));

        //1.入参校验
        checkParams(reqBO, false);
        //对参数进行处理,同一个IMSI不能做多次占用
        dealParam(reqBO);
        // Built fresh for the success path; if the real-stock occupy fails, the delegate's own
        // response is returned unchanged instead.
        SmcStockChannelIntoDealRspBO rspBO = new SmcStockChannelIntoDealRspBO();
        //2.占触点实库
        SmcStockChannelIntoDealRspBO rspBO1 = smcStockChannelIntoDealBusiService.occupyChannelStock(reqBO);
        if ("0000".equals(rspBO1.getRespCode())) {
            // Written back into the request so the following lookups, which all receive reqBO, see
            // the channel warehouse that was actually occupied.
            reqBO.setChannelWhId(rspBO1.getChannelWhId());
            rspBO.setChannelWhId(rspBO1.getChannelWhId());
            //3.正式占用触点下的逻辑仓
            List<SmcStockHouseBO> whList = new ArrayList<>();
            // These collections start empty and are filled by getShareChannelInfo as output
            // parameters; saleNumMap, keyed by material code, later supplies the requested
            // quantity per material in modifyLogicalLockNum.
            Map<String, Long> saleNumMap = new HashMap<>();
            List<SmcStockChannelInfoPO> channelInfoPOS = new ArrayList<>();
            //key-逻辑仓ID
            Map<Long, Map<Long, String>> allLogicalStockMap = new HashMap<>();
            Set<String> matCodes = new HashSet<>();
            smcMatchWarehouseBusiServiceImpl.getShareChannelInfo(reqBO, saleNumMap, channelInfoPOS, allLogicalStockMap, matCodes);

            //获取归属该机构下的所有实体仓
            List<StockhouseInfoPO> stockhouseInfoPOS = new ArrayList<>();
            smcMatchWarehouseBusiServiceImpl.getRealWhInfos(reqBO, stockhouseInfoPOS);
            //获取共享仓和实体仓可用库存信息,按优先级排序
            smcMatchWarehouseBusiServiceImpl.getShareRealWhAvailableInfos(reqBO, matCodes, saleNumMap, stockhouseInfoPOS, whList, false);

            // Declared outside the loop so the logical warehouse of the attempt that ended the
            // loop is reported; if whList is empty the loop never runs and the response still
            // carries "0000" with a null logical warehouse ID.
            Long whId = null;
            Long logicalWhId = null;
            boolean prFlag = false;
            //循环依次调用服务，调用成功以后跳出循环
            while (CollectionUtils.isNotEmpty(whList)) {
                SmcStockHouseBO smcStockHouse = whList.get(0);
                whId = smcStockHouse.getStorehouseId();
                logicalWhId = smcStockHouse.getLogicalWhId();
                prFlag = "1".equals(smcStockHouse.getRelationshipType());
                try {
                    // Set on the request before the call because modifyLogicalLockNum and
                    // occupyRelieveLogical read the logical warehouse ID from reqBO, not from a
                    // parameter.
                    reqBO.setLogicalWhId(logicalWhId);
                    modifyLogicalLockNum(reqBO, channelInfoPOS, saleNumMap, prFlag);
                } catch (SmcBusinessException e) {
                    // Only code "0027" with another candidate left moves on: with three
                    // candidates, a "0027" on the first removes it and the second is tried; a
                    // "0027" on the last remaining one, or any other code, is rethrown.
                    if ("0027".equals(e.getMsgCode()) && whList.size() > 1) {
                        whList.remove(0);
                        continue;
                    }
                    // Rethrown as a new exception carrying the same code and message, without the
                    // original as cause.
                    throw new SmcBusinessException(e.getMsgCode(), e.getMessage());
                }
                // Leaves after the first candidate that locks without error.
                break;
            }

            rspBO.setLogicalWhId(logicalWhId);
        } else {
            return rspBO1;
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    @Override
    public SmcStockChannelIntoDealRspBO relieveChanneLogicalStock(SmcMatchWhReqBO smcMatchWhReqBO) {
        log.info("触点逻辑解库入参" + JSON.toJSONString(smcMatchWhReqBO));
        //1.入参校验
        this.checkLogicalParams(smcMatchWhReqBO);
        // Real channel stock is released first; the logical temp-lock release with operType "2" is
        // only sent when that succeeds.
        SmcStockChannelIntoDealRspBO smcStockChannelIntoDealRspBO = smcStockChannelIntoDealBusiService.relieveChannelStock(smcMatchWhReqBO);
        if ("0000".equals(smcStockChannelIntoDealRspBO.getRespCode())) {
            SmcLogicalTempLockReqBO smcLogicalTempLockReqBO = occupyRelieveLogical(smcMatchWhReqBO, "2");
            smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(smcLogicalTempLockReqBO);
        } else {
            return smcStockChannelIntoDealRspBO;
        }
        return new SmcStockChannelIntoDealRspBO("0000", "操作成功");
    }

    @Override
    public SmcStockChannelIntoDealRspBO occupyChanneLogicalAndRealStock(SmcMatchWhReqBO smcMatchWhReqBO) {
        log.info("逻辑实体占库入参" + JSON.toJSONString(smcMatchWhReqBO));
        //1.入参校验
        this.checkLogicalParams(smcMatchWhReqBO);
        // The delegate's response is returned whether or not it succeeded; on "0000" a temp-lock
        // request with operType "2" is additionally sent for the same details.
        SmcStockChannelIntoDealRspBO rspBO = smcStockChannelIntoDealBusiService.occupyLogicalAndRealStock(smcMatchWhReqBO);
        if ("0000".equals(rspBO.getRespCode())) {
            SmcLogicalTempLockReqBO smcLogicalTempLockReqBO = occupyRelieveLogical(smcMatchWhReqBO, "2");
            smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(smcLogicalTempLockReqBO);
        }
        return rspBO;
    }

    /**
     * Checks every logical stock row found for the single logical warehouse on the request against
     * the requested quantity, then sends a temp-lock with operType "1". Free quantity is
     * avalibleNum minus fxTempLockNum: with 10 available and 4 locked, 6 is free, so a request of
     * 7 fails with "9999" and a request of 6 passes.
     */
    private void modifyLogicalLockNum(SmcMatchWhReqBO reqBO, List<SmcStockChannelInfoPO> channelInfoPOS, Map<String, Long> saleNumMap,
                                      boolean prFlag) {
        Set<Long> logicalIds = new HashSet<>();
        logicalIds.add(reqBO.getLogicalWhId());
        Set<String> matCodes = reqBO.getDetails().stream().map(item->{return item.getMatCode();}).collect(Collectors.toSet());
        List<SmcStockLogicalInfoPO> stockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(logicalIds,matCodes);
        // An empty query result for all requested materials fails with "9999" before any lock is
        // sent.
        if(CollectionUtils.isEmpty(stockLogicalInfoPOS)){
            throw new SmcBusinessException("9999","物料都为未查询到相关的逻辑仓库存信息!");
        }
        for(SmcStockLogicalInfoPO stockLogicalInfoPO:stockLogicalInfoPOS){
            Long operNum = saleNumMap.get(stockLogicalInfoPO.getMatCode());
            Long unsaleNum = stockLogicalInfoPO.getAvalibleNum() - stockLogicalInfoPO.getFxTempLockNum();
            if(unsaleNum.compareTo(operNum)<0){
                throw new SmcBusinessException("9999","逻辑仓中物料【" + stockLogicalInfoPO.getMatCode() + "】库存不足!");
            }
        }
        SmcLogicalTempLockReqBO smcLogicalTempLockReqBO = occupyRelieveLogical(reqBO, "1");
        smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(smcLogicalTempLockReqBO);
    }

    /**
     * Builds one temp-lock detail per request detail: bean properties are copied first, then the
     * logical warehouse ID from the request header and the material code and quantity are set
     * explicitly. Order source is fixed to "1"; operType "1" is passed when occupying and "2" on
     * the release and combined-occupy paths.
     */
    private SmcLogicalTempLockReqBO occupyRelieveLogical(SmcMatchWhReqBO smcMatchWhReqBO, String operType) {
        SmcLogicalTempLockReqBO smcLogicalTempLockReqBO = new SmcLogicalTempLockReqBO();
        List<SmcLogicalTempLockDetailBO> details = new ArrayList<>();
        for (SmcMatchWhDetailBO detail : smcMatchWhReqBO.getDetails()) {
            SmcLogicalTempLockDetailBO detailBO = new SmcLogicalTempLockDetailBO();
            BeanUtils.copyProperties(detail, detailBO);
            detailBO.setLogicalWhId(smcMatchWhReqBO.getLogicalWhId());
            detailBO.setMatCode(detail.getMatCode());
            detailBO.setOperNum(detail.getOperNum());
            details.add(detailBO);
        }
        smcLogicalTempLockReqBO.setExtOrderCode(smcMatchWhReqBO.getExtOrderCode());
        smcLogicalTempLockReqBO.setOrderSource("1");
        smcLogicalTempLockReqBO.setOperType(operType);
        smcLogicalTempLockReqBO.setDetails(details);
        return smcLogicalTempLockReqBO;
    }

    /**
     * Checks only for a null request and a null logical warehouse ID, both with code "0001";
     * details are not validated here.
     */
    private void checkLogicalParams(SmcMatchWhReqBO reqBO) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getLogicalWhId()) {
            log.error("逻辑仓ID为空");
            throw new SmcBusinessException("0001", "逻辑仓为空");
        }
    }

    /**
     * The only call shown passes false for checkRealWhFlag, so the real-warehouse ID check is
     * skipped on that path.
     */
    private void checkParams(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()) {
            log.error("触点仓ID和机构ID必填其一");
            throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if(checkRealWhFlag && null == reqBO.getWhId()) {
            log.error("实体仓ID为空");
            throw new SmcBusinessException("0001", "实体仓ID为空");
        }

        // Ship type may be blank only when isB2B is "1".
        if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
            log.error("发货方式为空");
            throw new SmcBusinessException("0002", "发货方式为空");
        }

        for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }
            if (null == detailBO.getOperNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }
            if (CollectionUtils.isNotEmpty(detailBO.getImsis())) {
                // When IMSIs are given, their count must equal the quantity: quantity 3 with 2
                // IMSIs fails with "0013"; a null or empty IMSI list skips this check.
                if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                    log.error("串号数量与销售数量不符");
                    throw new SmcBusinessException("0013", "串号数量与销售数量不符");
                }
            }
        }
    }

    /**
     * Merges details per material code in two separate groups, so a material can appear twice in
     * the result, once per group. Lines without IMSIs are summed: A×2 and A×1 become A×3. Lines
     * with IMSIs are summed and their IMSIs united: B×1 {x} and B×1 {y} become B×2 {x, y}. The
     * output order follows HashMap iteration, not the input order.
     */
    private void dealParam(SmcMatchWhReqBO reqBO) {
        Map<String, Long> map = new HashMap<>();
        Map<String, Long> map1 = new HashMap<>();
        List<SmcMatchWhDetailBO> details = new ArrayList<>();

        reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
            if (CollectionUtils.isEmpty(smcMatchWhDetailBO.getImsis())) {
                Long operNum = map.get(smcMatchWhDetailBO.getMatCode());
                if (operNum == null){
                    map.put(smcMatchWhDetailBO.getMatCode(),smcMatchWhDetailBO.getOperNum());
                }else {
                    map.put(smcMatchWhDetailBO.getMatCode(),operNum+smcMatchWhDetailBO.getOperNum());
                }
            } else {
                Long operNum = map1.get(smcMatchWhDetailBO.getMatCode());
                if (operNum == null){
                    map1.put(smcMatchWhDetailBO.getMatCode(),smcMatchWhDetailBO.getOperNum());
                }else {
                    map1.put(smcMatchWhDetailBO.getMatCode(),operNum+smcMatchWhDetailBO.getOperNum());
                }
            }
        });

        if (!map.isEmpty()){
            map.forEach((matCode, operNum) -> {
                SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                smcMatchWhDetailBO1.setMatCode(matCode);
                smcMatchWhDetailBO1.setOperNum(operNum);
                details.add(smcMatchWhDetailBO1);
            });
        }

        if (!map1.isEmpty()){
            map1.forEach((matCode, operNum) -> {
                SmcMatchWhDetailBO smcMatchWhDetailBO1 = new SmcMatchWhDetailBO();
                smcMatchWhDetailBO1.setMatCode(matCode);
                smcMatchWhDetailBO1.setOperNum(operNum);
                reqBO.getDetails().forEach(smcMatchWhDetailBO -> {
                    if (smcMatchWhDetailBO.getMatCode().equals(matCode) && CollectionUtils.isNotEmpty(smcMatchWhDetailBO.getImsis())) {
                        if (CollectionUtils.isNotEmpty(smcMatchWhDetailBO1.getImsis())) {
                            // The union is a set, so an IMSI repeated across lines appears once,
                            // while the quantity stays the summed value from map1.
                            Set set = smcMatchWhDetailBO.getImsis().stream().collect(Collectors.toSet());
                            set.addAll(smcMatchWhDetailBO1.getImsis());
                            smcMatchWhDetailBO1.setImsis(set);
                        } else {
                            smcMatchWhDetailBO1.setImsis(smcMatchWhDetailBO.getImsis());
                        }
                    }
                });
                details.add(smcMatchWhDetailBO1);
            });
        }

        // Replaces the caller's detail list; every later step in the occupy flow works on the
        // merged list.
        reqBO.setDetails(details);
        log.debug("占库处理后的参数:{}", JSONObject.toJSONString(reqBO));
    }
}
