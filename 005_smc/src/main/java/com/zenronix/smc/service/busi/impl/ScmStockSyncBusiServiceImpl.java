/*
 * Pushes a full stock snapshot to an external service. Stock rows matching the request filters are
 * selected, and each row becomes one inventory entry. An entry's quantity is the row's unsold,
 * locked and in-transit counts summed, and its serial numbers are looked up separately and
 * comma-joined. All entries go out in a single call, and when nothing matches the method returns
 * success without calling out.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.externalinter.ability.bo.ExtPullStockSyncReqBO;
import com.zenronix.externalinter.ability.bo.PullStockSyncBO;
import com.zenronix.externalinter.ability.service.AppleChungTaiAbilityService;
import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.ScmStockSyncBusiService;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ScmStockSyncBusiServiceImpl implements ScmStockSyncBusiService {
    private static final Logger log = LoggerFactory.getLogger(ScmStockSyncBusiServiceImpl.class);
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private AppleChungTaiAbilityService appleChungTaiAbilityService;

    @Override
    public SmcRspBaseBO pullStockSync(PullStockSyncReqBO reqBO) {
        log.info("库存全量同步入参:{}" + JSONObject.toJSONString(reqBO));
        StockInfoPO stockInfoPO = new StockInfoPO();
        // The request's fields are copied onto the PO, which serves as the filter for the stock
        // query.
        BeanMapper.copy(reqBO, stockInfoPO);
        List<StockInfoPO> stockInfoPOS = stockInfoMapper.selectCommMachineStock(stockInfoPO);
        if (CollectionUtils.isEmpty(stockInfoPOS)) {
            return new SmcRspBaseBO("0000", "操作成功");
        }
        ExtPullStockSyncReqBO stockSyncReqBO = new ExtPullStockSyncReqBO();
        List<PullStockSyncBO> pullStockSyncBOS = new ArrayList<>();
        // Each stock row triggers its own instance query, keyed by the row's org id and material
        // code, to collect serial numbers.
        stockInfoPOS.forEach(stockInfoPO1 -> {
            SmcQryImsisForBoxAbilityReqBO smcQryImsisForBoxAbilityReqBO = new SmcQryImsisForBoxAbilityReqBO();
            smcQryImsisForBoxAbilityReqBO.setShopCode(stockInfoPO1.getOrgId());
            smcQryImsisForBoxAbilityReqBO.setMaterialId(stockInfoPO1.getMaterialCode());
            List<SmcStockInstanceBO> smcStockInstanceBOS = stockInstanceMapper.getListApple(smcQryImsisForBoxAbilityReqBO);
            PullStockSyncBO pullStockSyncBO = new PullStockSyncBO();
            pullStockSyncBO.setInvTime(DateUtil.dateToStrLong(new Date()));
            // Both the owner code and the warehouse code take the row's appleId.
            pullStockSyncBO.setOwnerCode(stockInfoPO1.getAppleId());
            pullStockSyncBO.setWarehouseCode(stockInfoPO1.getAppleId());
            pullStockSyncBO.setExtCode(stockInfoPO1.getMpn());
            // For example, 3 unsold, 1 locked and 2 in transit give an inventory quantity of 6.
            pullStockSyncBO.setInvQty(stockInfoPO1.getUnsaleNum() + stockInfoPO1.getLockNum() + stockInfoPO1.getTransNum());
            // A random UUID with its hyphens removed gives each entry a 32-character unique key.
            pullStockSyncBO.setUniqueKey(UUID.randomUUID().toString().replace("-", ""));
            pullStockSyncBO.setInvStatusCode("1");
            pullStockSyncBO.setSourceSys("FANQUAN");
            // The serial number field defaults to "" so entries without serials still carry a
            // value.
            pullStockSyncBO.setSn("");
            if (!CollectionUtils.isEmpty(smcStockInstanceBOS)) {
                StringBuilder query = new StringBuilder();
                smcStockInstanceBOS.forEach(smcStockInstanceBO -> {
                    // Blank serial codes are skipped and each kept code gets a trailing comma, so
                    // "A", "", "B" builds "A,B," before the last comma is removed.
                    if (!StringUtils.isEmpty(smcStockInstanceBO.getSnCode())) {
                        query.append(smcStockInstanceBO.getSnCode() + ",");
                    }
                });
                // If every code was blank, nothing was appended and sn keeps its "" default.
                if (query.length() > 0) {
                    query.deleteCharAt(query.length() - 1);
                    pullStockSyncBO.setSn(query.toString());
                }
            }
            pullStockSyncBOS.add(pullStockSyncBO);
        });
        stockSyncReqBO.setFullSkuInventory(pullStockSyncBOS);
        // The external call's result is not inspected; success is returned whenever the call does
        // not throw.
        appleChungTaiAbilityService.pullStockSync(stockSyncReqBO);
        return new SmcRspBaseBO("0000", "操作成功");
    }
}
