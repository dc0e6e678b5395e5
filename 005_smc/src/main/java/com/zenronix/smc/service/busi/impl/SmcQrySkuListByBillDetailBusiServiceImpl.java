/*
 * Answers a SKU list query for bill details. The request is first mapped into a StockInfoBusiPO
 * filter, which is passed to BillDetailInfoMapper, and the rows that come back are wrapped in a
 * paged response with code 0000. Any exception thrown while mapping or querying is logged and
 * rethrown as SmcBusinessException with code 9999.
 */
package com.zenronix.smc.service.busi.impl;

import org.springframework.util.CollectionUtils;
import com.zenronix.smc.ability.bo.SmcQrySkuListByBillDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoBusiPO;
import com.zenronix.smc.service.busi.SmcQrySkuListByBillDetailBusiService;
import com.zenronix.smc.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmcQrySkuListByBillDetailBusiServiceImpl implements SmcQrySkuListByBillDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQrySkuListByBillDetailBusiServiceImpl.class);
    /**
     * Province code compared against the request province; a match adds the noChoose flag to the
     * filter.
     */
    private static final String SD_PROV = "240000";

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Override
    public SmcRspPageBaseBO qrySkuListByBillDetail(SmcQrySkuListByBillDetailAbilityReqBO reqBO) {
        // This runs before the try block, so a null request fails here with NullPointerException
        // rather than the 9999 business error.
        log.debug("查询商品列表入参:{}", reqBO.toString());
        try {
            SmcRspPageBaseBO rspBO = new SmcRspPageBaseBO();

            List<StockSkuBO> stockSkuBOS = billDetailInfoMapper.qrySkuListByBillDetail(getStockInfoBusiPO(reqBO));

            // Rows are set only for a non-null, non-empty result; otherwise the response keeps its
            // default rows.
            if (!CollectionUtils.isEmpty(stockSkuBOS)){
                rspBO.setRows(stockSkuBOS);
            }

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            return rspBO;
        }catch (Exception e){
            log.error("查询商品列表失败:", e);
            throw new SmcBusinessException("9999", "查询商品列表失败！");
        }
    }

    private StockInfoBusiPO getStockInfoBusiPO(SmcQrySkuListByBillDetailAbilityReqBO reqBO) {
        StockInfoBusiPO stockInfoPO = new StockInfoBusiPO();
        stockInfoPO.setStorehouseList(reqBO.getStorehouseIds());
        stockInfoPO.setBrandId(reqBO.getBrandId());
        stockInfoPO.setErpGoodType(reqBO.getErpGoodType());
        // The request's shop id fills the filter's company id.
        stockInfoPO.setCompanyId(reqBO.getShopId());
        stockInfoPO.setOrgTreePath(reqBO.getMOrgPath());
        // Calling equals on the constant keeps a null province from throwing; null simply does not
        // match.
        if (SD_PROV.equals(reqBO.getmProvince())) {
            stockInfoPO.setNoChoose("1");
        }
        // A null or empty stocktake time defaults to the current time; otherwise the day-only
        // input is reformatted to the date-time pattern.
        if (StringUtils.isEmpty(reqBO.getStocktakeTime())){
            stockInfoPO.setStocktakeTime(DateUtil.dateToStr(new Date()));
        }else {
            stockInfoPO.setStocktakeTime(DateUtil.strTostr(reqBO.getStocktakeTime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        }

        return stockInfoPO;
    }

}
