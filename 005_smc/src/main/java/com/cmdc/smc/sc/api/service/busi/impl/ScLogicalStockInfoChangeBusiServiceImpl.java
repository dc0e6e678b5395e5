/*
 * Validates logical-stock change lines and turns each into a logical stock PO holding warehouse,
 * organization, material and quantity. It hands all of them, with one shared history template, to
 * the logical share service's addLogicalStock, which does the stock and history writes.
 */
package com.cmdc.smc.sc.api.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeBO;
import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoChangeReqBO;
import com.cmdc.smc.sc.api.service.busi.ScLogicalStockInfoChangeBusiService;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoHisPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 逻辑仓库存变更：逻辑仓可用库存不足时从实体仓补货（寻源占库时调用）
 */
@Service
public class ScLogicalStockInfoChangeBusiServiceImpl implements ScLogicalStockInfoChangeBusiService {

    private static final Logger log = LoggerFactory.getLogger(ScLogicalStockInfoChangeBusiServiceImpl.class);

    /**
     * Concrete class injected to reach addLogicalStock, which is not declared on
     * ScLogicalStockhouseShareBusiService.
     */
    @Autowired
    private ScLogicalStockhouseShareBusiServiceImpl scLogicalStockhouseShareBusiService;

    /**
     * 补到逻辑仓的数量直接可售，不计入待分配数；实体仓待分货数随之减少（小于0时由实体仓待分货变更消息拉回）
     */
    @Override
    public SmcRspBaseBO logicalStockInfoChange(SmcStockLogicalInfoChangeReqBO reqBO) {
        log.info("逻辑仓库存变更入参:{}", JSON.toJSONString(reqBO));
        // Validation stops at the first bad line, before anything is passed on. The physical
        // warehouse ID is not checked here.
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getSmcStockLogicalInfoChangeBOList())) {
            throw new SmcBusinessException("9999", "逻辑仓库存变更明细不能为空!");
        }
        List<SmcStockLogicalInfoPO> changes = new ArrayList<>();
        for (SmcStockLogicalInfoChangeBO changeBO : reqBO.getSmcStockLogicalInfoChangeBOList()) {
            if (changeBO.getWhId() == null || StringUtils.isBlank(changeBO.getMatCode()) || changeBO.getChangeNum() == null) {
                throw new SmcBusinessException("9999", "逻辑仓ID、物料编码、变更数量不能为空!");
            }
            SmcStockLogicalInfoPO change = new SmcStockLogicalInfoPO();
            change.setLogicalWhId(changeBO.getWhId());
            change.setOrgId(changeBO.getOrgId());
            change.setMatCode(changeBO.getMatCode());
            change.setChangeNum(changeBO.getChangeNum());
            changes.add(change);
        }
        // One history template is used for all lines. It holds the operation and business types,
        // the operator taken from operUser rather than the base user ID, and the base name.
        SmcStockLogicalInfoHisPO his = new SmcStockLogicalInfoHisPO();
        his.setOperType(reqBO.getOperType());
        his.setBusiType(reqBO.getBusiType());
        his.setCreator(reqBO.getOperUser());
        his.setCreateName(reqBO.getmName());
        // Nothing is written in this class; every stock and history change happens inside
        // addLogicalStock, with the physical warehouse ID passed through as given.
        scLogicalStockhouseShareBusiService.addLogicalStock(reqBO.getStorehouseId(), changes, null, false, his);
        return new SmcRspBaseBO("0000", "操作成功");
    }
}
