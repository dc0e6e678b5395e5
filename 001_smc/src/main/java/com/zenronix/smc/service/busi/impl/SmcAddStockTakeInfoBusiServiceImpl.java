/*
 * Creates a stock-take order for a shop and lets its remark be edited later. addStockTakeInfo
 * first rejects a second order for the same shop on the same day. It then draws one snowflake id
 * as the order number, builds the header, summary and detail rows in setValue, and inserts them in
 * that order. A write count that comes back short becomes an SmcBusinessException with code 18006.
 * updateRemark writes only the order number and remark onto the header row.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.busi.SmcAddStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiRspBO;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述:创建盘点数据
 */
@Service
public class SmcAddStockTakeInfoBusiServiceImpl implements SmcAddStockTakeInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcAddStockTakeInfoBusiServiceImpl.class);

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;

    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    @Override
    public SmcAddStockTakeInfoBusiRspBO addStockTakeInfo(SmcAddStockTakeInfoBusiReqBO busiReqBO) {
        SmcAddStockTakeInfoBusiRspBO rsp = new SmcAddStockTakeInfoBusiRspBO();
        //0.校验当天是否已经建了盘点单
        checkIsExeist(busiReqBO);
        //1.生成盘点单号
        Long stocktakeNo = TkSnowFlakeUtils.nextId();
        // setValue fills these three empty holders. It writes stocktakeNo as a string onto the
        // header and onto every summary and detail row, and that shared number links the three
        // tables.
        List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = new ArrayList<>();
        List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs = new ArrayList<>();
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        //2.组装服务数据
        setValue(stocktakeNo, busiReqBO, stocktakeInfoPO, stocktakeTotalInfoPOs, stocktakeDetaillInfoPOs);
        //3.设置标识位：预提标识为：1
        stocktakeInfoPO.setPreSubimitFlag("1");
        //4.插入盘库信息表
        int isInsert = stocktakeInfoMapper.insert(stocktakeInfoPO);
        // insert reports the rows it affected, so a result below 1 means the header was not
        // written, and the method stops before it touches the child tables.
        if (isInsert < 1) {
            throw new SmcBusinessException("18006", "盘库信息表新增失败！");
        }
        //5.插入盘库汇总表
        int isInsert1 = stocktakeTotalInfoMapper.insertBatch(stocktakeTotalInfoPOs);
        // A batch insert must report exactly one row per element. For example, three summary rows
        // with a result of 2 fail here, and so would any count above the list size.
        if (isInsert1 != stocktakeTotalInfoPOs.size()) {
            throw new SmcBusinessException("18006", "盘库汇总表新增失败！");
        }
        //6.插入盘库明细表
        int isInsert2 = stocktakeDetaillInfoMapper.insertBatch(stocktakeDetaillInfoPOs);
        if (isInsert2 != stocktakeDetaillInfoPOs.size()) {
            throw new SmcBusinessException("18006", "盘库明细表新增失败！");
        }
        // The number is read back from the header PO, so the caller receives the snowflake id in
        // string form.
        rsp.setStocktakeNo(stocktakeInfoPO.getStocktakeNo());
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录新增成功！");
        return rsp;
    }

    /**
     * The update runs only when both remark and stocktakeNo are non-empty. Otherwise nothing is
     * written and the method still returns 0000. Any exception inside the try, including the 18006
     * thrown for zero updated rows, is replaced by a new 18006 exception with the same message.
     */
    @Override
    public SmcRspBaseBO updateRemark(SmcSubmitStockTakeInfoAbilityReqBO reqBO) {
        SmcRspBaseBO rsp = new SmcRspBaseBO();
        StocktakeInfoPO stocktakeInfoPO= new StocktakeInfoPO();
        stocktakeInfoPO.setStocktakeNo(reqBO.getStocktakeNo());
        stocktakeInfoPO.setRemark(reqBO.getRemark());
        try{
            if (!StringUtils.isEmpty(reqBO.getRemark()) && !StringUtils.isEmpty(reqBO.getStocktakeNo())) {
                int isUpdate = stocktakeInfoMapper.updateById(stocktakeInfoPO);
                if (isUpdate < 1) {
                    throw new SmcBusinessException("18006", "盘库信息表更新失败！");
                }
            }
        }catch (Exception e){
            throw new SmcBusinessException("18006", "盘库信息表更新失败！");
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("修改成功！");
        return rsp;
    }

    //当天同个门店只能建1次盘点单
    private void checkIsExeist(SmcAddStockTakeInfoBusiReqBO busiReqBO) {
        // The probe carries the shop id and today's bounds. If dateToStr yields a day D, the
        // bounds are "D 00:00:00" and "D 23:59:59", each parsed back with strToDateLong. Any
        // record that getModelBy returns for this probe aborts creation with code 8888.
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        stocktakeInfoPO.setShopId(busiReqBO.getShopId());
        Date now = new Date();
        String nowStr = DateUtil.dateToStr(now);
        String nowStrStart = nowStr + " 00:00:00";
        String nowStrEnd = nowStr + " 23:59:59";
        stocktakeInfoPO.setStocktakeStartTime(DateUtil.strToDateLong(nowStrStart));
        stocktakeInfoPO.setStocktakeEndTime(DateUtil.strToDateLong(nowStrEnd));
        StocktakeInfoPO stocktakeInfo = stocktakeInfoMapper.getModelBy(stocktakeInfoPO);
        if (null != stocktakeInfo) {
            throw new BusinessException("8888", "该门店今天已创建了盘点单！");
        }
        return;
    }

    private void setValue(Long stocktakeNo, SmcAddStockTakeInfoBusiReqBO busiReqBO, StocktakeInfoPO stocktakeInfoPO, List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs, List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs) {
        // Spring's copyProperties copies same-named properties from the request, so the number and
        // time set afterwards take precedence over anything the copy brought.
        BeanUtils.copyProperties(busiReqBO, stocktakeInfoPO);
        stocktakeInfoPO.setStocktakeNo(stocktakeNo.toString());
        // The stock-take time is the server clock at the moment of creation, not a value from the
        // request.
        stocktakeInfoPO.setStocktakeTime(new Date());
        // Both BO lists must be non-null, because the enhanced for loop throws
        // NullPointerException on null. Each row gets its own snowflake seq and the request's shop
        // id, and these override whatever the copy set.
        for (SmcStockTakeTotalInfoBO bo : busiReqBO.getSmcStockTakeTotalInfoBOs()) {
            StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
            BeanUtils.copyProperties(bo, stocktakeTotalInfoPO);
            stocktakeTotalInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            stocktakeTotalInfoPO.setStocktakeNo(stocktakeNo.toString());
            stocktakeTotalInfoPO.setShopId(busiReqBO.getShopId());
            stocktakeTotalInfoPOs.add(stocktakeTotalInfoPO);
        }
        for (SmcStockTakeTotalDetailInfoBO bo : busiReqBO.getSmcStockTakeTotalDetailInfoBOs()) {
            StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
            BeanUtils.copyProperties(bo, stocktakeDetaillInfoPO);
            stocktakeDetaillInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            stocktakeDetaillInfoPO.setStocktakeNo(stocktakeNo.toString());
            // Material id and remark are set explicitly from the detail BO after the bulk copy.
            stocktakeDetaillInfoPO.setMaterialId(bo.getMaterialId());
            stocktakeDetaillInfoPO.setRemark(bo.getRemark());
            stocktakeDetaillInfoPO.setShopId(busiReqBO.getShopId());
            stocktakeDetaillInfoPOs.add(stocktakeDetaillInfoPO);
        }
    }

}
