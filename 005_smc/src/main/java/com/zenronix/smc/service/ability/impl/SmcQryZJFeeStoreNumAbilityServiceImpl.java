/*
 * Checks a store-count query request and hands it on unchanged to the business service, returning
 * that service's response as is. When a check fails, the request never reaches the service,
 * because validParam throws SmcBusinessException with code 0001.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryZJFeeStoreNumAbilityService;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryZJFeeStoreNumBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcQryZJFeeStoreNumAbilityService.class)
public class SmcQryZJFeeStoreNumAbilityServiceImpl implements SmcQryZJFeeStoreNumAbilityService {
    @Autowired
    private SmcQryZJFeeStoreNumBusiService smcQryZJFeeStoreNumBusiService;

    @Override
    public SmcQryZJFeeStoreNumAbilityRspBO qryStoreNum(SmcQryZJFeeStoreNumAbilityReqBO reqBO) {
        //入参验证
        validParam(reqBO);
        return smcQryZJFeeStoreNumBusiService.qryStoreNum(reqBO);
    }
    /**
     * The checks run in order, so a null request is reported before either field. Spring's isEmpty
     * treats null and "" as empty, but a whitespace-only value passes.
     */
    private void validParam(SmcQryZJFeeStoreNumAbilityReqBO reqBO){
        if (reqBO == null){
            throw new SmcBusinessException("0001","入参对象为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrgTreePath())){
            throw new SmcBusinessException("0001","入参机构树路径不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getQryDate())){
            throw new SmcBusinessException("0001","入参查询日期不能为空");
        }
    }
}
