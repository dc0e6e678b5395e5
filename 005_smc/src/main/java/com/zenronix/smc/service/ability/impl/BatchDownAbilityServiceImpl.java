/*
 * Publishes two bulk take-down operations over HSF: one for channel stock and one for
 * logical-warehouse stock. Each delegates to BatchDownBusiService and turns any exception into an
 * error response instead of letting it reach the caller. Both methods follow the same shape:
 * prepare an empty response, replace it with the business result on success, or fill in its code
 * and description on failure.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.BatchDownAbilityService;
import com.zenronix.smc.ability.bo.BatchDownRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.BatchDownBusiService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = BatchDownAbilityService.class)
public class BatchDownAbilityServiceImpl implements BatchDownAbilityService {

    private static final Logger log = LoggerFactory.getLogger(BatchDownAbilityServiceImpl.class);

    @Resource
    private BatchDownBusiService batchDownBusiService;

    @Override
    public BatchDownRspBO batchChannelDown(SmcStoreHouseImportAbilityReqBO reqBO) {
        // Created before the try so the catch blocks have an object to fill. On success it is
        // replaced by the business service's own response.
        BatchDownRspBO rspBaseBO = new BatchDownRspBO();
        try {
            rspBaseBO = batchDownBusiService.batchChannelDown(reqBO);
        } catch (SmcBusinessException e) {
            rspBaseBO.setRespCode(e.getMsgCode());
            rspBaseBO.setRespDesc(e.getMsgInfo());
        } catch (Exception e) {
            log.error("触点仓库存批量下架力服务异常：", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("系统异常");
        }
        return rspBaseBO;
    }

    @Override
    public BatchDownRspBO batchLogicalDown(SmcStoreHouseImportAbilityReqBO reqBO) {
        // Uses the same pattern as batchChannelDown; only the delegated method and the log text
        // differ.
        BatchDownRspBO rspBaseBO = new BatchDownRspBO();
        try {
            rspBaseBO = batchDownBusiService.batchLogicalDown(reqBO);
        } catch (SmcBusinessException e) {
            rspBaseBO.setRespCode(e.getMsgCode());
            rspBaseBO.setRespDesc(e.getMsgInfo());
        } catch (Exception e) {
            log.error("逻辑仓库存批量下架异常：", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("系统异常");
        }
        return rspBaseBO;
    }

}
