/*
 * Adapts an HSF quota audit query to the internal business service. The ability request is copied
 * into a SmcQryQuotaAuditInfoBusiReqBO and passed to SmcQryQuotaAuditInfoBusiService, and the
 * business response is then copied back into a fresh ability response. This layer adds no
 * validation of its own.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryQuotaAuditInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryQuotaAuditInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQryQuotaAuditInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryQuotaAuditInfoAbilityServiceImpl implements SmcQryQuotaAuditInfoAbilityService {

	@Autowired
	private SmcQryQuotaAuditInfoBusiService smcQryQuotaAuditInfoBusiService;
	
	@Override
	public SmcQryQuotaAuditInfoAbilityRspBO qryQuotaAuditInfo(SmcQryQuotaAuditInfoAbilityReqBO abilityReqBO) {
		SmcQryQuotaAuditInfoAbilityRspBO rsp = new SmcQryQuotaAuditInfoAbilityRspBO();
		
		SmcQryQuotaAuditInfoBusiReqBO smcQryQuotaAuditInfoBusiReqBO = new SmcQryQuotaAuditInfoBusiReqBO();
		// BeanUtils.copyProperties matches properties by name and assignable type. A field renamed
		// in only one of the two BO classes is silently left unset instead of causing a failure.
		BeanUtils.copyProperties(abilityReqBO, smcQryQuotaAuditInfoBusiReqBO);
		
		SmcQryQuotaAuditInfoBusiRspBO smcQryQuotaAuditInfoBusiRspBO = smcQryQuotaAuditInfoBusiService.qryQuotaAuditInfo(smcQryQuotaAuditInfoBusiReqBO);
		BeanUtils.copyProperties(smcQryQuotaAuditInfoBusiRspBO, rsp);
		return rsp;
	}

}
