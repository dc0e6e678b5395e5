/*
 * Exposes warehouse import as an HSF service. importSroreHouse delegates to the business service
 * and turns its result into a base response code, while getImpoetTemp returns the business layer's
 * template response unchanged.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.SmcStoreHoustImportAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcStoreHoustImportBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcStoreHoustImportAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcStoreHoustImportAbilityServiceImpl implements SmcStoreHoustImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcStoreHoustImportAbilityServiceImpl.class);
    @Autowired
    private SmcStoreHoustImportBusiService smcStoreHoustImportBusiService;

    @Override
    public SmcRspBaseBO importSroreHouse(SmcStoreHouseImportAbilityReqBO reqBO) {
        log.info("导入仓库能力层");
        try {
            SmcStoreHouseImportAbilityRspBO back = smcStoreHoustImportBusiService.leadingIntSroreHouse(reqBO);
            log.info("业务层的返回值" + JSONObject.toJSONString(back));
            // Any code other than 0000 is returned with the business description; a 0000 falls
            // through to the fixed success response below, so the business description is not
            // passed on.
            if (!"0000".equals(back.getRespCode())) {
                return new SmcRspBaseBO(back.getRespCode(), back.getRespDesc());
            }
        } catch (SmcBusinessException e) {
            log.info(e.getMessage());
            return new SmcRspBaseBO("8888", e.getMessage());
        }
        return new SmcRspBaseBO("0000", "成功");
    }

    @Override
    public SmcStoreHouseImportAbilityRspBO getImpoetTemp() {
        log.info("导入仓库能力层");
        return smcStoreHoustImportBusiService.getImpoetTemp();
    }
}
