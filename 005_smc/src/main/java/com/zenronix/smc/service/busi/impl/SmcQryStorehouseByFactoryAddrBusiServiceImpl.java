/*
 * Runs one mapper query for each factory and stock-location pair in the request. Every warehouse
 * row it finds is converted to SmcStockhouseInfoBO and appended to a single list, in request
 * order. A pair that matches nothing adds no rows, and a pair listed twice yields its rows twice.
 * The response always carries a non-null list and code 0000, even when the pair list is null or
 * empty.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryStorehouseByFactoryAddrBusiService;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 按工厂+库存地点查询仓库：每组工厂、库存地点查出对应的仓库，合并返回。
 */
@Service
public class SmcQryStorehouseByFactoryAddrBusiServiceImpl implements SmcQryStorehouseByFactoryAddrBusiService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryStorehouseByFactoryAddrAbilityRspBO qryStoreByFactoryAddr(SmcQryStorehouseByFactoryAddrAbilityReqBO reqBO) {
        SmcQryStorehouseByFactoryAddrAbilityRspBO rspBO = new SmcQryStorehouseByFactoryAddrAbilityRspBO();
        List<SmcStockhouseInfoBO> storeList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getFactoryAddrs())) {
            for (SmcFactoryAddrBO factoryAddr : reqBO.getFactoryAddrs()) {
                // A fresh query PO is built for each pair, with only the factory and stock
                // location set, so no filter from an earlier pair carries over.
                StockhouseInfoPO query = new StockhouseInfoPO();
                query.setScmFactory(factoryAddr.getFactory());
                query.setScmStockAddr(factoryAddr.getStockAddr());
                List<StockhouseInfoPO> pos = stockhouseInfoMapper.getList(query);
                if (!CollectionUtils.isEmpty(pos)) {
                    for (StockhouseInfoPO po : pos) {
                        SmcStockhouseInfoBO bo = new SmcStockhouseInfoBO();
                        // Copies each property whose name and type match between the PO and the
                        // BO; BO properties without a match keep their defaults.
                        BeanUtils.copyProperties(po, bo);
                        storeList.add(bo);
                    }
                }
            }
        }
        rspBO.setStoreList(storeList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
