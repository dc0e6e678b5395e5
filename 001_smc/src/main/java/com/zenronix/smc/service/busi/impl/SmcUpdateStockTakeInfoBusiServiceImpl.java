/*
 * Edits a stock-take order that has not been submitted. It first confirms that the order exists
 * for the given stock-take number and shop and that its pre-submit flag is not "2". It then copies
 * the request onto the order header and updates it, inserts new summary and detail rows, and
 * finally updates existing detail rows. Inserted rows get fresh snowflake ids plus the order's
 * number and shop id. Every write checks its affected-row count and throws 18006 on a mismatch.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.dao.StocktakeDetaillInfoMapper;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeDetaillInfoPO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.busi.SmcUpdateStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: smc盘点管理编辑服务
 */
@Service
public class SmcUpdateStockTakeInfoBusiServiceImpl implements SmcUpdateStockTakeInfoBusiService {

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;
    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;
    @Autowired
    private StocktakeDetaillInfoMapper stocktakeDetaillInfoMapper;

    /**
     * This single generator supplies the seq of every summary and detail row inserted by this
     * service.
     */
    private TkSnowFlakeUtils smcOrderGenerateIdUtil = new TkSnowFlakeUtils();

    @Override
    public SmcUpdateStockTakeInfoBusiRspBO updateStockTakeInfo(SmcUpdateStockTakeInfoBusiReqBO busiReqBO) {
        SmcUpdateStockTakeInfoBusiRspBO rsp = new SmcUpdateStockTakeInfoBusiRspBO();
        //已提交的单子是不允许编辑的
        checkIsExeist(busiReqBO);
        //更新盘点信息表
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        // Request fields are copied onto the header by matching property names. The stock-take
        // time is then cleared so that the request's value is not passed into the header update.
        BeanUtils.copyProperties(busiReqBO,stocktakeInfoPO);
        stocktakeInfoPO.setStocktakeTime(null);
        int isUpdate = stocktakeInfoMapper.updateById(stocktakeInfoPO);
        if(isUpdate < 1){
            throw new SmcBusinessException("18006","盘库信息表更新失败！");
        }

        //新增/更新 盘库汇总表 盘库明细表
        intsertValue(busiReqBO);
        // This runs after the inserts. The update list is meant to address detail rows that
        // already exist, identified by whatever key the copied properties carry.
        updateValue(busiReqBO);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录编辑成功！");
        return rsp;
    }

    /**
     * 更新盘库明细表
     * @param busiReqBO
     */
    private void updateValue(SmcUpdateStockTakeInfoBusiReqBO busiReqBO) {
        // A null or empty update list is skipped without error.
        if(!CollectionUtils.isEmpty(busiReqBO.getUpdateSmcStockTakeTotalDetailInfoBOs())){
            for(SmcStockTakeTotalDetailInfoBO bo:busiReqBO.getUpdateSmcStockTakeTotalDetailInfoBOs()){
                StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
                BeanUtils.copyProperties(bo,stocktakeDetaillInfoPO);
                stocktakeDetaillInfoPO.setRemark(bo.getRemark());
                // Each row is updated on its own. The first row that affects nothing throws, after
                // the rows before it in the list have already been written in this call.
                int isUpdate = stocktakeDetaillInfoMapper.updateById(stocktakeDetaillInfoPO);
                if(isUpdate < 1){
                    throw new SmcBusinessException("18006","盘库明细表更新失败！");
                }
            }
        }
    }

    /**
     * 新增盘库汇总表、明细表
     * @param busiReqBO
     */
    private void intsertValue(SmcUpdateStockTakeInfoBusiReqBO busiReqBO) {
        // The summary and detail insert lists are independent. Either one may be null or empty,
        // and it is then skipped.
        if(!CollectionUtils.isEmpty(busiReqBO.getAddSmcStockTakeTotalInfoBOs())){
            List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = new ArrayList<>();
            for(SmcStockTakeTotalInfoBO bo:busiReqBO.getAddSmcStockTakeTotalInfoBOs()){
                StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
                BeanUtils.copyProperties(bo,stocktakeTotalInfoPO);
                // The seq, stock-take number and shop id are set after the copy. They override any
                // values the item carried, which ties each new row to the order being edited.
                stocktakeTotalInfoPO.setSeq(smcOrderGenerateIdUtil.nextId());
                stocktakeTotalInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
                stocktakeTotalInfoPO.setShopId(busiReqBO.getShopId());
                stocktakeTotalInfoPOs.add(stocktakeTotalInfoPO);
            }
            // The count returned by insertBatch must equal the list size. For example, if 3 rows
            // are built but 2 are reported, the method throws 18006.
            int isInsert = stocktakeTotalInfoMapper.insertBatch(stocktakeTotalInfoPOs);
            if(isInsert != stocktakeTotalInfoPOs.size()){
                throw new SmcBusinessException("18006","盘库汇总表新增失败！");
            }
        }
        if(!CollectionUtils.isEmpty(busiReqBO.getAddSmcStockTakeTotalDetailInfoBOs())){
            List<StocktakeDetaillInfoPO> stocktakeDetaillInfoPOs = new ArrayList<>();
            for(SmcStockTakeTotalDetailInfoBO bo:busiReqBO.getAddSmcStockTakeTotalDetailInfoBOs()){
                StocktakeDetaillInfoPO stocktakeDetaillInfoPO = new StocktakeDetaillInfoPO();
                BeanUtils.copyProperties(bo,stocktakeDetaillInfoPO);
                // Detail rows get their own seq from the same generator and are stamped with the
                // header's number and shop id, just as the summary rows are.
                stocktakeDetaillInfoPO.setSeq(smcOrderGenerateIdUtil.nextId());
                stocktakeDetaillInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
                stocktakeDetaillInfoPO.setShopId(busiReqBO.getShopId());
                stocktakeDetaillInfoPO.setMaterialId(bo.getMaterialId());
                stocktakeDetaillInfoPO.setRemark(bo.getRemark());
                stocktakeDetaillInfoPOs.add(stocktakeDetaillInfoPO);
            }
            int isInsert = stocktakeDetaillInfoMapper.insertBatch(stocktakeDetaillInfoPOs);
            if(isInsert != stocktakeDetaillInfoPOs.size()){
                throw new SmcBusinessException("18006","盘库明细表新增失败！");
            }
        }
    }

    /**
     * 已经提交的单子，不允许编辑
     * @param busiReqBO
     */
    private void checkIsExeist(SmcUpdateStockTakeInfoBusiReqBO busiReqBO) {
        StocktakeInfoPO stocktakeInfoPO = new StocktakeInfoPO();
        stocktakeInfoPO.setStocktakeNo(busiReqBO.getStocktakeNo());
        stocktakeInfoPO.setShopId(busiReqBO.getShopId());
        // The order is looked up by its stock-take number and shop id together. If no order
        // matches, the method throws 8888 before any write happens.
        StocktakeInfoPO stocktakeInfo = stocktakeInfoMapper.getModelBy(stocktakeInfoPO);
        if(null == stocktakeInfo){
            throw new BusinessException("8888","不存在该盘点单子");
        }
        // Flag value "2" is the state that the error message treats as submitted. Any other value,
        // including null, lets the edit go ahead.
        if("2".equals(stocktakeInfo.getPreSubimitFlag())){
            throw new BusinessException("8888","该盘点单已提交，不允许编辑！");
        }
    }
}
