/*
 * Validates an HSF request for looking up material codes by IMSI and hands it unchanged to
 * SmcQryMaterialIdByImsiBusiService, returning that service's response as is. Invalid input is
 * signalled by throwing SmcBusinessException with code 18007 rather than by a response code.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryMaterialIdByImsiAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryMaterialIdByImsiBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 根据串码批量获取物料编码 <br>
 *
 */
@HSFProvider(serviceInterface = SmcQryMaterialIdByImsiAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryMaterialIdByImsiAbilityServiceImpl implements SmcQryMaterialIdByImsiAbilityService {

    @Autowired
    private SmcQryMaterialIdByImsiBusiService smcQryMaterialIdByImsiBusiService;

    @Override
    public SmcQryMaterialIdByImsiAbilityRspBO qryMaterialIdByImsi(SmcQryMaterialIdByImsiAbilityReqBO reqBO) {
        //参数校验
        if (reqBO == null) {
            throw new SmcBusinessException("18007", "入参对象不能为空！");
        }
        // This runs after the null test, which must come first. A null or empty list fails here,
        // so the business service never sees a missing list.
        if (CollectionUtils.isEmpty(reqBO.getImsiList())) {
            throw new SmcBusinessException("18007", "入参串码集合不能为空！");
        }
        return smcQryMaterialIdByImsiBusiService.qryMaterialIdByImsi(reqBO);
    }

}
