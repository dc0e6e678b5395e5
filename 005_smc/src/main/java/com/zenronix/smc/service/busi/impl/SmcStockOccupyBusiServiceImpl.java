/*
 * Reserves stock for a list of channel order lines against physical warehouses and channel logical
 * warehouses, returning one allocation per line. stockOccupy passes each line first through
 * checkStockInfo for the physical row and then through getStockLogicalInfo for the best logical
 * row. For each check, a shortfall either caps the line's quantity to what is available or, for
 * order type "01", clears the shared isAll flag. Nothing is reserved until every line has been
 * checked; then modifyRealStockNum and modifyLogicalStockNum run for each collected line, while a
 * cleared flag instead zeroes every output quantity through dealParams. Caps are written into the
 * request's own detail objects, so the caller's request holds the allocated numbers afterwards.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoHisDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcStockOccupyBusiService;
import com.zenronix.smc.service.busi.UpdateScLogicalStockhouseInfoBusiService;
import com.zenronix.smc.service.busi.bo.UpdateScLogicalStockhouseInfoBusiReqBO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcStockOccupyBusiServiceImpl implements SmcStockOccupyBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockOccupyBusiServiceImpl.class);

    /**
     * Physical stock lock updates go through this mapper in modifyRealStockNum.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;
    /**
     * Source of the physical warehouse rows read by checkStockInfo.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    /**
     * Reads logical stock rows for a line and applies the channel lock update.
     */
    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;
    /**
     * Receives one history row per reserved line.
     */
    @Autowired
    private SmcStockLogicalInfoHisDAO smcStockLogicalInfoHisDAO;
    /**
     * Called after the physical lock for each line; a reply code other than "0000" aborts the
     * call.
     */
    @Autowired
    private UpdateScLogicalStockhouseInfoBusiService updateScLogicalStockhouseInfoBusiService;

    /**
     * Per-request flag kept as a field on a singleton service; stockOccupy is synchronized so
     * calls do not share it, and it resets it to true at the start of every call.
     */
    private Boolean isAll = true;

    /**
     * synchronized locks this bean instance, so occupy calls run one at a time through the checks
     * and the reservation writes. Every exception, including the coded SmcBusinessException thrown
     * by the helpers, is rethrown with code "9999".
     */
    @Override
    public synchronized SmcStockOccupyRspBO stockOccupy(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        log.debug("占库入参:{}",JSONObject.toJSONString(reqBO));
        //每次请求重新判断是否能全部分配
        isAll = true;
        SmcStockOccupyRspBO smcStockOccupyRspBO = new SmcStockOccupyRspBO();
        try {
            List<SmcStockOccupyBO> smcStockOccupyBOS = new ArrayList<>();
            List<ScChannelGoodsDetailBO> occupyDetailBOS = new ArrayList<>();
            List<SmcStockLogicalInfoPO> occupyLogicalPOS = new ArrayList<>();
            // A null detail list throws here and surfaces as the 9999 error.
            for (ScChannelGoodsDetailBO channelGoodsDetailBO : reqBO.getChannelGoodsDetailList()){
                SmcStockLogicalInfoPO smcStockLogicalInfoPO = new SmcStockLogicalInfoPO();
                log.debug("标识:"+ isAll.toString());
                // Runs for every line even after isAll has gone false, so a line with no physical
                // row still fails the whole call with 0027, rethrown as 9999.
                StockhouseInfoPO stockhouseInfoPO = checkStockInfo(channelGoodsDetailBO,reqBO);
                log.debug("StockhouseInfoPO标识:"+ isAll.toString());
                // Once a line has cleared isAll, later lines skip the logical lookup, and their
                // output carries the fresh PO made above rather than a looked-up logical
                // warehouse.
                if(isAll){
                    //获取逻辑仓库存
                    smcStockLogicalInfoPO = getStockLogicalInfo(channelGoodsDetailBO,stockhouseInfoPO,reqBO);
                    log.debug("smcStockLogicalInfoPO标识:"+ isAll.toString());
                    // Lines are only collected here; reservation runs after every line has been
                    // checked, so with order type "01" nothing is reserved on a shortfall.
                    if(isAll){
                        occupyDetailBOS.add(channelGoodsDetailBO);
                        occupyLogicalPOS.add(smcStockLogicalInfoPO);
                    }
                }
                //组装库存出参
                SmcStockOccupyBO bo = getSmcStockOccupyBO(smcStockLogicalInfoPO,stockhouseInfoPO,channelGoodsDetailBO);
                smcStockOccupyBOS.add(bo);
            }
            //库存不足以全部分配时，出参数量全部置为0
            if(!isAll){
                dealParams(smcStockOccupyBOS);
            }else{
                // Index i pairs each line with the logical row chosen for it, since both lists are
                // appended together. For each line the physical reservation comes before the
                // channel update.
                for (int i = 0; i < occupyDetailBOS.size(); i++){
                    //预占实体仓/订单独占逻辑仓
                    modifyRealStockNum(occupyDetailBOS.get(i),occupyLogicalPOS.get(i),reqBO);
                    //渠道预占库存
                    modifyLogicalStockNum(occupyDetailBOS.get(i),occupyLogicalPOS.get(i),reqBO);
                }
            }
            smcStockOccupyRspBO.setSmcStockOccupyBOS(smcStockOccupyBOS);
            smcStockOccupyRspBO.setRespDesc("操作成功");
            smcStockOccupyRspBO.setRespCode("0000");
            return smcStockOccupyRspBO;
        }catch (Exception e){
            log.error("占库失败:",e);
            // The original exception text is appended to the message; inner codes such as 0002 or
            // 0027 are not kept as the code.
            throw new SmcBusinessException("9999","占库失败:"+e);
        }

    }

    /**
     * 获取逻辑仓库存
     * @param scChannelGoodsDetailBO
     * @param stockhouseInfoPO
     * @return
     */
    private SmcStockLogicalInfoPO getStockLogicalInfo(ScChannelGoodsDetailBO scChannelGoodsDetailBO,
                                                           StockhouseInfoPO stockhouseInfoPO,
                                                           ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // The DAO takes a list of channel warehouse ids; only this line's one is passed.
        List<Long> channelWhIds = new ArrayList<>();
        channelWhIds.add(scChannelGoodsDetailBO.getChannelWhId());
        List<SmcStockLogicalInfoPO> smcStockLogicalInfoPOS ;
        try{
            smcStockLogicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCode(channelWhIds,scChannelGoodsDetailBO.getMatCode(),scChannelGoodsDetailBO.getWhId());
        }catch (Exception e){
            log.error("查询逻辑库存失败："+ e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }
        // No logical row is an error with code 0002 for every order type, not a shortfall.
        if (CollectionUtils.isEmpty(smcStockLogicalInfoPOS)){
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }
        
        // Picks the row with the largest ecAvalibleNum, so the check below compares against that
        // single row, not a sum across rows.
        SmcStockLogicalInfoPO stockLogicalInfoPO = smcStockLogicalInfoPOS.stream().max(Comparator.comparing(SmcStockLogicalInfoPO::getEcAvalibleNum)).get();
        if (stockLogicalInfoPO.getEcAvalibleNum() < scChannelGoodsDetailBO.getNum()){
            //参数类型：01-全部分配
            if ("01".equals(reqBO.getOrderType())){
                isAll = false;
            }else{
                //订单数量大于库存，按可用库存分配
                scChannelGoodsDetailBO.setNum(stockLogicalInfoPO.getEcAvalibleNum());
                // The physical row's siUnsaleNum is overwritten with the reduced quantity.
                stockhouseInfoPO.setSiUnsaleNum(stockLogicalInfoPO.getEcAvalibleNum());
            }
        }
        return stockLogicalInfoPO;
    }

    /**
     * 查询实体仓库存
     * @param scChannelGoodsDetailBO
     * @param reqBO
     * @return
     */
    private StockhouseInfoPO checkStockInfo(ScChannelGoodsDetailBO scChannelGoodsDetailBO,
                                            ScMatchChannelWarehouseAbilityReqBO reqBO ) {
        List<StockhouseInfoPO> list;
        try{
            list = stockhouseInfoMapper.selectBywhIdAndMatCode(scChannelGoodsDetailBO.getWhId(),scChannelGoodsDetailBO.getMatCode());
        }catch (Exception e){
            log.error("根据物料+实体仓ID查询实体库存失败:",e);
            throw new SmcBusinessException("0003", "根据物料+实体仓ID查询实体库存失败");
        }

        if (!CollectionUtils.isEmpty(list)){
            // Only the first returned row is used; any further rows for the same warehouse and
            // material are ignored.
            StockhouseInfoPO stockhouseInfoPO = list.get(0);
            //如果订货数大于实体库存,取实体库存
            if (list.get(0).getSiUnsaleNum() < scChannelGoodsDetailBO.getNum()){
                if ("01".equals(reqBO.getOrderType())){
                    isAll = false;
                }else{
                    scChannelGoodsDetailBO.setNum(stockhouseInfoPO.getSiUnsaleNum());
                }
            }
            return stockhouseInfoPO;
        }else{
            // A missing physical row is an error for every order type, not a shortfall.
            throw new SmcBusinessException("0027", "未查询到实体库存信息");
        }
    }

    /**
     * 更新逻辑仓库存
     */
    private void modifyLogicalStockNum(ScChannelGoodsDetailBO scChannelGoodsDetailBO,
                                              SmcStockLogicalInfoPO smcStockLogicalInfoPO, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // One timestamp is shared by the update row and its history row.
        Date date  = new Date();
        List<SmcStockLogicalInfoPO> logicalInfoPOS = new ArrayList<>();
        List<SmcStockLogicalInfoHisPO> hisPOS = new ArrayList<>();
        SmcStockLogicalInfoPO logicalInfoPO = new SmcStockLogicalInfoPO();
        logicalInfoPO.setLogicalStockId(smcStockLogicalInfoPO.getLogicalStockId());
        // avalibleNum, lockNum and ecAvalibleNum all carry the allocated quantity, and
        // prAvalibleNum is zero. How each is applied to the stored counters is decided by
        // updateStockLockNumBatch.
        logicalInfoPO.setAvalibleNum(scChannelGoodsDetailBO.getNum());
        logicalInfoPO.setLockNum(scChannelGoodsDetailBO.getNum());
        logicalInfoPO.setEcAvalibleNum(scChannelGoodsDetailBO.getNum());
        logicalInfoPO.setPrAvalibleNum(0L);
        logicalInfoPO.setUpdater(reqBO.getmUserId());
        logicalInfoPO.setUpdTime(date);
        logicalInfoPOS.add(logicalInfoPO);

        SmcStockLogicalInfoHisPO hisPO = new SmcStockLogicalInfoHisPO();
        // The history row ties the operation to the order id as serial number, with operation and
        // business type "01" and the same quantity.
        hisPO.setSerialNum(reqBO.getOrderId());
        hisPO.setOperType("01");
        hisPO.setBusiType("01");
        hisPO.setOperNum(scChannelGoodsDetailBO.getNum());
        hisPO.setLogicalStockId(smcStockLogicalInfoPO.getLogicalStockId());
        hisPO.setCreator(reqBO.getmUserId());
        hisPO.setCrtTime(date);
        hisPOS.add(hisPO);


        // The update runs before the history insert, so a history failure (0006) comes after an
        // update that has already been applied.
        try{
            smcStockLogicalInfoDAO.updateStockLockNumBatch(logicalInfoPOS);
        }catch (Exception e){
            log.error("批量预占逻辑库存失败："+ e.getMessage());
            throw new SmcBusinessException("0004", "批量预占逻辑库存失败");
        }

        try{
            smcStockLogicalInfoHisDAO.insertBatch(hisPOS);
        }catch (Exception e){
            log.error("批量新增逻辑库存历史失败："+ e.getMessage());
            throw new SmcBusinessException("0006", "批量新增逻辑库存历史失败");
        }
    }

    /**
     * 预占实体仓库存
     * @param scChannelGoodsDetailBO
     * @param smcStockLogicalInfoPO
     */
    private void modifyRealStockNum(ScChannelGoodsDetailBO scChannelGoodsDetailBO,
                                    SmcStockLogicalInfoPO smcStockLogicalInfoPO, ScMatchChannelWarehouseAbilityReqBO reqBO) {
        try{
            // A single-entry map keyed by material code, because the mapper takes a batch of
            // materials for one warehouse.
            Map<String,Long> saleNumMap = new HashMap<>();
            saleNumMap.put(scChannelGoodsDetailBO.getMatCode(),scChannelGoodsDetailBO.getNum());
            stockInfoMapper.updateLockNumByWhIdANdMatCodes(scChannelGoodsDetailBO.getWhId(),saleNumMap);
        }catch (Exception e){
            log.error("预占实体库存失败："+ e.getMessage());
            throw new SmcBusinessException("0004", "预占实体库存失败");
        }
        // Sends this line's material, allocated quantity and chosen logical warehouse id to the
        // linked service, only after the physical lock has succeeded.
        UpdateScLogicalStockhouseInfoBusiReqBO updateScLogicalStockhouseInfoBusiReqBO = new UpdateScLogicalStockhouseInfoBusiReqBO();
        updateScLogicalStockhouseInfoBusiReqBO.setBusiStockType("02");
        updateScLogicalStockhouseInfoBusiReqBO.setUpdater(reqBO.getMUserId());
        updateScLogicalStockhouseInfoBusiReqBO.setRealWhId(scChannelGoodsDetailBO.getWhId());
        List<GoodMaterialBO> goodMaterialBOList = new ArrayList<>();
        GoodMaterialBO bo = new GoodMaterialBO();
        bo.setMatCode(scChannelGoodsDetailBO.getMatCode());
        bo.setNum(scChannelGoodsDetailBO.getNum());
        bo.setLogicalWhId(smcStockLogicalInfoPO.getLogicalWhId());
        goodMaterialBOList.add(bo);
        updateScLogicalStockhouseInfoBusiReqBO.setGoodMaterialBOList(goodMaterialBOList);
        RspBaseBO rspBaseBO = updateScLogicalStockhouseInfoBusiService.updateLogicalStockhouseInfo(updateScLogicalStockhouseInfoBusiReqBO);
        // Any reply code other than "0000" becomes 0004 with the service's own description.
        if(!"0000".equals(rspBaseBO.getRespCode())){
            throw new SmcBusinessException("0004", rspBaseBO.getRespDesc());
        }
    }

    /**
     * Builds one output line; num is the quantity allocated for the detail line.
     */
    private SmcStockOccupyBO getSmcStockOccupyBO(SmcStockLogicalInfoPO smcStockLogicalInfoPO,
                                                 StockhouseInfoPO stockhouseInfoPO,
                                                 ScChannelGoodsDetailBO channelGoodsDetailBO) {
        SmcStockOccupyBO rspBO = new SmcStockOccupyBO();
        if (smcStockLogicalInfoPO != null) {
            rspBO.setLogicalWhId(smcStockLogicalInfoPO.getLogicalWhId());
            rspBO.setLogicalWhIdName(smcStockLogicalInfoPO.getLogicalWhName());
        }
        // Read after the check methods may have capped it, so it holds the allocated rather than
        // the requested quantity until dealParams zeroes it.
        rspBO.setNum(channelGoodsDetailBO.getNum());
        rspBO.setWhId(stockhouseInfoPO.getStorehouseId());
        rspBO.setWhIdName(stockhouseInfoPO.getStorehouseName());
        rspBO.setScmFactory(stockhouseInfoPO.getScmFactory());
        rspBO.setScmStockAddr(stockhouseInfoPO.getScmStockAddr());
        rspBO.setStorehouseType(stockhouseInfoPO.getStorehouseType());
        rspBO.setProManageFlag(stockhouseInfoPO.getProManageFlag());
        rspBO.setOrderDetailId(channelGoodsDetailBO.getOrderDetailId());
        return rspBO;
    }

    /**
     * 参数组装
     *
     * @param smcStockOccupyBOS
     */
    private void dealParams(List<SmcStockOccupyBO> smcStockOccupyBOS) {
        // Zeroes every line, including ones that had enough stock, so an all-or-nothing order
        // reports nothing allocated.
        smcStockOccupyBOS.forEach(smcStockOccupyBO -> {
            smcStockOccupyBO.setNum(0L);
        });
    }


}
