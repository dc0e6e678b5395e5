/*
 * Receives warehouse organisation sync requests over HSF, validates them with validParam, copies
 * the fields into a business request and returns the business service's result copied into the
 * ability response. Validation failures throw SmcBusinessException with code "0001" rather than
 * returning an error response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcSyncOrgInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcSyncOrgInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 仓库机构信息同步
 * SmcSyncOrgInfoAbilityService 实现
 *
 */
@HSFProvider(serviceInterface = SmcSyncOrgInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcSyncOrgInfoAbilityServiceImpl implements SmcSyncOrgInfoAbilityService {

    @Autowired
    private SmcSyncOrgInfoBusiService smcSyncOrgInfoBusiService;

    /**
     * 仓库机构信息同步
     *
     * @param reqBO
     */
    @Override
    public SmcSyncOrgInfoAbilityRspBO dealSyncOrgInfo(SmcSyncOrgInfoAbilityReqBO reqBO) {
        // Runs before the copy, so a null request is rejected with a clear message instead of
        // failing inside BeanUtils.
        validParam(reqBO);
        SmcSyncOrgInfoBusiReqBO smcSyncOrgInfoBusiReqBO = new SmcSyncOrgInfoBusiReqBO();
        BeanUtils.copyProperties(reqBO, smcSyncOrgInfoBusiReqBO);
        //业务服务处理
        SmcSyncOrgInfoBusiRspBO smcSyncOrgInfoBusiRspBO = smcSyncOrgInfoBusiService.dealSyncOrgInfo(smcSyncOrgInfoBusiReqBO);

        SmcSyncOrgInfoAbilityRspBO rspBO = new SmcSyncOrgInfoAbilityRspBO();
        BeanUtils.copyProperties(smcSyncOrgInfoBusiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 入参校验
     *
     */
    private void validParam(SmcSyncOrgInfoAbilityReqBO reqBO) {
        // Checks run in order and report only the first missing item; Spring's StringUtils.isEmpty
        // treats null and "" as empty but accepts whitespace-only values.
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "仓库机构信息同步入参不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getCompanyId())) {
            throw new SmcBusinessException("0001", "仓库机构信息同步[公司代码]不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getCompanyName())) {
            throw new SmcBusinessException("0001", "仓库机构信息同步[公司名称]不能为空！");
        }
    }

}
