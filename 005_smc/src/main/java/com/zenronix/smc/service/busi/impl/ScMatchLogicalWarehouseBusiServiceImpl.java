/*
 * Occupies or releases stock in logical warehouses for distribution orders by building an
 * SmcLogicalTempLockReqBO and passing it to occupyRelieveLogicalTempLock. The locking paths set
 * operation type "1" and first run getLogicalWhIds. That method replaces each channel-warehouse
 * detail with one detail per logical warehouse, splitting the requested quantity across the
 * logical stock rows found for that channel warehouse and material. The unlocking paths set
 * operation type "2" and take logical warehouse ids from an upstream response or from the request
 * itself. Every path that reaches the lock service sets order source "2", and an upstream response
 * code other than "0000" is turned into an SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockDetailBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcMatchLogicalWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import com.zenronix.smc.service.busi.SmcStockChannelIntoDealBusiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScMatchLogicalWarehouseBusiServiceImpl implements SmcMatchLogicalWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScMatchLogicalWarehouseBusiServiceImpl.class);
    /**
     * Read only in getLogicalWhIds, with one query per detail line.
     */
    @Autowired
    private SmcStockLogicalInfoDAO stockLogicalInfoDAO;
    @Autowired
    private SmcStockChannelIntoDealBusiService smcStockChannelIntoDealBusiService;
    @Autowired
    private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;
    @Autowired
    private SmcMatchWarehouseBusiService smcMatchWarehouseBusiService;

    /**
     * 分销逻辑仓临占
     * @param reqBO
     * @return
     */
    @Override
    public SmcLogicalTempLockRspBO matchLogicalWarehouse(SmcLogicalTempLockReqBO reqBO) {
        log.info("分销逻辑仓临占入参:{}"+ JSONObject.toJSONString(reqBO));
        // Rewrites the caller's details in place before the type and source are set; if stock is
        // short it throws, and the lock service is never called.
        getLogicalWhIds(reqBO);
        reqBO.setOperType("1");
        reqBO.setOrderSource("2");
        return smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(reqBO);
    }

    @Override
    public SmcLogicalTempLockRspBO matchChannelLogicalWarehouse(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Business type "02" locks, "03" unlocks, and any other value returns an empty response
        // without touching stock.
        if ("02".equals(reqBO.getBusiType())){
            return lockStock(reqBO);
        }else if ("03".equals(reqBO.getBusiType())){
            return unLockStock(reqBO);
        }
        return new SmcLogicalTempLockRspBO();
    }

    /**
     * 获得物料码来源
     * @param reqBO
     * @return
     */
    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Fetches the stock source for each goods line, then releases those same quantities from
        // their logical warehouses and returns the source response. The release result is not
        // inspected, so only an exception from it reaches the caller.
        ScMatchChannelWarehouseAbilityRspBO rspBO = smcMatchWarehouseBusiService.getStockSourceNew(reqBO);
        if (!"0000".equals(rspBO.getRespCode())){
            throw new SmcBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
        }
        List<SmcLogicalTempLockDetailBO>  logicalTempLockDetailBOS = new ArrayList<>();
        rspBO.getChannelGoodsDetailList().forEach(scChannelGoodsDetailBO -> {
            scChannelGoodsDetailBO.getSource().forEach(smcSourceDetailBO -> {
                SmcLogicalTempLockDetailBO logicalTempLockDetailBO = new SmcLogicalTempLockDetailBO();
                logicalTempLockDetailBO.setLogicalWhId(smcSourceDetailBO.getLogicalWhId());
                // One release detail is made per source entry per goods line; for example, a line
                // with two sources yields two details that share its material code.
                logicalTempLockDetailBO.setMatCode(scChannelGoodsDetailBO.getMatCode());
                logicalTempLockDetailBO.setOperNum(smcSourceDetailBO.getNum());
                logicalTempLockDetailBOS.add(logicalTempLockDetailBO);
            });
        });
        SmcLogicalTempLockReqBO logicalTempLockReqBO = new SmcLogicalTempLockReqBO();
        logicalTempLockReqBO.setOperType("2");
        logicalTempLockReqBO.setOrderSource("2");
        logicalTempLockReqBO.setDetails(logicalTempLockDetailBOS);
        // The order id must be present here, since toString is called on it.
        logicalTempLockReqBO.setExtOrderCode(reqBO.getOrderId().toString());
        smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(logicalTempLockReqBO);
        return rspBO;
    }

    /**
     * 拆单逻辑仓库解锁
     * @param reqBO
     * @return
     */
    private SmcLogicalTempLockRspBO unLockStock(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // The channel match response is only checked for success; the release details come from
        // the request's own per-line lock details, not from this response.
        ScMatchChannelWarehouseAbilityRspBO channelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(reqBO);
        if (!"0000".equals(channelWarehouseAbilityRspBO.getRespCode())){
            throw new SmcBusinessException(channelWarehouseAbilityRspBO.getRespCode(),channelWarehouseAbilityRspBO.getRespDesc());
        }
        SmcLogicalTempLockReqBO logicalTempLockReqBO = new SmcLogicalTempLockReqBO();
        logicalTempLockReqBO.setOperType("2");
        logicalTempLockReqBO.setOrderSource("2");
        logicalTempLockReqBO.setExtOrderCode(reqBO.getOrderId().toString());
        List<SmcLogicalTempLockDetailBO> logicalTempLockDetailBOS = new ArrayList<>();
        reqBO.getChannelGoodsDetailList().forEach(scChannelGoodsDetailBO -> {
            scChannelGoodsDetailBO.getScLogicalTempLockDetailBOS().forEach(scLogicalTempLockDetailBO -> {
                SmcLogicalTempLockDetailBO logicalTempLockDetailBO = new SmcLogicalTempLockDetailBO();
                // BeanMapper copies same-named fields, so the release uses whatever the request's
                // lock detail carries under matching names.
                BeanMapper.copy(scLogicalTempLockDetailBO,logicalTempLockDetailBO);
                logicalTempLockDetailBOS.add(logicalTempLockDetailBO);
            });
        });
        logicalTempLockReqBO.setDetails(logicalTempLockDetailBOS);
        return smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(logicalTempLockReqBO);
    }

    /**
     * 拆单逻辑仓库锁定
     * @param reqBO
     * @return
     */
    private SmcLogicalTempLockRspBO lockStock(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Here the matched response drives the lock. Each goods line becomes one detail with its
        // channel warehouse, material and quantity, which getLogicalWhIds then splits into logical
        // warehouse details.
        ScMatchChannelWarehouseAbilityRspBO channelWarehouseAbilityRspBO = scMatchChannelWarehouseBusiService.matchChannelWarehouse(reqBO);
        if (!"0000".equals(channelWarehouseAbilityRspBO.getRespCode())){
            throw new SmcBusinessException(channelWarehouseAbilityRspBO.getRespCode(),channelWarehouseAbilityRspBO.getRespDesc());
        }
        SmcLogicalTempLockReqBO logicalTempLockReqBO = new SmcLogicalTempLockReqBO();
        logicalTempLockReqBO.setOperType("1");
        logicalTempLockReqBO.setOrderSource("2");
        List<SmcLogicalTempLockDetailBO> logicalTempLockDetailBOS = new ArrayList<>();
        channelWarehouseAbilityRspBO.getChannelGoodsDetailList().forEach(scChannelGoodsDetailBO -> {
                    SmcLogicalTempLockDetailBO logicalTempLockDetailBO = new SmcLogicalTempLockDetailBO();
                    logicalTempLockDetailBO.setChannelWhId(scChannelGoodsDetailBO.getChannelWhId());
                    logicalTempLockDetailBO.setMatCode(scChannelGoodsDetailBO.getMatCode());
                    logicalTempLockDetailBO.setOperNum(scChannelGoodsDetailBO.getNum());
                    logicalTempLockDetailBOS.add(logicalTempLockDetailBO);
                });
        logicalTempLockReqBO.setDetails(logicalTempLockDetailBOS);
        getLogicalWhIds(logicalTempLockReqBO);
        return smcStockChannelIntoDealBusiService.occupyRelieveLogicalTempLock(logicalTempLockReqBO);
    }

    /**
     * 获得逻辑库信息
     * @param reqBO
     */
    private void getLogicalWhIds(SmcLogicalTempLockReqBO reqBO) {
        // Builds a new detail list that replaces the request's list only after every input detail
        // is fully covered, so a failure part way through leaves the request unchanged. For each
        // detail it walks the logical stock rows in the order returned and takes from each row as
        // much as is still needed.
        List<SmcLogicalTempLockDetailBO>  logicalTempLockDetailBOS = new ArrayList<>();
        reqBO.getDetails().forEach(smcLogicalTempLockDetailBO -> {
            Long operNum = smcLogicalTempLockDetailBO.getOperNum();
            List<SmcStockLogicalInfoPO> stockLogicalInfoPOS = stockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(smcLogicalTempLockDetailBO.getChannelWhId(), new HashSet<>(Collections.singleton(smcLogicalTempLockDetailBO.getMatCode())));
            if (CollectionUtils.isEmpty(stockLogicalInfoPOS)){
                throw new SmcBusinessException("9999", "物料【"+smcLogicalTempLockDetailBO.getMatCode()+"】未查询到相关的逻辑仓库存信息!");
            }
            for (SmcStockLogicalInfoPO stockLogicalInfoPO : stockLogicalInfoPOS){
                // Free quantity is the available count minus both temporary lock counts. A
                // negative result skips the row, while zero still adds a detail with quantity
                // zero.
                Long unsaleNum = stockLogicalInfoPO.getAvalibleNum()-stockLogicalInfoPO.getFxTempLockNum()-stockLogicalInfoPO.getEcTempLockNum();
                SmcLogicalTempLockDetailBO logicalTempLockDetailBO = new SmcLogicalTempLockDetailBO();
                // Each output detail starts as a copy of the input detail, so the channel
                // warehouse and material code carry over and only the quantity and logical
                // warehouse id change.
                BeanMapper.copy(smcLogicalTempLockDetailBO,logicalTempLockDetailBO);
                if (unsaleNum.compareTo(0L)<0){
                    continue;
                }
                // Example: needing 10 from rows with free quantities 4, 3 and 8 gives details of 4
                // and 3, then 3 from the third row because 8 exceeds the remaining 3, and the loop
                // stops.
                if (unsaleNum.compareTo(operNum)>0){
                    // 当前逻辑仓足够，占用剩余数量
                    logicalTempLockDetailBO.setOperNum(operNum);
                    logicalTempLockDetailBO.setLogicalWhId(stockLogicalInfoPO.getLogicalWhId());
                    logicalTempLockDetailBOS.add(logicalTempLockDetailBO);
                    operNum = 0L;
                    break;
                }
                // A row whose free quantity equals the remaining need also lands here and brings
                // the remainder to zero.
                logicalTempLockDetailBO.setOperNum(unsaleNum);
                logicalTempLockDetailBO.setLogicalWhId(stockLogicalInfoPO.getLogicalWhId());
                logicalTempLockDetailBOS.add(logicalTempLockDetailBO);
                operNum-=unsaleNum;
                if (operNum.compareTo(0L)==0){
                    break;
                }
            }
            // The rows ran out before the quantity was covered, so the whole request fails,
            // including details that were already covered.
            if (operNum.compareTo(0L)>0){
                throw new SmcBusinessException("9999", "逻辑仓中物料【"+smcLogicalTempLockDetailBO.getMatCode()+"】库存不足!");
            }
        });
        reqBO.setDetails(logicalTempLockDetailBOS);
    }
}
