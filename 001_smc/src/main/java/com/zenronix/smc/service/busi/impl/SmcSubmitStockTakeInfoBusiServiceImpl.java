/*
 * Submits a stock take that is still in pre-submit state. It reloads the saved header, the
 * per-warehouse totals and the count lines, then recomputes each line against current stock
 * figures and serial-number instances. getValue reads the stored rows into one nested BO. setValue
 * turns that BO into a header PO and three output lists, calling getNumFromStock and
 * setImsiListValue for each line. submitStockTakeInfo then updates the header, replaces the totals
 * and lines, appends difference rows and, unless the stock take type is "2", opens an approval
 * order and copies the lines into the audit table.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.api.common.bo.StocktakeInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StocktakeDetaillAuditInfoMapper;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.dao.StocktakeDiffInfoMapper;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.StocktakeDetaillAuditInfoPO;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.po.StocktakeDiffInfoPO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.busi.SmcSubmitStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiRspBO;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-request state: every value built during a submit lives in locals passed between the
 * private methods.
 */
@Service
public class SmcSubmitStockTakeInfoBusiServiceImpl implements SmcSubmitStockTakeInfoBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcSubmitStockTakeInfoBusiServiceImpl.class);

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;

    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private StocktakeDiffInfoMapper stocktakeDiffInfoMapper;

    @Autowired
    private StocktakeDetaillAuditInfoMapper stocktakeDetaillAuditInfoMapper;

    /**
     * Remote ability that opens approval workflows; only createApprovalOrder calls it.
     */
    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;

    /**
     * Reads the serial-number instances of a SKU in a warehouse for the comparison in
     * setImsiListValue.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcSubmitStockTakeInfoBusiRspBO submitStockTakeInfo(SmcSubmitStockTakeInfoBusiReqBO busiReqBO) {
        SmcSubmitStockTakeInfoBusiRspBO rsp = new SmcSubmitStockTakeInfoBusiRspBO();

        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = new ArrayList<>();
        List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs = new ArrayList<>();
        List<StocktakeDiffInfoPO> stocktakeDiffInfoPOs = new ArrayList<>();

        // The loaded BO is used twice: setValue rebuilds the rows from it, and its stocktakeType
        // and shopId later decide on and fill the approval order.
        StocktakeInfoBO stocktakeInfoBO = getValue(busiReqBO.getStocktakeNo());

        setValue(busiReqBO.getStocktakeNo(), stocktakeInfoBO, stocktakeInfoPO, stocktakeTotalInfoPOs, stocktakeDetaillInfoPOs, stocktakeDiffInfoPOs);

        // Marks the header as submitted; together with the flag "1" filter in getValue this lets a
        // stock take be submitted only once.
        stocktakeInfoPO.setPreSubimitFlag("2");
        // updateById returns the affected row count, so 0 means no row matched the id copied from
        // the loaded record.
        int isUpdate = stocktakeInfoMapper.updateById(stocktakeInfoPO);
        if (isUpdate < 1) {
            throw new SmcBusinessException("18006", "盘库信息表更新失败！");
        }
        //盘库汇总表
        StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
        stocktakeTotalInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        // Old totals are deleted without a count check and replaced by the rebuilt list. Every
        // rebuilt row has a fresh snowflake seq, and the insert count must equal the list size.
        stocktakeTotalInfoMapper.deleteBy(stocktakeTotalInfoPO);
        int isInsert1 = stocktakeTotalInfoMapper.insertBatch(stocktakeTotalInfoPOs);
        if (isInsert1 != stocktakeTotalInfoPOs.size()) {
            throw new SmcBusinessException("18006", "盘库汇总表新增失败！");
        }
        //盘库明细表
        StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
        stocktakeDetaillInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        // The delete count must equal the number of rebuilt lines. getValue rebuilds one line per
        // stored line found under each distinct warehouse of the totals, so the counts match only
        // when every stored line of this stock take sits under one of those warehouses.
        int isDelete2 = stocktakeDetaillInfoMapper.deleteBy(stocktakeDetaillInfoPO);
        log.info("插入的数量" + stocktakeDetaillInfoPOs.size());
        if (isDelete2 != stocktakeDetaillInfoPOs.size()) {
            throw new SmcBusinessException("18006", "盘库明细表删除旧数据失败！");
        }
        int isInsert2 = stocktakeDetaillInfoMapper.insertBatch(stocktakeDetaillInfoPOs);
        if (isInsert2 != stocktakeDetaillInfoPOs.size()) {
            throw new SmcBusinessException("18006", "盘库明细表新增失败！");
        }
        //盘库差异明细表
        if (!CollectionUtils.isEmpty(stocktakeDiffInfoPOs)) {
            // Difference rows are appended, not replaced. The batch insert is skipped when no line
            // differs, so a stock take counted exactly writes no difference row.
            int isInsert3 = stocktakeDiffInfoMapper.insertBatch(stocktakeDiffInfoPOs);
            if (isInsert3 != stocktakeDiffInfoPOs.size()) {
                throw new SmcBusinessException("18006", "盘库差异明细表新增失败！");
            }
        }
        //stocktakeType为2时不创建审批单
        if (!"2".equals(stocktakeInfoBO.getStocktakeType())) {
            // Type "2" skips both the approval order and the audit copy. The approval order comes
            // first: a response code other than 0000 throws before any audit row is written.
            createApprovalOrder(busiReqBO.getStocktakeNo(), stocktakeInfoBO);
            //稽核抽盘明细表：每条盘库明细一条，流水号与明细相同，供审批中的抽盘按明细流水号更新
            List<StocktakeDetaillAuditInfoPO> stocktakeDetaillAuditInfoPOs = new ArrayList<>();
            for (StocktakeDetaillInfoPO po : stocktakeDetaillInfoPOs) {
                StocktakeDetaillAuditInfoPO stocktakeDetaillAuditInfoPO = new StocktakeDetaillAuditInfoPO();
                // copyProperties copies every property whose name and type match from the detail
                // row. Only stockDetailId is then set by hand.
                BeanUtils.copyProperties(po, stocktakeDetaillAuditInfoPO);
                stocktakeDetaillAuditInfoPO.setStockDetailId(po.getSeq());
                stocktakeDetaillAuditInfoPOs.add(stocktakeDetaillAuditInfoPO);
            }
            int isInsert4 = stocktakeDetaillAuditInfoMapper.insertBatch(stocktakeDetaillAuditInfoPOs);
            if (isInsert4 != stocktakeDetaillAuditInfoPOs.size()) {
                throw new SmcBusinessException("18006", "抽盘明细表新增失败！");
            }
        }
        // 0000 is also the success code that createApprovalOrder expects from the approval
        // ability.
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录提交成功！");
        return rsp;
    }

    /**
     * Builds a request for the smc_stocktake process under system code SMC. It carries one
     * approval object holding the stock take number and is shared under the shop id. A response
     * code other than 0000 becomes an SmcBusinessException carrying the remote code and
     * description.
     */
    private void createApprovalOrder(String stocktakeNo, StocktakeInfoBO stocktakeInfoBO) {
        UacCreateApprovalOrderAbilityReqBO uacCreateApprovalOrderAbilityReqBO = new UacCreateApprovalOrderAbilityReqBO();
        uacCreateApprovalOrderAbilityReqBO.setProcessKey("smc_stocktake");
        uacCreateApprovalOrderAbilityReqBO.setSysCode("SMC");
        UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
        uacApprovalOrderBO.setObjType(SmcConstants.ApprovalObjType.STOCK_TAKE_OBJ_TYPE);
        uacApprovalOrderBO.setShareId(stocktakeInfoBO.getShopId());
        List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
        UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
        uacApprovalObjBO.setObjId(stocktakeNo);
        uacApprovalObjBO.setObjCode("stocktakeNo");
        uacApprovalObjBO.setObjName("盘点单号");
        uacApprovalObjBOS.add(uacApprovalObjBO);
        uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
        uacCreateApprovalOrderAbilityReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);
        // The JSON serialization runs only when debug logging is on, so normal submits do not pay
        // for it.
        if (log.isDebugEnabled()) {
            log.debug("创建审批入参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityReqBO));
        }
        UacCreateApprovalOrderAbilityRspBO uacCreateApprovalOrderAbilityRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(uacCreateApprovalOrderAbilityReqBO);
        if (log.isDebugEnabled()) {
            log.debug("创建审批出参：" + JSON.toJSONString(uacCreateApprovalOrderAbilityRspBO));
        }
        if (!"0000".equals(uacCreateApprovalOrderAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacCreateApprovalOrderAbilityRspBO.getRespCode(), uacCreateApprovalOrderAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Fills the header PO in place and appends to the three lists the caller passes in empty. Loss
     * and gain roll up from each line into its warehouse total, and from each total into the
     * header.
     */
    private void setValue(String stocktakeNo, StocktakeInfoBO stocktakeInfoBO, StocktakeInfoPO stocktakeInfoPO, List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs, List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs, List<StocktakeDiffInfoPO> stocktakeDiffInfoPOs) {
        BeanUtils.copyProperties(stocktakeInfoBO, stocktakeInfoPO);
        stocktakeInfoPO.setStocktakeNo(stocktakeNo);
        // Flags use "0" for no difference, "1" for loss and "2" for gain. Each later line with a
        // difference overwrites the flag, so the final value reflects the last differing line, not
        // the larger side: loss, gain, loss ends as "1".
        String diffFlagForInfo = "0";
        Long stocktakeLossForInfo = 0L;
        Long stocktakeMoreForInfo = 0L;
        stocktakeInfoPO.setStocktakeTime(null);

        //盘库汇总表
        for (SmcStockTakeTotalInfoBO bo : stocktakeInfoBO.getSmcStockTakeTotalInfoBOs()) {
            // Reset for each warehouse, while the header counters keep accumulating across all
            // warehouses.
            String diffFlagForTotal = "0";
            Long stocktakeLossForTotal = 0L;
            Long stocktakeMoreForTotal = 0L;
            StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
            // Total, line and difference rows each take a new snowflake id on every submit, so the
            // rewritten rows never keep their old seq.
            stocktakeTotalInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            stocktakeTotalInfoPO.setShopId(stocktakeInfoBO.getShopId());
            stocktakeTotalInfoPO.setStocktakeNo(stocktakeNo);
            stocktakeTotalInfoPO.setStorehouseId(bo.getStorehouseId());
            stocktakeTotalInfoPO.setStockhouseName(bo.getStockhouseName());
            stocktakeTotalInfoPO.setRemark(bo.getRemark());

            //盘库明细表
            for (SmcStockTakeTotalDetailInfoBO detailBO : bo.getSmcStockTakeTotalDetailInfoBOs()) {
                Long diffNum = 0L;
                StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
                stocktakeDetaillInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                stocktakeDetaillInfoPO.setShopId(stocktakeInfoBO.getShopId());
                stocktakeDetaillInfoPO.setStocktakeNo(stocktakeNo);
                stocktakeDetaillInfoPO.setStorehouseId(bo.getStorehouseId());
                stocktakeDetaillInfoPO.setStockhouseName(bo.getStockhouseName());
                stocktakeDetaillInfoPO.setMaterialId(detailBO.getMaterialId());
                stocktakeDetaillInfoPO.setRemark(detailBO.getRemark());
                stocktakeDetaillInfoPO.setSkuId(detailBO.getSkuId());
                stocktakeDetaillInfoPO.setImsiList(detailBO.getImsiList());
                stocktakeDetaillInfoPO.setStocktakeNum(detailBO.getStocktakeNum());
                Long unSaleNum = 0L;
                Long lockNum = 0L;

                // The map keys are read by name, so they must stay in step with getNumFromStock.
                Map<String, Long> numMap = getNumFromStock(stocktakeInfoBO.getShopId(), bo.getStorehouseId(), detailBO.getSkuId());
                unSaleNum = numMap.get("unSaleNum");
                lockNum = numMap.get("lockNum");

                // diffNum compares the count with the figure stored under unSaleNum, which is
                // unsale plus lock stock. Example: unsale 8, lock 2 and trans 1 give unSaleNum 10
                // and lockNum 1. A count of 7 then yields diffNum -3, oldNum 11, onWayNum 1 and
                // actNum 9.
                diffNum = detailBO.getStocktakeNum() - unSaleNum;
                stocktakeDetaillInfoPO.setDiffNum(diffNum);
                stocktakeDetaillInfoPO.setOldNum(unSaleNum + lockNum);
                stocktakeDetaillInfoPO.setOnWayNum(lockNum.intValue());
                stocktakeDetaillInfoPO.setActNum(unSaleNum.intValue() - lockNum.intValue());

                /** 计算imsi差异，单独处理汇总串码差异。 */
                if (StringUtils.isNotBlank(detailBO.getImsiList())) {
                    // For serialized goods the warehouse loss and gain come from the serial
                    // comparison instead of from diffNum. When both loss and gain are non-zero,
                    // the flag ends as "2" because the gain check runs second.
                    Map<String, Long> diffNumMap = setImsiListValue(stocktakeDetaillInfoPO, bo.getStorehouseId(), detailBO.getSkuId(), detailBO.getImsiList());
                    Long stocktakeLossForTotalImsi = diffNumMap.get("stocktakeLossForTotal");
                    Long stocktakeMoreForTotalImsi = diffNumMap.get("stocktakeMoreForTotal");
                    stocktakeLossForTotal = stocktakeLossForTotal + stocktakeLossForTotalImsi;
                    stocktakeMoreForTotal = stocktakeMoreForTotal + stocktakeMoreForTotalImsi;
                    if (stocktakeLossForTotalImsi != 0) {
                        diffFlagForTotal = "1";
                        diffFlagForInfo = "1";
                    }
                    if (stocktakeMoreForTotalImsi != 0) {
                        diffFlagForTotal = "2";
                        diffFlagForInfo = "2";
                    }
                }

                //计算差异明细表
                if (diffNum < 0) {
                    // A difference row is written for every negative diffNum, serialized or not,
                    // with flag "1" and the negative value kept. Only lines without serials add
                    // the magnitude to the loss, so a serialized line is not counted twice.
                    // Example: diffNum -3 adds 3.
                    if (StringUtils.isBlank(detailBO.getImsiList())) {
                        //盘亏
                        stocktakeLossForTotal = stocktakeLossForTotal + (-1) * diffNum;
                    }
                    StocktakeDiffInfoPO stocktakeDiffInfoPO = new StocktakeDiffInfoPO();
                    stocktakeDiffInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                    stocktakeDiffInfoPO.setShopId(stocktakeInfoBO.getShopId());
                    stocktakeDiffInfoPO.setStocktakeNo(stocktakeNo.toString());
                    stocktakeDiffInfoPO.setStorehouseId(bo.getStorehouseId());
                    stocktakeDiffInfoPO.setStockhouseName(bo.getStockhouseName());
                    stocktakeDiffInfoPO.setSkuId(detailBO.getSkuId());
                    stocktakeDiffInfoPO.setDiffNum(diffNum);
                    stocktakeDiffInfoPO.setDiffFlag("1");
                    stocktakeDiffInfoPOs.add(stocktakeDiffInfoPO);
                    if (StringUtils.isBlank(detailBO.getImsiList())) {
                        diffFlagForTotal = "1";
                        diffFlagForInfo = "1";
                    }
                } else if (diffNum > 0) {
                    // Mirror of the loss case: a positive diffNum writes a row with flag "2". Only
                    // lines without serials add diffNum to the gain total.
                    if (StringUtils.isBlank(detailBO.getImsiList())) {
                        //盘盈
                        stocktakeMoreForTotal = stocktakeMoreForTotal + diffNum;
                    }
                    StocktakeDiffInfoPO stocktakeDiffInfoPO = new StocktakeDiffInfoPO();
                    stocktakeDiffInfoPO.setSeq(TkSnowFlakeUtils.nextId());
                    stocktakeDiffInfoPO.setShopId(stocktakeInfoBO.getShopId());
                    stocktakeDiffInfoPO.setStocktakeNo(stocktakeNo.toString());
                    stocktakeDiffInfoPO.setStorehouseId(bo.getStorehouseId());
                    stocktakeDiffInfoPO.setStockhouseName(bo.getStockhouseName());
                    stocktakeDiffInfoPO.setSkuId(detailBO.getSkuId());
                    stocktakeDiffInfoPO.setDiffNum(diffNum);
                    stocktakeDiffInfoPO.setDiffFlag("2");
                    stocktakeDiffInfoPOs.add(stocktakeDiffInfoPO);
                    if (StringUtils.isBlank(detailBO.getImsiList())) {
                        diffFlagForTotal = "2";
                        diffFlagForInfo = "2";
                    }
                }
                // The line is appended whether or not it differs, so the detail list keeps exactly
                // one entry per loaded line.
                stocktakeDetaillInfoPOs.add(stocktakeDetaillInfoPO);
            }
            stocktakeTotalInfoPO.setStocktakeLoss(stocktakeLossForTotal);
            stocktakeTotalInfoPO.setStocktakeMore(stocktakeMoreForTotal);
            Long diffNumTotal = stocktakeMoreForTotal - stocktakeLossForTotal;
            stocktakeTotalInfoPO.setDiffFlag(diffFlagForTotal);
            stocktakeTotalInfoPOs.add(stocktakeTotalInfoPO);
            // Warehouse sums roll into the header. For example, warehouse A losing 3 and gaining 1
            // and warehouse B gaining 2 give the header a loss of 3 and a gain of 3.
            stocktakeLossForInfo = stocktakeLossForInfo + stocktakeLossForTotal;
            stocktakeMoreForInfo = stocktakeMoreForInfo + stocktakeMoreForTotal;
        }
        // Header loss and gain are the sums over all warehouses, and the header flag is the last
        // one set by any line.
        stocktakeInfoPO.setStocktakeLoss(stocktakeLossForInfo);
        stocktakeInfoPO.setStocktakeMore(stocktakeMoreForInfo);
        Long diffNumInfo = stocktakeMoreForInfo - stocktakeLossForInfo;
        stocktakeInfoPO.setDiffFlag(diffFlagForInfo);
    }

    /**
     * 处理imsi差异
     */
    private Map<String, Long> setImsiListValue(StocktakeDetaillInfoPO stocktakeDetaillInfoPO, Long storehouseId, Long skuId, String imsiList) {
        // Compares one line's counted serials with the SKU's stock instances in status 01 or 03 in
        // the line's warehouse. It writes the loss, win and draw lists onto the line, and returns
        // the loss and gain counts under keys that setValue reads.
        Map<String, Long> diffNumMap = new HashMap<>();
        Long stocktakeLossForTotal = 0L;
        Long stocktakeMoreForTotal = 0L;
        //盘点imsi
        Map<String, String> stockTakeImsiList = new HashMap<>();
        //所有imsi
        Map<String, String> allImsiList = new HashMap<>();
        // Entries are split on commas without trimming, so " A" and "A" are different serials, and
        // duplicates collapse into one key in the maps.
        String[] imsiListStr = imsiList.split(",");
        for (String imsi : imsiListStr) {
            stockTakeImsiList.put(imsi, imsi);
            allImsiList.put(imsi, imsi);
        }
        StockInstancePO stockInstancePO = new StockInstancePO();
        List<String> statusList = new ArrayList<>();
        statusList.add("01");
        statusList.add("03");
        stockInstancePO.setStatusList(statusList);
        stockInstancePO.setStorehouseId(storehouseId);
        stockInstancePO.setSkuId(skuId);
        // The query filters by warehouse and SKU only; the shop id is not set here.
        List<StockInstancePO> stockInstancePOs = stockInstanceMapper.getList(stockInstancePO);
        //查不到实例，则这个仓库，这个商品没有入库
        if (CollectionUtils.isEmpty(stockInstancePOs)) {
            // With no instance, every counted serial is a gain. The raw input string becomes the
            // win list, and the gain is the number of distinct entries: "A,B,A" gives 2 while the
            // stored list keeps all three.
            stocktakeDetaillInfoPO.setWinImsiList(imsiList);
            stocktakeMoreForTotal = Long.valueOf(stockTakeImsiList.size());
        } else {
            Map<String, String> inStockImsiList = new HashMap<>();
            for (StockInstancePO po : stockInstancePOs) {
                inStockImsiList.put(po.getImsi(), po.getImsi());
                allImsiList.put(po.getImsi(), po.getImsi());
            }
            //负差异
            List<String> lossImsiList = new ArrayList<>();
            //正差异
            List<String> winImsiList = new ArrayList<>();
            List<String> drawImsiList = new ArrayList<>();
            // Walks the union of counted and in-stock serials. A serial in stock but not counted
            // is a loss, one counted but not in stock is a gain, and one present in both goes to
            // the draw list. Example: stock {A,B,C} and counted A,C,D give loss B, win D, draw A
            // and C. A blank entry, as from "A,,B", matches no branch and is dropped.
            for (String imsi : allImsiList.keySet()) {
                String stockTakeImsi = stockTakeImsiList.get(imsi);
                String inStockImsi = inStockImsiList.get(imsi);
                if (StringUtils.isBlank(stockTakeImsi) && StringUtils.isNotBlank(inStockImsi)) {
                    lossImsiList.add(imsi);
                } else if (StringUtils.isBlank(inStockImsi) && StringUtils.isNotBlank(stockTakeImsi)) {
                    winImsiList.add(imsi);
                } else if (StringUtils.isNotBlank(inStockImsi) && StringUtils.isNotBlank(stockTakeImsi)) {
                    drawImsiList.add(imsi);
                }
            }
            if (!CollectionUtils.isEmpty(lossImsiList)) {
                // Join order follows HashMap key iteration, not the order of the input or of the
                // query.
                String lossImsiListStr = String.join(",", lossImsiList);
                stocktakeDetaillInfoPO.setLossImsiList(lossImsiListStr);
                stocktakeLossForTotal = Long.valueOf(lossImsiList.size());
            }
            if (!CollectionUtils.isEmpty(winImsiList)) {
                String winImsiListStr = String.join(",", winImsiList);
                stocktakeDetaillInfoPO.setWinImsiList(winImsiListStr);
                stocktakeMoreForTotal = Long.valueOf(winImsiList.size());
            }
            if (!CollectionUtils.isEmpty(drawImsiList)) {
                String drawImsiListStr = String.join(",", drawImsiList);
                stocktakeDetaillInfoPO.setDrawImsiList(drawImsiListStr);
            }
        }
        // A count stays 0 when its list is empty, and the caller adds both values into the
        // warehouse totals.
        diffNumMap.put("stocktakeLossForTotal", stocktakeLossForTotal);
        diffNumMap.put("stocktakeMoreForTotal", stocktakeMoreForTotal);
        return diffNumMap;
    }

    /**
     * Reads only a stock take in pre-submit state "1" and nests its totals and lines into one BO.
     * An empty level throws BusinessException 8888: no header, no totals, or no lines for a
     * warehouse.
     */
    private StocktakeInfoBO getValue(String stocktakeNo) {
        StocktakeInfoBO stocktakeInfoBO = new StocktakeInfoBO();
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        stocktakeInfoPO.setStocktakeNo(stocktakeNo);
        stocktakeInfoPO.setPreSubimitFlag("1");
        StocktakeInfoPO stocktakeInfo = stocktakeInfoMapper.getModelBy(stocktakeInfoPO);
        if (null == stocktakeInfo) {
            throw new BusinessException("8888", "查询盘库信息结果为空！");
        } else {
            BeanUtils.copyProperties(stocktakeInfo, stocktakeInfoBO);
            //查询汇总，赋值给totalbo
            StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
            stocktakeTotalInfoPO.setStocktakeNo(stocktakeNo);
            List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = stocktakeTotalInfoMapper.getList(stocktakeTotalInfoPO);
            if (CollectionUtils.isEmpty(stocktakeTotalInfoPOs)) {
                throw new BusinessException("8888", "查询盘库汇总信息结果为空！");
            }
            List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs = new ArrayList<>();
            // Totals are grouped by warehouse id. A second total with the same id is skipped,
            // because lines are fetched by stock take and warehouse, so loading it would repeat
            // the same lines.
            Set<Long> shIds = new HashSet<>();
            for (StocktakeTotalInfoPO po : stocktakeTotalInfoPOs) {
                if (shIds.contains(po.getStorehouseId())) {
                    continue;
                }
                shIds.add(po.getStorehouseId());
                SmcStockTakeTotalInfoBO smcStockTakeTotalInfoBO = new SmcStockTakeTotalInfoBO();
                BeanUtils.copyProperties(po, smcStockTakeTotalInfoBO);
                //查询明细，赋值给detail bo
                StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
                stocktakeDetaillInfoPO.setStocktakeNo(stocktakeNo);
                stocktakeDetaillInfoPO.setStorehouseId(po.getStorehouseId());
                // Fetches all lines of this stock take in the current warehouse; despite the
                // variable name, these are count lines, not difference rows.
                List<StocktakeDetaillInfoPO> stocktakeDiffInfoPOs = stocktakeDetaillInfoMapper.getList(stocktakeDetaillInfoPO);
                if (CollectionUtils.isEmpty(stocktakeDiffInfoPOs)) {
                    throw new BusinessException("8888", "查询盘库差异明细信息结果为空！");
                }
                List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs = new ArrayList<>();
                for (StocktakeDetaillInfoPO detailPO : stocktakeDiffInfoPOs) {
                    SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                    // setValue reads skuId, imsiList, stocktakeNum, materialId and remark from
                    // these BOs, so they must survive this copy. The last two are also set
                    // explicitly below.
                    BeanUtils.copyProperties(detailPO, smcStockTakeTotalDetailInfoBO);
                    smcStockTakeTotalDetailInfoBO.setMaterialId(detailPO.getMaterialId());
                    smcStockTakeTotalDetailInfoBO.setRemark(detailPO.getRemark());
                    smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                }
                smcStockTakeTotalInfoBO.setSmcStockTakeTotalDetailInfoBOs(smcStockTakeTotalDetailInfoBOs);
                smcStockTakeTotalInfoBOs.add(smcStockTakeTotalInfoBO);
            }
            stocktakeInfoBO.setSmcStockTakeTotalInfoBOs(smcStockTakeTotalInfoBOs);
            return stocktakeInfoBO;
        }
    }

    /**
     * Sums the stock rows of one SKU. Key unSaleNum holds the unsale plus lock sums, and key
     * lockNum holds the transit sum. A null warehouse switches the filter to the shop.
     */
    private Map<String, Long> getNumFromStock(Long shopId, Long storehouseId, Long skuId) {
        Long unSaleNum = 0L;
        Long lockNum = 0L;
        Long transNum = 0L;
        Map<String, Long> numMap = new HashMap<>();
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setStorehouseId(storehouseId);
        // A line without a warehouse (a shop's count) takes the stock of the stock take's shop.
        if (null == storehouseId) {
            stockInfoPO.setShopId(shopId);
        }
        stockInfoPO.setSkuId(skuId);
        List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);
        // No stock row for the SKU stops the whole submit with code 18001, even for a line counted
        // as zero.
        if (CollectionUtils.isEmpty(stockInfoPOs)) {
            throw new SmcBusinessException("18001", "仓库【" + storehouseId + "】不存在商品【" + skuId + "】！");
        }
        // Matching rows are summed, with a null quantity counted as zero. Rows with unsale 5 and 3
        // and lock 1 and null give unSaleNum 9.
        for (StockInfoPO po : stockInfoPOs) {
            if (null != po.getUnsaleNum()) {
                unSaleNum = unSaleNum + po.getUnsaleNum();
            }
            if (null != po.getLockNum()) {
                lockNum = lockNum + po.getLockNum();
            }
            if (null != po.getTransNum()) {
                transNum = transNum + po.getTransNum();
            }
        }
        numMap.put("unSaleNum", unSaleNum + lockNum);
        numMap.put("lockNum", transNum);
        return numMap;
    }
}
