/*
 * Serves the query for a shop's used quota audit info over HSF as a thin adapter. The incoming
 * request is property-copied into SmcQryShopUsedQuotaAuditInfoBusiReqBO,
 * SmcQryShopUsedQuotaAuditInfoBusiService produces the result, and that result is property-copied
 * into a new ability response. Nothing is validated or transformed here; the only mapping is the
 * copy by property name in each direction.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryShopUsedQuotaAuditInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryShopUsedQuotaAuditInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQryShopUsedQuotaAuditInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryShopUsedQuotaAuditInfoAbilityServiceImpl implements SmcQryShopUsedQuotaAuditInfoAbilityService {

	@Autowired
	private SmcQryShopUsedQuotaAuditInfoBusiService smcQryShopUsedQuotaAuditInfoBusiService;
	
	@Override
	public SmcQryShopUsedQuotaAuditInfoAbilityRspBO qryShopUsedQuotaAuditInfo(
			SmcQryShopUsedQuotaAuditInfoAbilityReqBO abilityReqBO) {
		SmcQryShopUsedQuotaAuditInfoAbilityRspBO rsp = new SmcQryShopUsedQuotaAuditInfoAbilityRspBO();
		
		SmcQryShopUsedQuotaAuditInfoBusiReqBO smcQryShopUsedQuotaAuditInfoBusiReqBO = new SmcQryShopUsedQuotaAuditInfoBusiReqBO();
		// The copy goes by matching property names and types, so the two request classes must keep
		// their field names aligned for values to pass through.
		BeanUtils.copyProperties(abilityReqBO, smcQryShopUsedQuotaAuditInfoBusiReqBO);
		
		SmcQryShopUsedQuotaAuditInfoBusiRspBO smcQryShopUsedQuotaAuditInfoBusiRspBO = smcQryShopUsedQuotaAuditInfoBusiService.qryShopUsedQuotaAuditInfo(smcQryShopUsedQuotaAuditInfoBusiReqBO);
		BeanUtils.copyProperties(smcQryShopUsedQuotaAuditInfoBusiRspBO, rsp);
		
		return rsp;
	}

}
