/*
 * Serves paged IMSI stock-instance queries over HSF. It adjusts the request's end time, copies the
 * request into a busi request, calls SmcQryStockInstancePageBusiService and copies the busi
 * response back into an ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockInstancePageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstancePageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstancePageAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockInstancePageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageBusiRspBO;
import com.zenronix.smc.util.DateUtil;

import java.util.Calendar;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 商品串码分页查询
 */
@HSFProvider(serviceInterface = SmcQryStockInstancePageAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockInstancePageAbilityServiceImpl implements SmcQryStockInstancePageAbilityService {

    @Autowired
    private SmcQryStockInstancePageBusiService smcQryStockInstancePageBusiService;

    /**
     * 商品串码分页查询
     */
    @Override
    public SmcQryStockInstancePageAbilityRspBO qryStockInstancePage(SmcQryStockInstancePageAbilityReqBO abilityReqBO) {
        SmcQryStockInstancePageAbilityRspBO rsp = new SmcQryStockInstancePageAbilityRspBO();
        // A set end time is turned into DateUtil's string form, parsed back and moved one calendar
        // day later. The request object is changed in place, so the caller also sees the new end
        // time.
        if (null != abilityReqBO.getEndTime()) {
            Calendar cal = Calendar.getInstance();
            String endTime = DateUtil.dateToStr(abilityReqBO.getEndTime());
            cal.setTime(DateUtil.strToDate(endTime));
            cal.add(Calendar.DATE, 1);
            abilityReqBO.setEndTime(cal.getTime());
        }
        SmcQryStockInstancePageBusiReqBO smcQryStockInstancePageBusiReqBO = new SmcQryStockInstancePageBusiReqBO();
        // BeanUtils copies only properties whose names and types match, so fields present on one
        // BO but not the other are left unset, here and when the response is copied back.
        BeanUtils.copyProperties(abilityReqBO, smcQryStockInstancePageBusiReqBO);
        SmcQryStockInstancePageBusiRspBO smcQryStockInstancePageBusiRspBO = smcQryStockInstancePageBusiService.qryStockInstancePage(smcQryStockInstancePageBusiReqBO);
        BeanUtils.copyProperties(smcQryStockInstancePageBusiRspBO, rsp);
        return rsp;
    }


}
