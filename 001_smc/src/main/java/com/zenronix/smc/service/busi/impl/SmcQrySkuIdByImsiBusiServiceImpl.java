/*
 * Maps a batch of IMSIs to the SKUs stocked under them. The IMSI index mapper first gives the
 * storehouse ids that hold those IMSIs. Stock-instance records are then fetched filtered by both
 * the IMSIs and those storehouse ids. Each record becomes an SmcImsiSkuIdBO carrying IMSI, SKU,
 * storehouse id and a B2B-sold flag. When either lookup finds nothing, the response still has code
 * 0000 and no list is set.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.busi.SmcQrySkuIdByImsiBusiService;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQrySkuIdByImsiBusiServiceImpl implements SmcQrySkuIdByImsiBusiService {

    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcQrySkuIdByImsiBusiRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiBusiReqBO busiReqBO) {
        SmcQrySkuIdByImsiBusiRspBO rsp =  new SmcQrySkuIdByImsiBusiRspBO();
        List<SmcImsiSkuIdBO> smcImsiSkuIdBOs = new ArrayList<>();
        //1:根据IMSI查询库存索引，获取仓库清单
        List<Long> storehouseIds = imsiStoreIndexMapper.getStorehouseIdByimsi(busiReqBO.getImsis());
        // No storehouse for any of the IMSIs means there is nothing to search, so the second query
        // is skipped.
        if (CollectionUtils.isEmpty(storehouseIds)) {
            //无记录
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询无记录！");
            return rsp;
        }
        //2：根据仓库清单，查询仓库中的入库对象表记录：构建查询对象
        StockInstancePO stockInstancePO = new StockInstancePO();
        // Passing the IMSIs along with the storehouse ids keeps the second query to the requested
        // IMSIs inside those storehouses.
        stockInstancePO.setImsis(busiReqBO.getImsis());
        stockInstancePO.setStorehouseIds(storehouseIds);
        List<StockInstancePO> stockInstancePOs = stockInstanceMapper.getListWithStock(stockInstancePO);
        //3：循环对象表记录，返回对象
        if (CollectionUtils.isEmpty(stockInstancePOs)){
            //无记录
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询无记录！");
            return rsp;
        }

        for (StockInstancePO po: stockInstancePOs) {
            SmcImsiSkuIdBO smcImsiSkuIdBO = new SmcImsiSkuIdBO();
            smcImsiSkuIdBO.setImsi(po.getImsi());
            smcImsiSkuIdBO.setSkuId(po.getSkuId());
            // The storehouse id is sent back as a string, so each returned record must carry one.
            smcImsiSkuIdBO.setStorehouseId(po.getStorehouseId().toString());
            // Only a b2bFlag of exactly "1" gives "1". Any other value, null included, becomes
            // "0".
            smcImsiSkuIdBO.setIsB2bSaled("1".equals(po.getB2bFlag()) ? "1" : "0");
            smcImsiSkuIdBOs.add(smcImsiSkuIdBO);
        }

        //4：返回对象转换
        rsp.setSmcImsiSkuIdBOs(smcImsiSkuIdBOs);
        rsp.setRespCode("0000");
        rsp.setRespDesc("批量串号获取商品SKU成功！");
        return rsp;
    }
}
