/*
 * Validates an in-store bill detail query and forwards it to the business service, which builds
 * the reply. validParam runs first and rejects a null request, a null object ID or a null
 * storehouse ID with SmcBusinessException code 0001, so the business service is reached only when
 * all three are present.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcInStoreBillQryDetailAbilityService;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcInStoreBillQryDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcInStoreBillQryDetailAbilityService.class)
public class SmcInStoreBillQryDetailAbilityServiceImpl implements SmcInStoreBillQryDetailAbilityService {

    @Autowired
    SmcInStoreBillQryDetailBusiService smcInStoreBillQryDetailBusiService;

    @Override
    public SmcInStoreBillQryDetailAbilityRspBO qrySmcInStoreBillDetail(SmcInStoreBillQryDetailAbilityReqBO reqBO) {
        validParam(reqBO);
        // The ability request object itself is passed on, not a copy converted into a business BO.
        return smcInStoreBillQryDetailBusiService.qrySmcInStoreBillDetail(reqBO);
    }

    private void validParam(SmcInStoreBillQryDetailAbilityReqBO reqBO){
        if (reqBO == null){
            throw new SmcBusinessException("0001", "入参对象不能为空");
        }
        // Only null is rejected; any non-null value passes, including empty or zero values.
        if (reqBO.getObjectId() == null){
            throw new SmcBusinessException("0001", "单据号不能为空");
        }
        if (reqBO.getStorehouseId() == null){
            throw new SmcBusinessException("0001", "仓库ID不能为空");
        }
    }
}
