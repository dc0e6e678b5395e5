/*
 * Matches order lines to channel warehouses and locks or unlocks their stock.
 * matchChannelWarehouse validates the request and branches on busiType: "02" picks a warehouse per
 * line and batch-locks the amounts, and "03" releases the amounts in the warehouses the lines
 * name. Both paths build all update and history rows first and write only after every line has
 * been resolved. The response holds the same detail list as the request, so the chosen channelWhId
 * reaches the caller.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.service.busi.ScMatchChannelWarehouseBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 匹配触点仓：寻源三层的第一层。锁定（busiType 02）时为每条商品明细找到有足够可售库存的触点仓并预占触点仓库存，
 * 解锁（busiType 03）时把明细数量还回其触点仓。预占/解占的数量在后续出库（扣减锁定）或寻源回退（释放未占用部分）时消费。
 */
@Service
public class ScMatchChannelWarehouseBusiServiceImpl implements ScMatchChannelWarehouseBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScMatchChannelWarehouseBusiServiceImpl.class);

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockChannelInfoHisDAO smcStockChannelInfoHisDAO;

    @Override
    public ScMatchChannelWarehouseAbilityRspBO matchChannelWarehouse(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("匹配触点仓入参:{}", JSONObject.toJSONString(reqBO));
        checkParams(reqBO);
        ScMatchChannelWarehouseAbilityRspBO rspBO = new ScMatchChannelWarehouseAbilityRspBO();
        // The response carries the request's detail list, with channelWhId filled in by matching.
        rspBO.setChannelGoodsDetailList(reqBO.getChannelGoodsDetailList());
        // checkParams already limits busiType to "02" or "03", so the else branch is always an
        // unlock.
        if ("02".equals(reqBO.getBusiType())) {
            lockChannelStock(reqBO, rspBO);
        } else {
            unLockChannelStock(reqBO, rspBO);
        }
        log.debug("匹配触点仓出参:{}", JSONObject.toJSONString(rspBO));
        return rspBO;
    }

    private void checkParams(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (!"02".equals(reqBO.getBusiType()) && !"03".equals(reqBO.getBusiType())) {
            throw new SmcBusinessException("0001", "业务类型错误:busiType 02:锁定 03:解锁");
        }
        if (CollectionUtils.isEmpty(reqBO.getChannelGoodsDetailList())) {
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }
        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                throw new SmcBusinessException("0001", "物料编码为空");
            }
            if (null == detailBO.getNum()) {
                throw new SmcBusinessException("0001", "销售数量为空");
            }
            // Unlocking gives stock back to the channel warehouse the line was locked in, so the
            // line must name it.
            if ("03".equals(reqBO.getBusiType()) && null == detailBO.getChannelWhId()) {
                throw new SmcBusinessException("0001", "触点仓id为空");
            }
        }
    }

    /**
     * Each line takes its stock from one channel warehouse: the given channelWhId, or else the
     * channel warehouse of the request org (and of channelWhType when given) with the most
     * sellable stock that covers the line. Sellable stock is the shared (pr) number for lines
     * flagged isShare and the exclusive (ec) number otherwise, less what earlier lines of the same
     * request took. A line no warehouse covers fails the whole request with code 0013 and its
     * orderDetailId before any stock is changed. notCheckChannelFlag "1" skips the quantity check;
     * onlyCheckFlag "1" matches without locking.
     */
    private void lockChannelStock(ScMatchChannelWarehouseAbilityReqBO reqBO, ScMatchChannelWarehouseAbilityRspBO rspBO) {
        // notCheckChannelFlag "1" turns off the quantity test, so the top-ranked row is taken even
        // when it is short.
        boolean checkNum = !"1".equals(reqBO.getNotCheckChannelFlag());
        Date date = new Date();
        // Holds the amount already assigned in this request per channel stock row, keyed by
        // channelStockId. sellableNum subtracts it, so two lines cannot both count the same stock.
        // Example: a row has 10 shared sellable and the first line takes 6; a second line needing
        // 5 sees 4 and goes to another row or fails.
        Map<Long, Long> takenMap = new HashMap<>();
        List<SmcStockChannelInfoPO> lockPOS = new ArrayList<>();
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (ScChannelGoodsDetailBO detail : reqBO.getChannelGoodsDetailList()) {
            boolean share = Boolean.TRUE.equals(detail.getIsShare());
            List<SmcStockChannelInfoPO> rows;
            try {
                // When channelWhId is given, only that warehouse is queried and the org is passed
                // as null. Without it, every channel warehouse of the request org holding the
                // material is a candidate.
                rows = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(detail.getChannelWhId(),
                        detail.getChannelWhId() == null ? reqBO.getOrgId() : null, Collections.singleton(detail.getMatCode()));
            } catch (Exception e) {
                log.error("查询触点仓库存失败：" + e.getMessage());
                throw new SmcBusinessException("0003", "查询触点仓库存失败");
            }
            if (detail.getChannelWhId() == null && StringUtils.isNotBlank(reqBO.getChannelWhType())) {
                rows = rows.stream().filter(row -> reqBO.getChannelWhType().equals(row.getChannelWhType())).collect(Collectors.toList());
            }
            // Sorted descending by remaining sellable stock with takenMap as it stands for this
            // line, so the first row that passes has the most stock.
            rows.sort(Comparator.comparing((SmcStockChannelInfoPO row) -> sellableNum(row, share, takenMap)).reversed());
            SmcStockChannelInfoPO matched = null;
            for (SmcStockChannelInfoPO row : rows) {
                if (!checkNum || sellableNum(row, share, takenMap) >= detail.getNum()) {
                    matched = row;
                    break;
                }
            }
            // "0002" means no candidate row was found and "0013" means none covers the line.
            // Returning here leaves every lock and history row of the request unwritten.
            if (matched == null) {
                log.error("物料【" + detail.getMatCode() + "】未匹配到库存充足的触点仓");
                rspBO.setOrderDetailId(detail.getOrderDetailId());
                rspBO.setRespCode(rows.isEmpty() ? "0002" : "0013");
                rspBO.setRespDesc(rows.isEmpty() ? "物料【" + detail.getMatCode() + "】未查询到触点仓库存信息"
                        : "物料【" + detail.getMatCode() + "】触点仓库存不足");
                return;
            }
            detail.setChannelWhId(matched.getChannelWhId());
            // Recorded before the next line is matched, so later lines see this row's reduced
            // stock.
            takenMap.merge(matched.getChannelStockId(), detail.getNum(), Long::sum);
            lockPOS.add(buildStockPO(matched, detail.getNum(), share, reqBO, date));
            hisPOS.add(buildHisPO(matched, detail, "02", reqBO, date));
        }
        // With onlyCheckFlag "1" the lines still receive a channelWhId and the response reports
        // success, but no lock or history is written.
        if (!"1".equals(reqBO.getOnlyCheckFlag())) {
            try {
                smcStockChannelInfoDAO.updateStockLockNum(lockPOS);
            } catch (Exception e) {
                log.error("批量预占触点仓库存失败：" + e.getMessage());
                throw new SmcBusinessException("0004", "批量预占触点仓库存失败");
            }
            insertHis(hisPOS);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
    }

    /**
     * Gives each line's quantity back from lock to the sellable number it was taken from (pr for
     * isShare lines, ec otherwise) in the line's channel warehouse.
     */
    private void unLockChannelStock(ScMatchChannelWarehouseAbilityReqBO reqBO, ScMatchChannelWarehouseAbilityRspBO rspBO) {
        Date date = new Date();
        List<SmcStockChannelInfoPO> queryPOS = new ArrayList<>();
        for (ScChannelGoodsDetailBO detail : reqBO.getChannelGoodsDetailList()) {
            SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
            po.setChannelWhId(detail.getChannelWhId());
            po.setMatCode(detail.getMatCode());
            queryPOS.add(po);
        }
        Map<String, SmcStockChannelInfoPO> stockMap = new HashMap<>();
        // All (channelWhId, matCode) pairs are fetched in one query and keyed as
        // "channelWhId_matCode".
        smcStockChannelInfoDAO.selectBywhIdMatCode(queryPOS).forEach(row -> stockMap.put(row.getChannelWhId() + "_" + row.getMatCode(), row));
        List<SmcStockChannelInfoPO> unLockPOS = new ArrayList<>();
        List<SmcStockChannelInfoHisPO> hisPOS = new ArrayList<>();
        for (ScChannelGoodsDetailBO detail : reqBO.getChannelGoodsDetailList()) {
            SmcStockChannelInfoPO row = stockMap.get(detail.getChannelWhId() + "_" + detail.getMatCode());
            // A missing row fails the whole unlock with 0002 before any update. Two lines for the
            // same warehouse and material each produce their own unlock row.
            if (row == null) {
                throw new SmcBusinessException("0002", "触点仓【" + detail.getChannelWhId() + "】未查询到物料【" + detail.getMatCode() + "】的库存信息");
            }
            unLockPOS.add(buildStockPO(row, detail.getNum(), Boolean.TRUE.equals(detail.getIsShare()), reqBO, date));
            hisPOS.add(buildHisPO(row, detail, "03", reqBO, date));
        }
        try {
            smcStockChannelInfoDAO.updateStockUnLockNum(unLockPOS);
        } catch (Exception e) {
            log.error("批量解占触点仓库存失败：" + e.getMessage());
            throw new SmcBusinessException("0004", "批量解占触点仓库存失败");
        }
        insertHis(hisPOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
    }

    /**
     * A null sellable number counts as 0. The result drops below zero once takenMap exceeds the
     * stock, so such rows sort last.
     */
    private long sellableNum(SmcStockChannelInfoPO row, boolean share, Map<Long, Long> takenMap) {
        Long num = share ? row.getPrAvalibleNum() : row.getEcAvalibleNum();
        return (num == null ? 0L : num) - takenMap.getOrDefault(row.getChannelStockId(), 0L);
    }

    /**
     * updateStockLockNum / updateStockUnLockNum move lockNum between lock and the sellable
     * numbers: ecAvalibleNum from ec, the rest (lockNum - ecAvalibleNum) from pr.
     */
    private SmcStockChannelInfoPO buildStockPO(SmcStockChannelInfoPO row, Long num, boolean share,
                                               ScMatchChannelWarehouseAbilityReqBO reqBO, Date date) {
        SmcStockChannelInfoPO po = new SmcStockChannelInfoPO();
        po.setChannelStockId(row.getChannelStockId());
        po.setChannelWhId(row.getChannelWhId());
        po.setMatCode(row.getMatCode());
        po.setLockNum(num);
        // For a non-shared line of 5, lockNum and ecAvalibleNum are both 5, so all 5 move through
        // ec. For a shared line ecAvalibleNum is 0, so all 5 move through pr. Lock and unlock use
        // the same row shape.
        po.setEcAvalibleNum(share ? 0L : num);
        po.setUpdater(reqBO.getmUserId());
        po.setUpdTime(date);
        return po;
    }

    private SmcStockChannelInfoHisPO buildHisPO(SmcStockChannelInfoPO row, ScChannelGoodsDetailBO detail, String operType,
                                                ScMatchChannelWarehouseAbilityReqBO reqBO, Date date) {
        SmcStockChannelInfoHisPO hisPO = new SmcStockChannelInfoHisPO();
        // The order id is the serial number and the order detail id the link number. operType is
        // "02" for lock and "03" for unlock.
        hisPO.setSerialNum(reqBO.getOrderId());
        hisPO.setLinkNum(detail.getOrderDetailId());
        hisPO.setOperType(operType);
        hisPO.setBusiType("01");
        hisPO.setOperNum(detail.getNum());
        hisPO.setChannelStockId(row.getChannelStockId());
        hisPO.setChannelWhId(row.getChannelWhId());
        hisPO.setLogicalStockId(row.getLogicalStockId());
        hisPO.setLogicalWhId(row.getLogicalWhId());
        hisPO.setOrgId(reqBO.getOrgId());
        hisPO.setMatCode(row.getMatCode());
        hisPO.setCreator(reqBO.getmUserId());
        hisPO.setCrtTime(date);
        return hisPO;
    }

    /**
     * A failure is rethrown as 0006, and the stock update has already run by then.
     */
    private void insertHis(List<SmcStockChannelInfoHisPO> hisPOS) {
        try {
            smcStockChannelInfoHisDAO.insertBatch(hisPOS);
        } catch (Exception e) {
            log.error("批量新增触点仓库存历史失败：" + e.getMessage());
            throw new SmcBusinessException("0006", "批量新增触点仓库存历史失败");
        }
    }
}
