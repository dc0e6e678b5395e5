/*
 * Puts returned order stock back into logical stock and, where possible, into channel stock.
 * Quantities are summed per material, and each material is resolved to a logical stock row. On an
 * original-warehouse return that is the row its order shipped from; otherwise it is a row under
 * the receiving real warehouse. Each resolved material gets a logical update, a history row and a
 * distribution line, plus a channel update and history when the order also shipped it from a
 * channel row. All stock and history batches are written first, and only then is the
 * real-to-logical distribution detail raised.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScOrderReturnStockBO;
import com.cmdc.smc.sc.api.bo.ScOrderReturnStockReqBO;
import com.cmdc.smc.sc.api.service.busi.ScOrderReturnLogicalAndChannelBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单退货回退逻辑仓、触点仓库存。退货已入实体仓（whId）后调用：
 * 原仓退回（isOriReturn）时，物料回到该订单出库时扣减的逻辑仓库存行，订单出库也扣减过触点仓的，同时回到该触点仓；
 * 换仓退回、或查不到订单出库记录的物料，回到退入实体仓下的逻辑仓，作为待分货数量（共享逻辑仓计入共享可售）。
 * 退入实体仓下没有逻辑仓库存行的物料只在实体仓层面入库，这里跳过。回退的数量同时加回退入实体仓到该逻辑仓的分货明细。
 */
@Service
public class ScOrderReturnLogicalAndChannelBusiServiceImpl implements ScOrderReturnLogicalAndChannelBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScOrderReturnLogicalAndChannelBusiServiceImpl.class);

    /** 历史操作类型：增加 */
    private static final String OPER_TYPE_IN = "00";
    /** 历史业务类型：订单 */
    private static final String BUSI_TYPE_ORDER = "01";

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

    @Override
    public RspBaseBO logicalAndChannelOrderReturn(ScOrderReturnStockReqBO reqBO) {
        log.debug("退货回退逻辑仓触点仓库存入参:{}", JSONObject.toJSONString(reqBO));
        checkParams(reqBO);
        // Quantities of repeated materials are summed.
        Map<String, Long> returnNumMap = new LinkedHashMap<>();
        for (ScOrderReturnStockBO bo : reqBO.getScOrderReturnStockBOList()) {
            returnNumMap.merge(bo.getMaterialId(), bo.getNum(), Long::sum);
        }
        Map<String, SmcStockLogicalInfoPO> logicalMap = new HashMap<>();
        Map<String, SmcStockChannelInfoPO> channelMap = new HashMap<>();
        // A null isOriReturn counts as false. putIfAbsent keeps the first row returned per
        // material when the order shipped that material from several rows.
        if (Boolean.TRUE.equals(reqBO.getIsOriReturn())) {
            smcStockLogicalInfoDAO.selectOrderOutLogicalStock(reqBO.getOrderId(), returnNumMap.keySet())
                    .forEach(po -> logicalMap.putIfAbsent(po.getMatCode(), po));
            smcStockChannelInfoDAO.selectOrderOutChannelStock(reqBO.getOrderId(), returnNumMap.keySet())
                    .forEach(po -> channelMap.putIfAbsent(po.getMatCode(), po));
        }
        // Materials the order's outbound logical rows do not cover, which is every material on a
        // non-original return, fall back to the first logical row under the receiving warehouse.
        Set<String> pendingMatCodes = new HashSet<>(returnNumMap.keySet());
        pendingMatCodes.removeAll(logicalMap.keySet());
        if (!pendingMatCodes.isEmpty()) {
            smcStockLogicalInfoDAO.selectByRealWhIdAndMatCodes(reqBO.getWhId(), pendingMatCodes)
                    .forEach(po -> logicalMap.putIfAbsent(po.getMatCode(), po));
        }

        Date date = new Date();
        List<SmcStockLogicalInfoPO> logicalPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> logicalHisPOS = new ArrayList<>();
        List<SmcStockChannelInfoPO> channelPOS = new ArrayList<>();
        List<SmcStockChannelInfoHisPO> channelHisPOS = new ArrayList<>();
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        for (Map.Entry<String, Long> entry : returnNumMap.entrySet()) {
            SmcStockLogicalInfoPO logical = logicalMap.get(entry.getKey());
            if (logical == null) {
                log.info("实体仓【" + reqBO.getWhId() + "】下未查询到物料【" + entry.getKey() + "】的逻辑仓库存，不回退逻辑仓");
                continue;
            }
            Long num = entry.getValue();
            // isShare "01" marks a shared logical row, whose amount goes to shared sellable and
            // never to pending.
            boolean share = "01".equals(logical.getIsShare());
            // A material goes back to a channel only if it was resolved from the order's own
            // logical row and the order also shipped it from a channel row. Pending materials stay
            // in logical stock.
            boolean toChannel = !pendingMatCodes.contains(entry.getKey()) && channelMap.containsKey(entry.getKey());

            SmcStockLogicalInfoPO logicalPO = new SmcStockLogicalInfoPO();
            logicalPO.setLogicalStockId(logical.getLogicalStockId());
            logicalPO.setTotalNum(num);
            logicalPO.setAvalibleNum(num);
            // Example: 3 units of an exclusive material returned to its original channel add 3 to
            // logical total, available and ec, add 0 to pending, and add 3 to channel ec. Without
            // the channel row, pending would rise by 3 instead. For a shared row, pr rises by 3
            // and pending stays 0.
            logicalPO.setEcAvalibleNum(share ? 0L : num);
            logicalPO.setPrAvalibleNum(share ? num : 0L);
            // Stock that does not go straight back to a channel waits to be distributed again.
            logicalPO.setPendingNum(share || toChannel ? 0L : num);
            logicalPO.setUpdater(reqBO.getmUserId());
            logicalPO.setUpdTime(date);
            logicalPOS.add(logicalPO);
            // the returned quantity goes back to the real-to-logical distribution as well
            GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
            goodMaterialBO.setLogicalWhId(logical.getLogicalWhId());
            goodMaterialBO.setMatCode(entry.getKey());
            goodMaterialBO.setNum(num);
            goodMaterialBOList.add(goodMaterialBO);

            SmcStockLogicalInfoHisPO logicalHisPO = new SmcStockLogicalInfoHisPO();
            logicalHisPO.setLogicalStockId(logical.getLogicalStockId());
            logicalHisPO.setLogicalWhId(logical.getLogicalWhId());
            logicalHisPO.setOrgId(reqBO.getOrgId());
            logicalHisPO.setMatCode(entry.getKey());
            logicalHisPO.setSerialNum(reqBO.getOrderId());
            logicalHisPO.setLinkNum(reqBO.getAfterSerId());
            logicalHisPO.setOperType(OPER_TYPE_IN);
            logicalHisPO.setBusiType(BUSI_TYPE_ORDER);
            logicalHisPO.setOperNum(num);
            // objId is stored as text in reservedField1 and is null when absent. The channel
            // history row copies the same value.
            logicalHisPO.setReservedField1(reqBO.getObjId() == null ? null : reqBO.getObjId().toString());
            logicalHisPO.setCreator(reqBO.getmUserId());
            logicalHisPO.setCrtTime(date);
            logicalHisPOS.add(logicalHisPO);

            if (toChannel) {
                SmcStockChannelInfoPO channel = channelMap.get(entry.getKey());
                SmcStockChannelInfoPO channelPO = new SmcStockChannelInfoPO();
                channelPO.setChannelStockId(channel.getChannelStockId());
                channelPO.setTotalNum(num);
                channelPO.setEcAvalibleNum(share ? 0L : num);
                channelPO.setPrAvalibleNum(share ? num : 0L);
                channelPO.setUpdater(reqBO.getmUserId());
                channelPO.setUpdTime(date);
                channelPOS.add(channelPO);

                SmcStockChannelInfoHisPO channelHisPO = new SmcStockChannelInfoHisPO();
                channelHisPO.setChannelStockId(channel.getChannelStockId());
                channelHisPO.setChannelWhId(channel.getChannelWhId());
                channelHisPO.setLogicalStockId(logical.getLogicalStockId());
                channelHisPO.setLogicalWhId(logical.getLogicalWhId());
                channelHisPO.setOrgId(reqBO.getOrgId());
                channelHisPO.setMatCode(entry.getKey());
                channelHisPO.setSerialNum(reqBO.getOrderId());
                channelHisPO.setLinkNum(reqBO.getAfterSerId());
                channelHisPO.setOperType(OPER_TYPE_IN);
                channelHisPO.setBusiType(BUSI_TYPE_ORDER);
                channelHisPO.setOperNum(num);
                channelHisPO.setReservedField1(logicalHisPO.getReservedField1());
                channelHisPO.setCreator(reqBO.getmUserId());
                channelHisPO.setCrtTime(date);
                channelHisPOS.add(channelHisPO);
            }
        }
        // The four batches share one try, so a failure in any of them is reported as 0004 with the
        // cause only in the log.
        try {
            smcStockLogicalInfoDAO.updateLogicalReturnNumBatch(logicalPOS);
            smcStockLogicalInfoHisDAO.insertBatch(logicalHisPOS);
            smcStockChannelInfoDAO.updateChannelReturnNumBatch(channelPOS);
            smcStockChannelInfoHisDAO.insertBatch(channelHisPOS);
        } catch (Exception e) {
            log.error("退货回退逻辑仓触点仓库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "退货回退逻辑仓触点仓库存失败");
        }
        // Skipped when every material was skipped above for lacking a logical row.
        if (!goodMaterialBOList.isEmpty()) {
            UpdateScLogicalStockhouseInfoBusiReqBO infoReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
            infoReqBO.setIsValid("1");
            infoReqBO.setRealWhId(reqBO.getWhId());
            infoReqBO.setCreator(reqBO.getmUserId());
            infoReqBO.setUpdater(reqBO.getmUserId());
            infoReqBO.setBusiStockType("00");
            infoReqBO.setGoodMaterialBOList(goodMaterialBOList);
            RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(infoReqBO);
            // A null response or any code other than "0000" fails with 0004 and the service's
            // description, after the stock batches have already run.
            if (rspBaseBO == null || !"0000".equals(rspBaseBO.getRespCode())) {
                throw new SmcBusinessException("0004", "退货回退实物仓——逻辑仓分货明细失败:" + (rspBaseBO == null ? "" : rspBaseBO.getRespDesc()));
            }
        }
        return new RspBaseBO("0000", "操作成功");
    }

    /**
     * orderId is required even on non-original returns, because it still serves as the history
     * serial number. isOriReturn, afterSerId and objId are optional.
     */
    private void checkParams(ScOrderReturnStockReqBO reqBO) {
        if (null == reqBO) {
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new SmcBusinessException("0001", "订单id为空");
        }
        if (null == reqBO.getWhId()) {
            throw new SmcBusinessException("0001", "仓库id为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getScOrderReturnStockBOList())) {
            throw new SmcBusinessException("0001", "退货物料为空");
        }
        for (ScOrderReturnStockBO bo : reqBO.getScOrderReturnStockBOList()) {
            if (StringUtils.isBlank(bo.getMaterialId())) {
                throw new SmcBusinessException("0001", "物料编码为空");
            }
            if (null == bo.getNum()) {
                throw new SmcBusinessException("0001", "退货数量为空");
            }
        }
    }
}
