/*
 * Returns the QR codes of the stock instances in one storehouse that match the request, with
 * status fixed to "0". The request's fields are copied onto a StockInstancePO filter by matching
 * property names and queried through StockInstanceMapper.getList. The QR code of each returned row
 * is then collected in the order the mapper gives.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcQryStockInstanceQrCodeBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceQrCodeBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 查询仓库实例二维码业务处理类
 */
@Service
public class SmcQryStockInstanceQrCodeBusiServiceImpl implements SmcQryStockInstanceQrCodeBusiService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcQryStockInstanceQrCodeBusiRspBO qryStockInstanceQrCode(SmcQryStockInstanceQrCodeBusiReqBO busiReqBO) {
        SmcQryStockInstanceQrCodeBusiRspBO rsp = new SmcQryStockInstanceQrCodeBusiRspBO();
        List<String> qrCodes = new ArrayList<>();

        StockInstancePO stockInstancePO = new StockInstancePO();
        BeanUtils.copyProperties(busiReqBO, stockInstancePO);
        // The storehouse id arrives as text and is parsed after the property copy, so it overrides
        // any copied value; a null or non-numeric id throws NumberFormatException before any query
        // runs.
        stockInstancePO.setStorehouseId(Long.parseLong(busiReqBO.getStoreHouseId()));
        stockInstancePO.setStatus("0");
        List<StockInstancePO> stockInstancePOs =  stockInstanceMapper.getList(stockInstancePO);

        // When nothing matches, the call returns code 0000 and leaves the QR code list unset.
        if(CollectionUtils.isEmpty(stockInstancePOs)){
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        for(StockInstancePO po : stockInstancePOs){
            qrCodes.add(po.getQrCode());
        }

        rsp.setQrCodes(qrCodes);
        rsp.setRespCode("0000");
        rsp.setRespDesc("二维码打印成功！");

        return rsp;
    }
}
