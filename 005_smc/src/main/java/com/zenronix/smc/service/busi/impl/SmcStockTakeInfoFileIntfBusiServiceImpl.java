/*
 * Answers a paged query for stocktake detail rows: the request's page number and size build a
 * Page, and the request itself is the mapper's filter. The returned rows and the page's counters
 * are then copied into the response. Nothing is kept between calls, the success code is always
 * set, and any exception from the mapper reaches the caller unchanged.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfBO;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.service.busi.SmcStockTakeInfoFileIntfBusiService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 盘点明细查询接口
 */
@Service
public class SmcStockTakeInfoFileIntfBusiServiceImpl implements SmcStockTakeInfoFileIntfBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockTakeInfoFileIntfBusiServiceImpl.class);

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    @Override
    public SmcStockTakeInfoFileIntfAbilityRspBO qryStockTakeInfoFile(SmcStockTakeInfoFileIntfAbilityReqBO reqBO) {
        SmcStockTakeInfoFileIntfAbilityRspBO rspBO = new SmcStockTakeInfoFileIntfAbilityRspBO();
        List<SmcStockTakeInfoFileIntfBO> smcStockInfoFileIntfBOS = new ArrayList<>();
        // The mapper fills this page's total count and page count during the query, so the totals
        // must be read after the query, not before.
        Page<SmcStockTakeInfoFileIntfBO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        // Only the sync date and stocktake number are logged, at debug level; other request
        // filters are not echoed.
        log.debug("查询日期="+reqBO.getSyncDate());
        log.debug("查询单号="+reqBO.getStocktakeNo());
        smcStockInfoFileIntfBOS = stocktakeInfoMapper.getStockTakeInfoFile(reqBO, page);
        rspBO.setRows(smcStockInfoFileIntfBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        // total receives the page count, while the row count goes to recordsTotal.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("盘点明细查询成功");
        return rspBO;
    }
}
