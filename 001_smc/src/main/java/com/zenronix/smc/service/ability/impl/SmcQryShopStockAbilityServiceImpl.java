/*
 * Answers whether a shop has stock by reading one row for the given org tree path through
 * ShopStockInfoMapper. Each outcome maps to a code: 0001 for missing input, 0003 when the query
 * throws, and 0000 otherwise, with hasEnable set to 1 or 0 in the returned ShopStockInfoBO. Errors
 * are reported in the response and are not thrown.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.smc.api.ability.SmcQryShopStockAbilityService;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.dao.ShopStockInfoMapper;
import com.zenronix.smc.po.ShopStockInfoPO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述： 查询门店库存
 *
 */
@HSFProvider(serviceInterface = SmcQryShopStockAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryShopStockAbilityServiceImpl implements SmcQryShopStockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryShopStockAbilityServiceImpl.class);

    @Autowired
    private ShopStockInfoMapper shopStockInfoMapper;

    /**
     * 查询库存
     *
     * @param reqBO
     * @return
     */
    @Override
    public RspBaseTBO<ShopStockInfoBO> checkEnableNum(ShopStockInfoBO reqBO) {
        // A missing request or blank org tree path is rejected with "0001" before any database
        // access.
        if (null == reqBO || StringUtils.isBlank(reqBO.getOrgTreePath())) {
            log.error("机构树为空");
            return new RspBaseTBO("0001", "机构树为空");
        }
        ShopStockInfoPO shopStockInfoPO = null;
        //查询可用库存
        try {
            // Any exception from the mapper is caught and turned into code 0003. Only its message
            // is logged, not the stack trace, so the caller always gets a response object.
            shopStockInfoPO = shopStockInfoMapper.selectNumByOrgTreePath(reqBO.getOrgTreePath());
        } catch (Exception e) {
            log.error("查询可用库存失败：" + e.getMessage());
            return new RspBaseTBO("0003", "查询可用库存失败");
        }
        ShopStockInfoBO rspBO = new ShopStockInfoBO();
        // The default of 0 covers both the no-row case and the all-counts-not-positive case below.
        rspBO.setHasEnable("0");
        if (null == shopStockInfoPO) {
            return new RspBaseTBO("0000", "操作成功", rspBO);
        }
        rspBO.setUnsaleNum(shopStockInfoPO.getUnsaleNum());
        rspBO.setLockNum(shopStockInfoPO.getLockNum());
        rspBO.setTransNum(shopStockInfoPO.getTransNum());
        // hasEnable becomes 1 when any of the unsale, lock or trans counts is positive. For
        // example, counts 0, 0, 3 give 1, while counts 0, 0, 0 give 0 and a success response.
        if (shopStockInfoPO.getUnsaleNum() <= 0L && shopStockInfoPO.getLockNum() <= 0L
                && shopStockInfoPO.getTransNum() <= 0L) {
            return new RspBaseTBO("0000", "操作成功", rspBO);
        }
        rspBO.setHasEnable("1");
        return new RspBaseTBO("0000", "操作成功", rspBO);
    }

}
