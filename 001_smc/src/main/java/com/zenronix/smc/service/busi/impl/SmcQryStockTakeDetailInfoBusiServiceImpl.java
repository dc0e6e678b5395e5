/*
 * Loads one stocktake order by its number and returns it with its summary rows and its detail
 * rows. The header is read first, and an unknown number ends the call. Otherwise the summaries,
 * filtered by order number, storehouse id and name, are copied as they are. Detail rows are
 * fetched with extra SKU and only-diff filters. The header's pre-submit flag and the request's
 * showNoDiff setting decide whether a row with a serial list is split into one row per serial, so
 * that losses, gains and matches show individually.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 盘库明细查询业务处理类
 */
@Service
public class SmcQryStockTakeDetailInfoBusiServiceImpl implements SmcQryStockTakeDetailInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryStockTakeDetailInfoBusiServiceImpl.class);

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;

    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    @Override
    public SmcQryStockTakeDetailInfoBusiRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoBusiReqBO busiReqBO) {
        SmcQryStockTakeDetailInfoBusiRspBO rsp = new SmcQryStockTakeDetailInfoBusiRspBO();
        SmcStockTakeInfoBO smcStockTakeInfoBO = new SmcStockTakeInfoBO();
        List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs = new ArrayList<>();
        List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs = new ArrayList<>();

        // 查询盘库单
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        stocktakeInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        StocktakeInfoPO stocktakeInfo = stocktakeInfoMapper.getModelBy(stocktakeInfoPO);

        // A missing header returns code 0000 with no header, summaries or details set, so the
        // summary and detail queries never run.
        if(null == stocktakeInfo){
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }else {
            // The copied header is kept because its pre-submit flag later decides how the detail
            // rows are built.
            BeanUtils.copyProperties(stocktakeInfo, smcStockTakeInfoBO);
        }

        // 查询盘库汇总
        StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
        stocktakeTotalInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        stocktakeTotalInfoPO.setStorehouseId(busiReqBO.getStorehouseId());
        stocktakeTotalInfoPO.setStockhouseName(busiReqBO.getStockhouseName());
        List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = stocktakeTotalInfoMapper.getList(stocktakeTotalInfoPO);
        // Each summary row is copied by matching property names; an empty result leaves an empty
        // list on the response rather than null.
        if (CollectionUtils.isEmpty(stocktakeTotalInfoPOs) == false) {
            for (StocktakeTotalInfoPO po : stocktakeTotalInfoPOs) {
                SmcStockTakeTotalInfoBO smcStockTakeTotalInfoBO = new SmcStockTakeTotalInfoBO();
                BeanUtils.copyProperties(po, smcStockTakeTotalInfoBO);
                smcStockTakeTotalInfoBOs.add(smcStockTakeTotalInfoBO);
            }
        }

        // 查询盘库明细
        StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
        stocktakeDetaillInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        stocktakeDetaillInfoPO.setStorehouseId(busiReqBO.getStorehouseId());
        stocktakeDetaillInfoPO.setStockhouseName(busiReqBO.getStockhouseName());
        stocktakeDetaillInfoPO.setSkuId(busiReqBO.getSkuId());
        // onlyDiff is part of the mapper filter, whereas showNoDiff below only shapes the rows in
        // this method.
        stocktakeDetaillInfoPO.setOnlyDiff(busiReqBO.getOnlyDiff());

        List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs = stocktakeDetaillInfoMapper.getList(stocktakeDetaillInfoPO);

        if(CollectionUtils.isEmpty(stocktakeDetaillInfoPOs) == false){
            for(StocktakeDetaillInfoPO po : stocktakeDetaillInfoPOs){
                // A row with a blank serial list is copied whole and skips the split below. When
                // the header's pre-submit flag is "1", every row is copied whole.
                if(StringUtils.isBlank(po.getImsiList()) || "1".equals(smcStockTakeInfoBO.getPreSubimitFlag())){
                    SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                    BeanUtils.copyProperties(po, smcStockTakeTotalDetailInfoBO);
                    smcStockTakeTotalDetailInfoBO.setRemark(po.getRemark());
                    smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                    continue;
                }
                // 按串码拆分盘亏、盘盈、盘平明细
                if(null == busiReqBO.getShowNoDiff() || !busiReqBO.getShowNoDiff()){

                    // This branch runs when showNoDiff is null or false. The source row itself is
                    // not added; instead one row is made per serial, and the copied counts are
                    // overwritten with per-serial values.
                    List<String> lossImsiList = new ArrayList<>();
                    List<String> winImsiList = new ArrayList<>();
                    List<String> drawImsiList = new ArrayList<>();

                    if(StringUtils.isNotBlank(po.getLossImsiList())){
                        // String.split drops trailing empty pieces, so "a,b," gives two serials,
                        // while "a,,b" keeps an empty middle entry that still produces a row.
                        lossImsiList = Arrays.asList(po.getLossImsiList().split(","));
                    }
                    if(StringUtils.isNotBlank(po.getWinImsiList())){
                        winImsiList = Arrays.asList(po.getWinImsiList().split(","));
                    }
                    if(StringUtils.isNotBlank(po.getDrawImsiList())){
                        drawImsiList = Arrays.asList(po.getDrawImsiList().split(","));
                    }

                    // A loss serial gets stocktake count 0, old count 1, act count 1 and
                    // difference -1; for example the loss list "a,b" adds two rows, each with one
                    // serial and difference -1.
                    if(CollectionUtils.isEmpty(lossImsiList) == false){
                        for(String imsi : lossImsiList){
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            BeanUtils.copyProperties(po, smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(0L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(1L);
                            smcStockTakeTotalDetailInfoBO.setActNum(1);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(-1L);
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                    // A gain serial gets stocktake count 1, old count 0, act count 0 and
                    // difference 1, so each serial found but not on record adds 1.
                    if(CollectionUtils.isEmpty(winImsiList) == false){
                        for(String imsi : winImsiList){
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            BeanUtils.copyProperties(po, smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setRemark(po.getRemark());
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(0L);
                            smcStockTakeTotalDetailInfoBO.setActNum(0);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                    // A matched serial gets stocktake, old and act counts of 1 and difference 0,
                    // so it shows as balanced.
                    if(CollectionUtils.isEmpty(drawImsiList) == false){
                        for(String imsi : drawImsiList){
                            SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                            BeanUtils.copyProperties(po, smcStockTakeTotalDetailInfoBO);
                            smcStockTakeTotalDetailInfoBO.setRemark(po.getRemark());
                            smcStockTakeTotalDetailInfoBO.setImsiList(imsi);
                            smcStockTakeTotalDetailInfoBO.setStocktakeNum(1L);
                            smcStockTakeTotalDetailInfoBO.setOldNum(1L);
                            smcStockTakeTotalDetailInfoBO.setActNum(1);
                            smcStockTakeTotalDetailInfoBO.setDiffNum(0L);
                            smcStockTakeTotalDetailInfoBO.setOnWayNum(0);
                            smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                        }
                    }
                    // After each split row, the three serial lists, the source row and the whole
                    // result list so far are written at debug level as JSON.
                    log.debug("lossImsiList:" + JSON.toJSONString(lossImsiList));
                    log.debug("winImsiList:" + JSON.toJSONString(winImsiList));
                    log.debug("drawImsiList:" + JSON.toJSONString(drawImsiList));
                    log.debug("po1:" + JSON.toJSONString(po));
                    log.debug("smcStockTakeTotalDetailInfoBOs:" + JSON.toJSONString(smcStockTakeTotalDetailInfoBOs));
                }else if( null != busiReqBO.getShowNoDiff() && busiReqBO.getShowNoDiff()){
                    SmcStockTakeTotalDetailInfoBO smcStockTakeTotalDetailInfoBO = new SmcStockTakeTotalDetailInfoBO();
                    BeanUtils.copyProperties(po, smcStockTakeTotalDetailInfoBO);
                    smcStockTakeTotalDetailInfoBO.setRemark(po.getRemark());
                    smcStockTakeTotalDetailInfoBOs.add(smcStockTakeTotalDetailInfoBO);
                }
            }
        }

        // Code 0000 is used for both the empty and the found case; only the description and
        // whether the header is set tell them apart.
        rsp.setSmcStockTakeInfoBO(smcStockTakeInfoBO);
        rsp.setSmcStockTakeTotalInfoBOs(smcStockTakeTotalInfoBOs);
        rsp.setSmcStockTakeTotalDetailInfoBOs(smcStockTakeTotalDetailInfoBOs);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库明细查询成功！");

        return rsp;
    }
}
