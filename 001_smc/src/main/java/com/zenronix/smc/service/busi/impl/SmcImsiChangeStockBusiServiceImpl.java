/*
 * Answers an imsi lock request with code "0000" and "成功" in every case. The only branch logs a
 * message when oldImsi is empty and changes nothing else.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcImsiChangeStockBusiService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SmcImsiChangeStockBusiServiceImpl implements SmcImsiChangeStockBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcImsiChangeStockBusiServiceImpl.class);

    @Override
    public SmcRspBaseBO imsiLock(SmcImsiLockChangeBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();

        // StringUtils.isEmpty treats null and "" alike, so either one triggers the log line.
        if (StringUtils.isEmpty(reqBO.getOldImsi())) {
            log.info("串号占库");
        }

        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }
}
