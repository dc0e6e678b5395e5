/*
 * Finds storehouses for the caller's province and city and returns their IDs as strings. The
 * request's province and city, with status "1", fill a query object passed to the mapper. Each
 * returned row's storehouse ID is turned into a string, in the order the mapper returns the rows.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcQryStockHouseIdByLogAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStockHouseIdByLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStockHouseIdByLogAtomRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 代理通货： 根据登陆信息取得仓库ID信息接口服务
 */
@Service
public class SmcQryStockHouseIdByLogAtomServiceImpl implements SmcQryStockHouseIdByLogAtomService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Override
    public SmcQryStockHouseIdByLogAtomRspBO qryStockHouseIdByLog(SmcQryStockHouseIdByLogAtomReqBO atomReqBO) {
        SmcQryStockHouseIdByLogAtomRspBO rsp = new SmcQryStockHouseIdByLogAtomRspBO();
        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        stockhouseInfoPO.setProvId(atomReqBO.getmProvince());
        stockhouseInfoPO.setCityId(atomReqBO.getmCity());
        stockhouseInfoPO.setStatus("1");
        List<StockhouseInfoPO> stockhouseInfoPOs = stockhouseInfoMapper.getList(stockhouseInfoPO);

        // On a null or empty result, storehouseIds is never set and stays null rather than an
        // empty list, so callers must check for null.
        if(!CollectionUtils.isEmpty(stockhouseInfoPOs)){
            List<String> storehouseIds = new ArrayList<>();
            for(StockhouseInfoPO po : stockhouseInfoPOs){
                storehouseIds.add(po.getStorehouseId().toString());
            }
            rsp.setStorehouseIds(storehouseIds);
        }

        // Code "0000" and the success message are set even when no storehouse matched, so an empty
        // result is not reported as a failure.
        rsp.setRespCode("0000");
        rsp.setRespDesc("根据登陆信息取到仓库Id集合成功！");

        return rsp;
    }

}
