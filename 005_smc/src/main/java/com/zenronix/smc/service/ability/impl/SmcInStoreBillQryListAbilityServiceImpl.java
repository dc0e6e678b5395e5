/*
 * Exposes the in-store and out-of-store bill list query as an HSF service. The request first
 * passes through a private validation hook, then goes unchanged to the business service, whose
 * response is returned as is. The query method carries the DataSource annotation with the
 * smcDataSourceOnlyRead name.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcInStoreBillQryListAbilityService;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;
import com.zenronix.smc.config.DataSource;
import com.zenronix.smc.service.busi.SmcInStoreBillQryListBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/*
入库出库列表
 */
@HSFProvider(serviceInterface = SmcInStoreBillQryListAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcInStoreBillQryListAbilityServiceImpl implements SmcInStoreBillQryListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillQryListAbilityServiceImpl.class);
    @Autowired
    private SmcInStoreBillQryListBusiService smcInStoreBillQryListBusiService;

    @DataSource(value = "smcDataSourceOnlyRead")
    @Override
    public SmcInStoreBillQryListAbilityRspBO qrySmcInStoreBillList(SmcInStoreBillQryListAbilityReqBO reqBO) {
        validParam(reqBO);

        // Nothing is caught here, so failures from the business service reach the HSF caller
        // unchanged, and paging and response codes come only from that service.
        return smcInStoreBillQryListBusiService.qryInStoreBillList(reqBO);
    }

    private void validParam(SmcInStoreBillQryListAbilityReqBO reqBO) {
    }
}
