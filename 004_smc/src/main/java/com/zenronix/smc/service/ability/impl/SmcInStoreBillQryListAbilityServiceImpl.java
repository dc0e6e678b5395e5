/*
 * Exposes the in-store bill list query as an HSF service. It hands the request unchanged to the
 * business service and returns that service's response directly. The parameter check it calls has
 * an empty body, so any request, including null, reaches the business layer as given.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcInStoreBillQryListAbilityService;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;
import com.zenronix.smc.service.busi.SmcInStoreBillQryListBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",
        serviceGroup = "SMC_GROUP_DEV",
        serviceInterface = SmcInStoreBillQryListAbilityService.class)
public class SmcInStoreBillQryListAbilityServiceImpl implements SmcInStoreBillQryListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillQryListAbilityServiceImpl.class);


    @Autowired
    private SmcInStoreBillQryListBusiService smcInStoreBillQryListBusiService;

    /**
     * Any filtering, paging or null handling is left to the business service, since nothing is
     * checked at this layer.
     */
    @Override
    public SmcInStoreBillQryListAbilityRspBO qrySmcInStoreBillList(SmcInStoreBillQryListAbilityReqBO inStoreBillQryListIb) {
        // 入参检查
        validParam(inStoreBillQryListIb);
        // 业务处理
        return smcInStoreBillQryListBusiService.qryInStoreBillList(inStoreBillQryListIb);
    }
    //入参检查，当前不做校验
    private void validParam(SmcInStoreBillQryListAbilityReqBO inStoreBillQryListIb) {
    }

}
