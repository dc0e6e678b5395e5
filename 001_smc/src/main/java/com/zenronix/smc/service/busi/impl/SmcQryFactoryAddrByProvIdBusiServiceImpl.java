/*
 * Looks up storehouses for a province through a mapper filter, then drops rows in memory by
 * excluded province list, e-channel delivery flag and shared flag. The remaining rows are mapped
 * to SmcFactoryAddrBO, which carries the SCM factory code and stock address. The response always
 * carries "0000", with an empty list when nothing matches.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryFactoryAddrByProvIdBusiService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 根据省份编码查询该省有效的一级仓库及其SCM工厂代码和库存地址
 */
@Service
public class SmcQryFactoryAddrByProvIdBusiServiceImpl implements SmcQryFactoryAddrByProvIdBusiService {

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryFactoryAddrByProvIdAbilityRspBO qryFactoryAndAddrByProv(SmcQryFactoryAddrByProvIdAbilityReqBO reqBO) {
        SmcQryFactoryAddrByProvIdAbilityRspBO rspBO = new SmcQryFactoryAddrByProvIdAbilityRspBO();
        List<SmcFactoryAddrBO> resultList = new ArrayList<>();

        StockhouseInfoPO stockhouseInfoPO = new StockhouseInfoPO();
        // Province, status and level are passed as an example PO. Which of them the query actually
        // applies is decided by qrySmcFactoryAndAddrByProvId.
        stockhouseInfoPO.setProvId(reqBO.getProvId());
        // Same filter as the by-storehouse query: status "1" and storehouse level "1" only.
        stockhouseInfoPO.setStatus("1");
        stockhouseInfoPO.setStorehouseLevel("1");
        List<StockhouseInfoPO> stockhouseInfoList = stockhouseInfoMapper.qrySmcFactoryAndAddrByProvId(stockhouseInfoPO);
        if (!CollectionUtils.isEmpty(stockhouseInfoList)) {
            for (StockhouseInfoPO po : stockhouseInfoList) {
                // 不选择的省份
                if (!CollectionUtils.isEmpty(reqBO.getNoChoseProv()) && reqBO.getNoChoseProv().contains(po.getProvId())) {
                    continue;
                }
                // 不展示的电渠仓、共用仓
                if (StringUtils.isNotEmpty(reqBO.getNoChoseEcDeliverFlag()) && reqBO.getNoChoseEcDeliverFlag().equals(po.getEcDeliverFlag())) {
                    continue;
                }
                // Example: with noChoseSharedFlag "1", a row whose sharedFlag is "1" is skipped,
                // while a row with "0" or null is kept.
                if (StringUtils.isNotEmpty(reqBO.getNoChoseSharedFlag()) && reqBO.getNoChoseSharedFlag().equals(po.getSharedFlag())) {
                    continue;
                }
                SmcFactoryAddrBO bo = new SmcFactoryAddrBO();
                bo.setStorehouseId(po.getStorehouseId());
                bo.setStorehouseName(po.getStorehouseName());
                bo.setStorehouseType(po.getStorehouseType());
                bo.setShopId(po.getShopId());
                // The PO's scmFactory and scmStockAddr become the BO's factory and stockAddr.
                bo.setFactory(po.getScmFactory());
                bo.setStockAddr(po.getScmStockAddr());
                resultList.add(bo);
            }
        }
        rspBO.setStoreList(resultList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询SCM工厂和库存地址成功");
        return rspBO;
    }
}
