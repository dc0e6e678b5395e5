/*
 * Saves a SKU barcode on a stock-info row identified by storehouse and SKU, and fails with 18006
 * when the update changes no row.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcInputSkuBarcodeBusiService;
import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInputSkuBarcodeBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcInputSkuBarcodeBusiServiceImpl implements SmcInputSkuBarcodeBusiService {

    @Autowired
    private StockInfoMapper stockInfoMapper;


    @Override
    public SmcInputSkuBarcodeBusiRspBO inputSkuBarcode(SmcInputSkuBarcodeBusiReqBO busiReqBO) {
        SmcInputSkuBarcodeBusiRspBO rsp = new SmcInputSkuBarcodeBusiRspBO();
        StockInfoPO stockInfoPO = new StockInfoPO();
        // Long.parseLong throws NumberFormatException when the storehouse id string is null or not
        // numeric, before any database call.
        stockInfoPO.setStorehouseId(Long.parseLong(busiReqBO.getStoreHouseId()));
        stockInfoPO.setSkuId(busiReqBO.getSkuId());
        stockInfoPO.setSkuBarcode(busiReqBO.getSkuBarCode());
        // A count below 1 means no matching row, so the error is thrown instead of returning a
        // non-success response.
        int isUpdate = stockInfoMapper.updateById(stockInfoPO);
        if(isUpdate < 1 ){
            throw new SmcBusinessException("18006", "库存表更新失败！");
        }
        rsp.setRespCode("0000");
        rsp.setRespDesc("商品条码录入成功！");
        return rsp;
    }

}
