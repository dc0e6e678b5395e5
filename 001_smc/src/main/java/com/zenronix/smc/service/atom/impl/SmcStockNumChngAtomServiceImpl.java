/*
 * Resolves the stockId for a stock change. It looks up an existing stock row by SKU and
 * storehouse, and by supplier when one is given. If a row is found, its ID is returned. If not, it
 * builds a new StockInfoPO from the request with a fresh snowflake ID and status 1 and returns it,
 * writing nothing itself.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockNumChgLogMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存数量变更原子服务实现类
 */
@Service
public class SmcStockNumChngAtomServiceImpl implements SmcStockNumChngAtomService {
    private static final Logger log = LoggerFactory.getLogger(SmcStockNumChngAtomServiceImpl.class);
    @Autowired
    private StockNumChgLogMapper stockNumChgLogMapper;
    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcStockNumChngAtomRspBO dealStockNumChng(SmcStockNumChngAtomReqBO reqBO) {
        SmcStockNumChngAtomRspBO rspBO = new SmcStockNumChngAtomRspBO();
        StockInfoBO stockInfoBO = reqBO.getStockInfoBO();
        StockInfoPO stockInfoPO = new StockInfoPO();
        // The copy is made before the lookup, so the PO handed back for new stock carries every
        // matching request property.
        BeanUtils.copyProperties(stockInfoBO, stockInfoPO);

        StockInfoPO qryParam = new StockInfoPO();
        qryParam.setSkuId(stockInfoBO.getSkuId());
        qryParam.setStorehouseId(stockInfoBO.getStorehouseId());
        //判断是否包含供应商参数
        if (stockInfoBO.getSupplierId() != null) {
            qryParam.setSupplierId(stockInfoBO.getSupplierId());
        }
        StockInfoPO qryResult = stockInfoMapper.getModelBy(qryParam);

        //判断查询到结果
        Long stockId;
        // When a row is found, only its stockId is returned and rspBO.stockInfoPO stays unset. A
        // found row with a null stockId is treated as not found.
        if (qryResult != null && qryResult.getStockId() != null) {
            stockId = qryResult.getStockId();
        } else {
            //设置stockId，状态
            stockId = TkSnowFlakeUtils.nextId();
            stockInfoPO.setStockId(stockId);
            stockInfoPO.setStatus("1");
            rspBO.setStockInfoPO(stockInfoPO);
        }
        rspBO.setStockId(stockId);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存表新增原子服务执行成功");
        return rspBO;
    }
}
