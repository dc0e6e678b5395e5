/*
 * Answers stockhouse lookups against stock rows. The single-sku query is delegated to the busi
 * service and its response copied back. The three other operations build a StockInfoPO condition
 * with status "1", read rows through StockInfoMapper.getList, and hand those rows to
 * storehouseIdsOf, which returns their distinct storehouse ids with code 0000. checkImsi and
 * checkStock apply a rule to the rows first and return 18001 or 18002 with no ids when it fails.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockhouseListBySkuAndShopAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListBySkuAndShopAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListBySkuAndShopAbilityRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcQryStockhouseListBySkuAndShopBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBySkuAndShopBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 新零售加强版根据SkuId及网点查询仓库编码集合；多单品多网点查询、串码校验和可售数校验读同一张库存表
 */
@HSFProvider(serviceInterface = SmcQryStockhouseListBySkuAndShopAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockhouseListBySkuAndShopAbilityServiceImpl implements SmcQryStockhouseListBySkuAndShopAbilityService {

    @Autowired
    private SmcQryStockhouseListBySkuAndShopBusiService smcQryStockhouseListBySkuAndShopBusiService;

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Override
    public SmcQryStockhouseListBySkuAndShopAbilityRspBO qryStockhouseListBySkuAndShop(SmcQryStockhouseListBySkuAndShopAbilityReqBO reqBO) {
        SmcQryStockhouseListBySkuAndShopBusiReqBO busiReqBO = new SmcQryStockhouseListBySkuAndShopBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockhouseListBySkuAndShopBusiRspBO busiRspBO = smcQryStockhouseListBySkuAndShopBusiService.qryStockhouseListBySkuAndShop(busiReqBO);

        SmcQryStockhouseListBySkuAndShopAbilityRspBO rspBO = new SmcQryStockhouseListBySkuAndShopAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 多个单品、多个网点下有有效库存记录的仓库id
     */
    @Override
    public SmcQryStockhouseListBySkuAndShopAbilityRspBO qryStockhouseListBySkusAndShops(SmcQryStockhouseListBySkuAndShopAbilityReqBO reqBO) {
        // The PO is only a query condition for getList. It carries the sku and shop id lists from
        // the request plus status "1".
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setSkuIds(reqBO.getSkuIds());
        stockInfoPO.setShopIds(reqBO.getShopIds());
        stockInfoPO.setStatus("1");
        // An empty result still returns 0000 with an empty id list. This query has no failure code
        // of its own.
        return storehouseIdsOf(stockInfoMapper.getList(stockInfoPO), "仓库查询成功！");
    }

    /**
     * 串码(imsi 或 imsis)所在的仓库id；一个都查不到时返回 18001
     */
    @Override
    public SmcQryStockhouseListBySkuAndShopAbilityRspBO checkImsi(SmcQryStockhouseListBySkuAndShopAbilityReqBO reqBO) {
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setImsi(reqBO.getImsi());
        stockInfoPO.setImsis(reqBO.getImsis());
        stockInfoPO.setStatus("1");
        List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);
        // Only an empty result fails. If several imsis are given and some are found, the check
        // passes and returns the storehouses of the ones found.
        if (stockInfoPOs.isEmpty()) {
            SmcQryStockhouseListBySkuAndShopAbilityRspBO rspBO = new SmcQryStockhouseListBySkuAndShopAbilityRspBO();
            rspBO.setRespCode("18001");
            rspBO.setRespDesc("串码不在库存中！");
            return rspBO;
        }
        return storehouseIdsOf(stockInfoPOs, "串码校验通过！");
    }

    /**
     * 仓库(storeHouseId)中该单品(skuId 或 materialCode)的可售数不少于 changeNum；不足时返回 18002
     */
    @Override
    public SmcQryStockhouseListBySkuAndShopAbilityRspBO checkStock(SmcQryStockhouseListBySkuAndShopAbilityReqBO reqBO) {
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setStorehouseId(reqBO.getStoreHouseId());
        stockInfoPO.setSkuId(reqBO.getSkuId());
        stockInfoPO.setMaterialCode(reqBO.getMaterialCode());
        stockInfoPO.setStatus("1");
        List<StockInfoPO> stockInfoPOs = stockInfoMapper.getList(stockInfoPO);
        // Adds unsaleNum over every matching row, with null counted as 0. For example, rows
        // holding 5, null and 3 give 8.
        long unsaleNum = 0;
        for (StockInfoPO po : stockInfoPOs) {
            unsaleNum += po.getUnsaleNum() == null ? 0 : po.getUnsaleNum();
        }
        // A null changeNum is treated as 0.
        long changeNum = reqBO.getChangeNum() == null ? 0 : reqBO.getChangeNum();
        // Fails when no row matches, even with changeNum 0, or when the total is below changeNum.
        // With a total of 8, changeNum 10 returns 18002 and changeNum 8 passes, because equal is
        // enough.
        if (stockInfoPOs.isEmpty() || unsaleNum < changeNum) {
            SmcQryStockhouseListBySkuAndShopAbilityRspBO rspBO = new SmcQryStockhouseListBySkuAndShopAbilityRspBO();
            rspBO.setRespCode("18002");
            rspBO.setRespDesc("仓库可售库存不足！");
            return rspBO;
        }
        return storehouseIdsOf(stockInfoPOs, "库存校验通过！");
    }

    /**
     * Keeps storehouse ids in first-seen order without repeats. For example, rows in houses 7, 3,
     * 7 give [7, 3]. The response always carries 0000, so callers must return their failure codes
     * before calling this.
     */
    private SmcQryStockhouseListBySkuAndShopAbilityRspBO storehouseIdsOf(List<StockInfoPO> stockInfoPOs, String respDesc) {
        List<Long> storehouseIds = new ArrayList<>();
        for (StockInfoPO po : stockInfoPOs) {
            if (!storehouseIds.contains(po.getStorehouseId())) {
                storehouseIds.add(po.getStorehouseId());
            }
        }
        SmcQryStockhouseListBySkuAndShopAbilityRspBO rspBO = new SmcQryStockhouseListBySkuAndShopAbilityRspBO();
        rspBO.setStorehouseIds(storehouseIds);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc(respDesc);
        return rspBO;
    }
}
