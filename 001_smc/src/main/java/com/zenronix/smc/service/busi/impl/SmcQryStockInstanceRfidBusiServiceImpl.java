/*
 * Returns the RFID values of the stock instances in one storehouse that match the request, with
 * status fixed to "0". The request's fields are copied onto a StockInstancePO filter by matching
 * property names and queried through StockInstanceMapper.getList. The RFID of each returned row is
 * then collected in the order the mapper gives.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcQryStockInstanceRfidBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 查询仓库实例RFID业务处理类
 */
@Service
public class SmcQryStockInstanceRfidBusiServiceImpl implements SmcQryStockInstanceRfidBusiService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcQryStockInstanceRfidBusiRspBO qryStockInstanceRfid(SmcQryStockInstanceRfidBusiReqBO busiReqBO) {
        SmcQryStockInstanceRfidBusiRspBO rsp = new SmcQryStockInstanceRfidBusiRspBO();
        List<String> rfids = new ArrayList<>();

        StockInstancePO stockInstancePO = new StockInstancePO();
        BeanUtils.copyProperties(busiReqBO, stockInstancePO);
        // The storehouse id arrives as text and is parsed after the property copy, so it overrides
        // any copied value; a null or non-numeric id throws NumberFormatException before the
        // query.
        stockInstancePO.setStorehouseId(Long.parseLong(busiReqBO.getStoreHouseId()));
        stockInstancePO.setStatus("0");
        List<StockInstancePO> stockInstancePOs =  stockInstanceMapper.getList(stockInstancePO);

        // When nothing matches, the call returns code 0000 and leaves the RFID list unset.
        if(CollectionUtils.isEmpty(stockInstancePOs)){
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        for(StockInstancePO po : stockInstancePOs){
            rfids.add(po.getRfid());
        }

        rsp.setRfids(rfids);
        rsp.setRespCode("0000");
        rsp.setRespDesc("rfid码打印成功！");

        return rsp;
    }
}
