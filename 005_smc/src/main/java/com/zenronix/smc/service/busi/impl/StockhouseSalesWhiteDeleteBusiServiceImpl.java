/*
 * Deletes sales whitelist rows for a warehouse. The request is checked for warehouse ID, whitelist
 * type and warehouse type, then copied into a StockhouseSalesWhitePO and passed to the mapper's
 * deleteByCondition, which decides which rows match. Success returns code 0000. Any exception from
 * the copy or the delete is logged and rethrown as a ZTBusinessException with a fixed message.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteDeleteReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.dao.StockhouseSalesWhiteMapper;
import com.zenronix.smc.po.StockhouseSalesWhitePO;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteDeleteBusiService;
import com.zenronix.smc.service.utils.NullUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 销售白名单删除
 *
 */
@Service
public class StockhouseSalesWhiteDeleteBusiServiceImpl implements StockhouseSalesWhiteDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(StockhouseSalesWhiteDeleteBusiServiceImpl.class);
    @Autowired
    private StockhouseSalesWhiteMapper stockhouseSalesWhiteMapper;


    @Override
    public SmcRspBaseBO deleteStockhouseSalesWhite(StockhouseSalesWhiteDeleteReqBO stockhouseSalesWhiteDeleteReqBO) {
        log.debug("销售白名单删除服务入参:{}", stockhouseSalesWhiteDeleteReqBO.toString());
        // Validation runs before the try block, so whatever checkParam raises reaches the caller
        // unchanged instead of being replaced by the generic delete error.
        checkParam(stockhouseSalesWhiteDeleteReqBO);
        SmcRspBaseBO smcRspBaseBO = new SmcRspBaseBO();
        try {
            StockhouseSalesWhitePO stockhouseSalesWhitePO = new StockhouseSalesWhitePO();
            BeanMapper.copy(stockhouseSalesWhiteDeleteReqBO, stockhouseSalesWhitePO);
            stockhouseSalesWhiteMapper.deleteByCondition(stockhouseSalesWhitePO);
            smcRspBaseBO.setRespDesc("操作成功");
            smcRspBaseBO.setRespCode("0000");
            return smcRspBaseBO;
        } catch (Exception e) {
            log.error("销售白名单删除服务出错:", e);
            throw new ZTBusinessException("销售白名单删除服务出错");
        }
    }

    /**
     * Checks, in order, the request itself and then warehouse ID, whitelist type and warehouse
     * type, each through NullUtil.nullAssert with its own message.
     */
    private void checkParam(StockhouseSalesWhiteDeleteReqBO stockhouseSalesWhiteDeleteReqBO) {
        NullUtil.nullAssert(stockhouseSalesWhiteDeleteReqBO,"入参不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteDeleteReqBO.getWhId(),"仓库ID不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteDeleteReqBO.getWhiteType(),"白名单类型不能为空");
        NullUtil.nullAssert(stockhouseSalesWhiteDeleteReqBO.getWhType(),"仓库类型不能为空");
    }
}
