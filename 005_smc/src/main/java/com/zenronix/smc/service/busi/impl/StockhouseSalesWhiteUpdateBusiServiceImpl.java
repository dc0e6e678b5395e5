/*
 * Edits sales whitelist rows by copying the request into a StockhouseSalesWhitePO and handing it
 * to the mapper's updateByCondition, so the mapper alone decides which rows match and which
 * columns change. No fields are checked here. Success returns code 0000, and any exception is
 * logged and rethrown as a ZTBusinessException whose fixed message leaves the original cause only
 * in the log.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteUpdateBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 销售白名单编辑
 *
 */
@Service
public class StockhouseSalesWhiteUpdateBusiServiceImpl implements StockhouseSalesWhiteUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(StockhouseSalesWhiteUpdateBusiServiceImpl.class);
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;


    @Override
    public SmcRspBaseBO updateStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO stockhouseSalesWhiteUpdateReqBO) {
        log.debug("销售白名单编辑服务入参:{}", stockhouseSalesWhiteUpdateReqBO.toString());
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        try {
            StockhouseSalesWhitePO stockhouseSalesWhitePO = new StockhouseSalesWhitePO();
            BeanMapper.copy(stockhouseSalesWhiteUpdateReqBO, stockhouseSalesWhitePO);
            // The affected row count is not read, so a condition matching no rows still reports
            // success.
            stockhouseSalesWhiteMapper.updateByCondition(stockhouseSalesWhitePO);
            smcRspBaseBO.setRespCode("0000");
            smcRspBaseBO.setRespDesc("操作成功");
            return smcRspBaseBO;
        } catch (Exception e) {
            log.error("销售白名单编辑服务出错:", e);
            throw new ZTBusinessException("销售白名单编辑服务出错");
        }
    }
}
