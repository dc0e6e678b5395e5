/*
 * Finds the stock records for a SKU in a shop with status "1" and returns the distinct storehouse
 * ids they belong to, in the order the mapper returned them.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockhouseListBySkuAndShopBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 营业厅(仓库所属门店)下有该单品有效库存记录的仓库id
 */
@Service
public class SmcQryStockhouseListBySkuAndShopBusiServiceImpl implements SmcQryStockhouseListBySkuAndShopBusiService {

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryStockhouseListBySkuAndShopBusiRspBO qryStockhouseListBySkuAndShop(SmcQryStockhouseListBySkuAndShopBusiReqBO reqBO) {
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setSkuId(reqBO.getSkuId());
        stockInfoPO.setShopId(reqBO.getShopId());
        // The status filter is fixed here and does not come from the request.
        stockInfoPO.setStatus("1");
        List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);

        List<Long> storehouseIds = new ArrayList<>();
        // Duplicates are removed with a list lookup, so each record costs a scan of the ids kept
        // so far. For example, records at storehouses 7, 7 and 9 give [7, 9]. No records gives an
        // empty list with code "0000".
        for (StockInfoPO po : stockInfoPOs) {
            if (!storehouseIds.contains(po.getStorehouseId())) {
                storehouseIds.add(po.getStorehouseId());
            }
        }
        SmcQryStockhouseListBySkuAndShopBusiRspBO rspBO = new SmcQryStockhouseListBySkuAndShopBusiRspBO();
        rspBO.setStorehouseIds(storehouseIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("仓库查询成功！");
        return rspBO;
    }
}
