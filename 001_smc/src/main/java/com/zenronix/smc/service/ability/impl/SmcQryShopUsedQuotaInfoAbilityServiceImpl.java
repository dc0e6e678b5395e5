/*
 * Bridges the HSF API for a shop's used quota info to SmcQryShopUsedQuotaInfoBusiService. The
 * request is copied property by property into the business request BO, the business call runs, and
 * its response is copied into a new API response BO. No checks or defaults are applied in between.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryShopUsedQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryShopUsedQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQryShopUsedQuotaInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryShopUsedQuotaInfoAbilityServiceImpl implements SmcQryShopUsedQuotaInfoAbilityService {

	@Autowired
	private SmcQryShopUsedQuotaInfoBusiService smcQryShopUsedQuotaInfoBusiService;
	
	@Override
	public SmcQryShopUsedQuotaInfoAbilityRspBO qryShopUsedQuotaInfo(SmcQryShopUsedQuotaInfoAbilityReqBO abilityReqBO) {
		SmcQryShopUsedQuotaInfoAbilityRspBO rsp = new SmcQryShopUsedQuotaInfoAbilityRspBO();
		
		SmcQryShopUsedQuotaInfoBusiReqBO smcQryShopUsedQuotaInfoBusiReqBO = new SmcQryShopUsedQuotaInfoBusiReqBO();
		BeanUtils.copyProperties(abilityReqBO, smcQryShopUsedQuotaInfoBusiReqBO);
		
		SmcQryShopUsedQuotaInfoBusiRspBO smcQryShopUsedQuotaInfoBusiRspBO = smcQryShopUsedQuotaInfoBusiService.qryShopUsedQuotaInfo(smcQryShopUsedQuotaInfoBusiReqBO);
		// Only same-named, type-compatible properties carry over. Any response field that the
		// business BO lacks stays at its default in the returned object.
		BeanUtils.copyProperties(smcQryShopUsedQuotaInfoBusiRspBO, rsp);
		
		return rsp;
	}

}
