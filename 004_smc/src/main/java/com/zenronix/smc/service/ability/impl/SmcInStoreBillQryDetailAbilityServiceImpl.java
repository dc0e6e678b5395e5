/*
 * Exposes in-store bill detail lookup as an HSF service. It first checks that the request, its
 * bill number (objectId) and its warehouse id are present. It then passes the ability request
 * object straight to the business service and returns that service's response as is, with no
 * property copying.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcInStoreBillQryDetailAbilityService;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcInStoreBillQryDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述:入库单详情查询
 */
@HSFProvider(serviceVersion = "1.0.0",
        serviceGroup = "SMC_GROUP_DEV",
        serviceInterface = SmcInStoreBillQryDetailAbilityService.class)
public class SmcInStoreBillQryDetailAbilityServiceImpl implements SmcInStoreBillQryDetailAbilityService {

    @Autowired
    SmcInStoreBillQryDetailBusiService smcInStoreBillQryDetailBusiService;

    @Override
    public SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO smcInStoreBillQryDetailAbilityReqBO) {
        validParam(smcInStoreBillQryDetailAbilityReqBO);
        // The business service takes the ability-level request and returns the ability-level
        // response type, so no conversion step is needed here.
        return smcInStoreBillQryDetailBusiService.qrySmcInStoreBillDetail(smcInStoreBillQryDetailAbilityReqBO);
    }

    /**
     * Each failed check throws SmcBusinessException with code 0001, and the checks stop at the
     * first missing value.
     */
    private void validParam(SmcInStoreBillQryDetailAbilityReqBO smcInStoreBillQryDetailIb) {

        if (smcInStoreBillQryDetailIb == null) {
            throw new SmcBusinessException("0001", "入参对象不能为空");
        }
        if (smcInStoreBillQryDetailIb.getObjectId() == null) {
            throw new SmcBusinessException("0001", "单据号不能为空");
        }
        if (smcInStoreBillQryDetailIb.getStorehouseId() == null) {
            throw new SmcBusinessException("0001", "仓库ID不能为空");
        }

    }
}
