/*
 * Reports, for one organisation tree path, today's net sale count and three stock totals. Sale
 * counts for object types 10 and 09 within the current day are fetched from BillDetailInfoMapper
 * and combined. A single stock-summary row from StockInfoMapper then fills the stock fields.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityRspBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.service.busi.SmcQryShopStoreNumBusiService;
import com.zenronix.smc.service.busi.bo.SmcFeeBillDetailBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryShopStoreNumBusiServiceImpl implements SmcQryShopStoreNumBusiService {
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryShopStoreNumAbilityRspBO qryShopStoreTotalNum(SmcQryShopStoreNumAbilityReqBO reqBO) {
        SmcQryShopStoreNumAbilityRspBO rspBO = new SmcQryShopStoreNumAbilityRspBO();

        SmcFeeBillDetailBO smcFeeBillDetailBO = new SmcFeeBillDetailBO();
        smcFeeBillDetailBO.setOrgTreePath(reqBO.getOrgTreePath());
        List<String> objTypeList = new ArrayList<>();
        objTypeList.add("10");
        objTypeList.add("09");
        smcFeeBillDetailBO.setObjTypeList(objTypeList);

        // The date string is joined with a time and parsed as yyyy-MM-dd HH:mm:ss, so
        // DateUtils.dateToStr must return a bare yyyy-MM-dd date for the parse to fit.
        String curDate = DateUtils.dateToStr(new Date());
        smcFeeBillDetailBO.setBegDate(DateUtils.strToDate(curDate + " 00:00:00","yyyy-MM-dd HH:mm:ss"));
        // The range covers today from its first to its last whole second.
        smcFeeBillDetailBO.setEndDate(DateUtils.strToDate(curDate + " 23:59:59","yyyy-MM-dd HH:mm:ss"));

        List<SmcFeeBillDetailBO> smcFeeBillDetailBOS = billDetailInfoMapper.qryFeeSaleCount(smcFeeBillDetailBO);

        //统计当天销量
        Long totalSaledNum = 0L;

        // Type 10 counts are added and type 09 counts subtracted, and rows of other types change
        // nothing. For example, (10, 5), (09, 2), (10, 3) gives 6, while (10, 3) with (09, 5)
        // gives -2.
        if(!CollectionUtils.isEmpty(smcFeeBillDetailBOS)){
            for(SmcFeeBillDetailBO bo : smcFeeBillDetailBOS){
                //如果是10类型，则累加
                if("10".equals(bo.getObjectType())){
                    totalSaledNum += bo.getSaleCount();
                }
                //如果是09类型，则减去
                if("09".equals(bo.getObjectType())){
                    totalSaledNum -= bo.getSaleCount();
                }
            }
        }
        rspBO.setTotalSaledNum(totalSaledNum);

        StockInfoBO stockInfoBO = new StockInfoBO();
        //按组织树路径查询库存数量
        stockInfoBO.setOrgTreePath(reqBO.getOrgTreePath());
        StockInfoBO stockInfoBOResult = stockInfoMapper.qryShopStoreAmount(stockInfoBO);
        // With no stock row, the three stock totals stay unset, while the sale total and success
        // code are still returned.
        if(stockInfoBOResult!=null){
            rspBO.setTotalLockNum(stockInfoBOResult.getTotalLockNum());
            rspBO.setTotalTransNum(stockInfoBOResult.getTotalTransNum());
            rspBO.setTotalRemainNum(stockInfoBOResult.getTotalRemainNum());
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询门店库存成功");
        return rspBO;
    }
}
