/*
 * Releases stock that an order had reserved, both in logical warehouses and in the physical
 * storehouses behind them, and records the release. smcLogicalWarehouseUnlock validates the
 * request and checks that every storehouse and logical warehouse exists and holds enough locked
 * quantity. It then applies the logical release, the physical release and the detail record, in
 * that order. smcUnlockAll wraps it for the three-layer flow: it converts the incoming request,
 * runs the release, copies each line's shared flag back onto the caller's request, passes that
 * request to the channel-warehouse matching service, and finally writes an order operation history
 * row. The class keeps no state between calls apart from its injected services.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockhouseLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockhouseLogicalInfoPO;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.bo.SmcLogicalGoodsDetailBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO;
import com.zenronix.smc.api.ability.bo.B2bOrderOperateStockHisReqBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.B2bOrderOperateStockHisBusiService;
import com.zenronix.smc.service.busi.SmcLogicalWarehouseUnlockBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 逻辑仓解占库
 */
@Service
public class SmcLogicalWarehouseUnlockBusiServiceImpl implements SmcLogicalWarehouseUnlockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcLogicalWarehouseUnlockBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

    @Autowired
    private SmcStockhouseLogicalInfoDAO smcStockhouseLogicalInfoDAO;

    /**
     * Called after the release with the caller's own request, once its business and order types
     * have been set, to run the three-layer channel warehouse matching.
     */
    @Autowired
    private ScMatchChannelWarehouseBusiService scMatchChannelWarehouseBusiService;

    /**
     * Used twice per smcUnlockAll call: once to see whether this order already has a release
     * record, and once at the end to store the new history row.
     */
    @Autowired
    private B2bOrderOperateStockHisBusiService b2bOrderOperateStockHisBusiService;

    /**
     * Every check runs before any write, so a request rejected for a missing warehouse or short
     * locked stock changes nothing. Each line on the request's detail list gets its shared flag
     * set, and that same list is returned in the response, which is how callers learn the flag.
     */
    @Override
    public SmcLogicalWarehouseUnlockAbilityRspBO smcLogicalWarehouseUnlock(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO) {
        // 校验入参
        this.checkParameters(smcLogicalWarehouseUnlockAbilityReqBO);
        // Keyed by material code only, so if two lines carry the same material code, the physical
        // stock query sees the storehouse of the later line.
        Map<String, Long> whIdMatCode = new HashMap<>();
        List<SmcSaleGoodsInfoBO> smcSaleGoodsInfoBOS = new ArrayList<>();
        Map<Long, String> logicalWhIdMatCode = new HashMap<>();
        Set<Long> storehouseIds = new HashSet<>();
        Set<Long> whIds = new HashSet<>();
        Map<String, Long> matCodeNum = new HashMap<>();

        for (SmcLogicalGoodsDetailBO scChannelGoodsDetailBO : smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList()) {
            whIdMatCode.put(scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getStorehouseId());
            matCodeNum.put(scChannelGoodsDetailBO.getStorehouseId() + scChannelGoodsDetailBO.getMatCode(), scChannelGoodsDetailBO.getNum());
            logicalWhIdMatCode.put(scChannelGoodsDetailBO.getLogicalWhId(), scChannelGoodsDetailBO.getMatCode());
            storehouseIds.add(scChannelGoodsDetailBO.getStorehouseId());
            whIds.add(scChannelGoodsDetailBO.getLogicalWhId());

            // One entry per request line for the physical release. Ids and quantity are carried as
            // strings, and the same storehouse id is used both as the storehouse and as the
            // outgoing storehouse.
            SmcSaleGoodsInfoBO smcSaleGoodsInfoBO = new SmcSaleGoodsInfoBO();
            smcSaleGoodsInfoBO.setStorehouseId(scChannelGoodsDetailBO.getStorehouseId().toString());
            smcSaleGoodsInfoBO.setMaterialId(scChannelGoodsDetailBO.getMatCode());
            smcSaleGoodsInfoBO.setNumber(scChannelGoodsDetailBO.getNum().toString());
            smcSaleGoodsInfoBO.setOutStorehouseId(scChannelGoodsDetailBO.getStorehouseId().toString());
            smcSaleGoodsInfoBOS.add(smcSaleGoodsInfoBO);
        }
        // 校验实体仓
        log.debug("校验实体仓信息");
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectByIds(storehouseIds);
        // Comparing sizes catches a partial hit: with two distinct storehouse ids but only one row
        // found, the request is rejected even though the list is not empty.
        if (CollectionUtils.isEmpty(stockhouseInfoPOS) || stockhouseInfoPOS.size() != storehouseIds.size()) {
            throw new SmcBusinessException("8888", "未获取到该实体仓信息！");
        }
        // 校验实体库存
        log.debug("校验实体仓库存信息");
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectByMatAndWhIds(whIdMatCode);
        // Rejects the whole request as soon as one stock row has fewer locked units than
        // requested. For example, 3 locked against a request of 5 throws, while 5 locked against 5
        // passes.
        stockInfoPOS.forEach(stockInfoPO -> {
            if (stockInfoPO.getLockNum().compareTo(matCodeNum.get(stockInfoPO.getStorehouseId() + stockInfoPO.getMaterialCode())) < 0) {
                throw new SmcBusinessException("9999", "实体仓【" + stockInfoPO.getStorehouseId() + "】中物料【" + stockInfoPO.getMaterialCode() + "】的锁库数量不足!");
            }
        });

        // 校验逻辑仓是否存在
        log.debug("校验逻辑仓信息");
        List<SmcStockhouseLogicalInfoPO> smcStockhouseLogicalInfoPOS = smcStockhouseLogicalInfoDAO.selectByLogicalWhIds(new ArrayList<>(whIds));
        // Same size check as for storehouses, this time over the distinct logical warehouse ids.
        if (CollectionUtils.isEmpty(smcStockhouseLogicalInfoPOS) || smcStockhouseLogicalInfoPOS.size() != whIds.size()) {
            throw new SmcBusinessException("8888", "未获取到该逻辑仓信息！");
        }
        // 逻辑仓解占库
        this.unLockLogicalWarehouse(smcLogicalWarehouseUnlockAbilityReqBO);
        // 实体仓解占库
        this.unLockEntityWarehouse(smcSaleGoodsInfoBOS);
        // 记录解占库明细信息！
        this.updateScLogicalStockhouseUnLock(smcLogicalWarehouseUnlockAbilityReqBO, matCodeNum);

        // The response echoes the request's organisation, order and channel location fields and
        // reports success. A failing step never reaches here, because every failing step throws.
        SmcLogicalWarehouseUnlockAbilityRspBO smcLogicalWarehouseUnlockAbilityRspBO = new SmcLogicalWarehouseUnlockAbilityRspBO();
        smcLogicalWarehouseUnlockAbilityRspBO.setOrgId(smcLogicalWarehouseUnlockAbilityReqBO.getOrgId());
        smcLogicalWarehouseUnlockAbilityRspBO.setOrderId(smcLogicalWarehouseUnlockAbilityReqBO.getOrderId());
        smcLogicalWarehouseUnlockAbilityRspBO.setChannelProvinceCode(smcLogicalWarehouseUnlockAbilityReqBO.getChannelProvinceCode());
        smcLogicalWarehouseUnlockAbilityRspBO.setChannelId(smcLogicalWarehouseUnlockAbilityReqBO.getChannelId());
        smcLogicalWarehouseUnlockAbilityRspBO.setChannelDistrictCode(smcLogicalWarehouseUnlockAbilityReqBO.getChannelDistrictCode());
        smcLogicalWarehouseUnlockAbilityRspBO.setChannelCityCode(smcLogicalWarehouseUnlockAbilityReqBO.getChannelCityCode());
        smcLogicalWarehouseUnlockAbilityRspBO.setRespCode("0000");
        smcLogicalWarehouseUnlockAbilityRspBO.setRespDesc("操作成功");
        smcLogicalWarehouseUnlockAbilityRspBO.setChannelGoodsDetailList(smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList());
        return smcLogicalWarehouseUnlockAbilityRspBO;
    }

    @Override
    public SmcLogicalWarehouseUnlockAbilityRspBO smcUnlockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO) {
        log.info("三层解占库入参:" + JSON.toJSONString(scMatchChannelWarehouseAbilityReqBO));
        //设置接收B2b的开始时间
        long startTime = System.currentTimeMillis();
        // Marks repeat calls: "0" when a release record of type "04" already exists for this
        // order, "1" otherwise. The value is only stored in the history row and does not stop the
        // release from running again.
        String checkResult;
        /**日志记录，记录该订单是否已存在解占库操作(重复调库)  是返回0  否返回1*/
        if (b2bOrderOperateStockHisBusiService.checkIsExsit(scMatchChannelWarehouseAbilityReqBO.getOrderId().toString(), "04")) {
            checkResult = "0";
        } else {
            checkResult = "1";
        }
        SmcLogicalWarehouseUnlockAbilityReqBO reqBO = new SmcLogicalWarehouseUnlockAbilityReqBO();
        // Top-level fields and each goods line are copied by property name into the
        // logical-release request types, so only properties whose names match carry over.
        BeanMapper.copy(scMatchChannelWarehouseAbilityReqBO, reqBO);
        List<SmcLogicalGoodsDetailBO> channelGoodsDetailList = new ArrayList<>();
        scMatchChannelWarehouseAbilityReqBO.getChannelGoodsDetailList().forEach(item -> {
            SmcLogicalGoodsDetailBO smcLogicalGoodsDetailBO = new SmcLogicalGoodsDetailBO();
            BeanMapper.copy(item, smcLogicalGoodsDetailBO);
            channelGoodsDetailList.add(smcLogicalGoodsDetailBO);
        });
        reqBO.setChannelGoodsDetailList(channelGoodsDetailList);
        log.info("实体仓/逻辑仓解占库服务入参：" + JSON.toJSONString(reqBO));
        // If this throws, the exception leaves smcUnlockAll before the matching call and before
        // the history row is written.
        SmcLogicalWarehouseUnlockAbilityRspBO unlockAbilityRspBO = smcLogicalWarehouseUnlock(reqBO);
        log.info("实体仓/逻辑仓解占库服务出参:" + JSON.toJSONString(unlockAbilityRspBO));
        //将isShare是否共享值回填到入参商品明细中
        scMatchChannelWarehouseAbilityReqBO.getChannelGoodsDetailList().forEach(items -> {
            unlockAbilityRspBO.getChannelGoodsDetailList().forEach(item -> {
                if (item.getOrderDetailId().equals(items.getOrderDetailId())) {
                    items.setIsShare(item.getIsShare());
                }
            });
        });
        //调商品三层匹配仓信息
        scMatchChannelWarehouseAbilityReqBO.setBusiType("03");
        scMatchChannelWarehouseAbilityReqBO.setOrderOfType("02");
        scMatchChannelWarehouseBusiService.matchChannelWarehouse(scMatchChannelWarehouseAbilityReqBO);
        //设置接收B2b的结束时间
        long endTime = System.currentTimeMillis();
        //记录库存操作记录表
        addB2bOrderOperateStockHis(scMatchChannelWarehouseAbilityReqBO, unlockAbilityRspBO, "04", checkResult, endTime - startTime);
        log.info("三层解占库出参:" + JSON.toJSONString(unlockAbilityRspBO));
        return unlockAbilityRspBO;
    }

    /**
     * Builds one material line per request line, holding the logical warehouse, material, quantity
     * and storehouse, and sends them with business stock type "03". Any response code other than
     * "0000" becomes an exception with code "0004" that carries the service's description.
     */
    private void updateScLogicalStockhouseUnLock(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO, Map<String, Long> matCodeNum) {
        log.debug("记录解占库明细信息！");
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("03");
        updateScLogicalStockhouseInfoBusiReqBO.setCreator(smcLogicalWarehouseUnlockAbilityReqBO.getmUserId());
        updateScLogicalStockhouseInfoBusiReqBO.setUpdater(smcLogicalWarehouseUnlockAbilityReqBO.getmUserId());
        List<GoodMaterialBO> goodMaterialBOS = new ArrayList<>();
        smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList().forEach(goodsDetailBO -> {
            GoodMaterialBO goodMaterialBO = new GoodMaterialBO();
            goodMaterialBO.setLogicalWhId(goodsDetailBO.getLogicalWhId());
            goodMaterialBO.setMatCode(goodsDetailBO.getMatCode());
            goodMaterialBO.setNum(goodsDetailBO.getNum());
            goodMaterialBO.setRealWhId(goodsDetailBO.getStorehouseId());
            goodMaterialBOS.add(goodMaterialBO);
        });
        updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOS);
        log.debug("记录解占库明细信息入参{}" + JSON.toJSONString(updateScLogicalStockhouseInfoBusiReqBO));
        RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
        log.debug("记录解占库明细信息出参{}" + JSON.toJSONString(rspBaseBO));
        if (!"0000".equals(rspBaseBO.getRespCode())) {
            throw new SmcBusinessException("0004", rspBaseBO.getRespDesc());
        }
    }

    /**
     * All lines are released in one mapper call. Any exception from it is logged by message only
     * and rethrown as a business exception with code "0004", so the original stack trace is not
     * kept.
     */
    private void unLockEntityWarehouse(List<SmcSaleGoodsInfoBO> smcSaleGoodsInfoBOS) {
        log.debug("实体仓解占库");
        try {
            stockInfoMapper.updateUnLockStockNumByEntityIdANdMatCodes(smcSaleGoodsInfoBOS);
        } catch (Exception e) {
            log.error("解占实体库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "解占实体库存失败");
        }
    }

    /**
     * For each line, checkStock first re-checks locked stock and reads the shared flag, then one
     * update row and one history row are built. After the loop, all update rows go out in one
     * batch, followed by all history rows in one batch. For a shared line of 5, the update row
     * holds available -5, lock 5, pr available -5 and ec available 0. For a non-shared line, the
     * -5 goes to ec available and pr available is 0.
     */
    private List<SmcStockLogicalInfoPO> unLockLogicalWarehouse(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO) {
        log.debug("逻辑仓解占库》》》");
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList().forEach(goods -> {
            // 校验库存
            Boolean isShare = this.checkStock(goods.getMatCode(), goods.getLogicalWhId(), goods.getStorehouseId(), goods.getNum());
            goods.setIsShare(isShare);
            SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
            logicalInfoPO.setLogicalWhId(goods.getLogicalWhId());
            logicalInfoPO.setMatCode(goods.getMatCode());
            logicalInfoPO.setAvalibleNum(-goods.getNum());
            logicalInfoPO.setLockNum(goods.getNum());
            if (isShare) {
                logicalInfoPO.setPrAvalibleNum(-goods.getNum());
                logicalInfoPO.setEcAvalibleNum(0L);
            } else {
                logicalInfoPO.setPrAvalibleNum(0L);
                logicalInfoPO.setEcAvalibleNum(-goods.getNum());
            }
            logicalInfoPO.setUpdater(smcLogicalWarehouseUnlockAbilityReqBO.getmUserId());
            logicalInfoPO.setUpdTime(new Date());
            logicalInfoPOS.add(logicalInfoPO);

            // Each history row uses the order id as its serial number, with operation type "03"
            // and business type "01"; there is one row per request line.
            SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
            hisPO.setSerialNum(smcLogicalWarehouseUnlockAbilityReqBO.getOrderId());
            hisPO.setOperType("03");
            hisPO.setBusiType("01");
            hisPO.setOperNum(goods.getNum());
            hisPO.setLogicalWhId(goods.getLogicalWhId());
            hisPO.setMatCode(goods.getMatCode());
            hisPO.setCreator(smcLogicalWarehouseUnlockAbilityReqBO.getmUserId());
            hisPO.setCrtTime(new Date());
            hisPOS.add(hisPO);
        });
        log.debug("逻辑仓解占库");
        smcStockLogicalInfoDAO.updateLogicalInventoryBatch(logicalInfoPOS);
        log.debug("逻辑仓解占库记录日志");
        smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        return logicalInfoPOS;
    }

    /**
     * Returns true only when the first matching valid logical stock row has shared flag "01". Both
     * the logical and the physical store must have a row with at least num locked units; a request
     * for 4 fails if either locked count is 3. If the logical query returns several rows, only the
     * first is consulted.
     */
    private Boolean checkStock(String matCode, Long logicalWhId, Long storehouseId, Long num) {
        // 校验逻辑仓库存
        SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
        logicalInfoPO.setMatCode(matCode);
        logicalInfoPO.setLogicalWhId(logicalWhId);
        logicalInfoPO.setIsValid("1");
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectBySmcStockLogicalInfo(logicalInfoPO);
        if (CollectionUtils.isEmpty(smcStockLogicalInfoPOS)) {
            throw new SmcBusinessException("9999", "【" + matCode + "】未查到逻辑库存记录！");
        }
        if (smcStockLogicalInfoPOS.get(0).getLockNum() < num) {
            throw new SmcBusinessException("9999", "【" + matCode + "】逻辑库存锁定数量不足！");
        }
        // 校验实体仓库存
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setMaterialCode(matCode);
        stockInfoPO.setStorehouseId(storehouseId);
        stockInfoPO.setStatus("1");
        // The physical row is looked up by material, storehouse and status "1"; a null result
        // means no such row and rejects the line.
        StockInfoPO stockInfoPO1 = stockInfoMapper.getModelBy(stockInfoPO);

        if (stockInfoPO1 == null) {
            throw new SmcBusinessException("9999", "【" + matCode + "】未查到实体库存记录！");
        }
        if (stockInfoPO1.getLockNum() < num) {
            throw new SmcBusinessException("9999", "【" + matCode + "】实体库存锁定数量不足！");
        }
        return smcStockLogicalInfoPOS.get(0).getIsShare().equals("01");
    }

    /**
     * StringUtils.isEmpty accepts any object and is true for null or an empty string, so for
     * numeric fields it only rejects null; a quantity of zero or a negative number passes. The
     * storehouse id is required at request level, while each line only requires material code,
     * quantity and channel warehouse id.
     */
    private void checkParameters(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO) {
        if (StringUtils.isEmpty(smcLogicalWarehouseUnlockAbilityReqBO.getStorehouseId())) {
            throw new SmcBusinessException("0001", "实体仓标识不能为空！");
        }
        if (StringUtils.isEmpty(smcLogicalWarehouseUnlockAbilityReqBO.getOrgId())) {
            throw new SmcBusinessException("0001", "门店机构标识不能为空！");
        }
        if (CollectionUtils.isEmpty(smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList())) {
            throw new SmcBusinessException("0001", "商品信息不能为空！");
        }
        for (SmcLogicalGoodsDetailBO scChannelGoodsDetailBO : smcLogicalWarehouseUnlockAbilityReqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isEmpty(scChannelGoodsDetailBO.getMatCode())) {
                throw new SmcBusinessException("0001", "物料编码不能为空！");
            }
            if (StringUtils.isEmpty(scChannelGoodsDetailBO.getNum())) {
                throw new SmcBusinessException("0001", "数量不能为空！");
            }
            if (StringUtils.isEmpty(scChannelGoodsDetailBO.getChannelWhId())) {
                throw new SmcBusinessException("0001", "触点仓标识不能为空！");
            }
        }
    }

    /**
     * 记录一次订单调库存操作到库存操作记录表，失败只记日志
     */
    private void addB2bOrderOperateStockHis(ScMatchChannelWarehouseAbilityReqBO reqBO, SmcLogicalWarehouseUnlockAbilityRspBO result, String optType, String checkResult, long elapsedTime) {
        // Response code and description come from the release result, the input and output are
        // stored as JSON, and checkResult goes into primaryField1. Any exception here is logged
        // with its stack trace and swallowed, so a failed history write never fails the release.
        try {
            B2bOrderOperateStockHisReqBO b2bOrderOperateStockHisReqBO = new B2bOrderOperateStockHisReqBO();
            b2bOrderOperateStockHisReqBO.setOrderId(reqBO.getOrderId().toString());
            b2bOrderOperateStockHisReqBO.setRespStatus(result.getRespCode());
            b2bOrderOperateStockHisReqBO.setRespStatusDesc(result.getRespDesc());
            b2bOrderOperateStockHisReqBO.setInputParams(JSONObject.toJSONString(reqBO));
            b2bOrderOperateStockHisReqBO.setOutputParams(JSONObject.toJSONString(result));
            b2bOrderOperateStockHisReqBO.setOperateType(optType);
            b2bOrderOperateStockHisReqBO.setRespTime(elapsedTime);
            b2bOrderOperateStockHisReqBO.setPrimaryField1(checkResult);
            b2bOrderOperateStockHisBusiService.b2bOrderOperateStockHisAdd(b2bOrderOperateStockHisReqBO);
        } catch (Exception e) {
            log.error("B2B订单调库存操作记录新增出错:", e);
        }
    }
}
