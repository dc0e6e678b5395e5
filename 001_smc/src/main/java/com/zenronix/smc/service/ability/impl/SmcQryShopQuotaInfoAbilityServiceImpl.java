/*
 * Serves the shop quota query over HSF by translating between API and business BOs. The request's
 * matching properties are copied into SmcQryShopQuotaInfoBusiReqBO, SmcQryShopQuotaInfoBusiService
 * does the work, and its result is copied into a new SmcQryShopQuotaInfoAbilityRspBO. The method
 * performs no checks of its own.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryShopQuotaInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopQuotaInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQryShopQuotaInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryShopQuotaInfoAbilityServiceImpl implements SmcQryShopQuotaInfoAbilityService {

	@Autowired
	private SmcQryShopQuotaInfoBusiService smcQryShopQuotaInfoBusiService;
	
	@Override
	public SmcQryShopQuotaInfoAbilityRspBO qryShopQuotaInfo(SmcQryShopQuotaInfoAbilityReqBO abilityReqBO) {
		SmcQryShopQuotaInfoAbilityRspBO rsp = new SmcQryShopQuotaInfoAbilityRspBO();
		
		SmcQryShopQuotaInfoBusiReqBO smcQryShopQuotaInfoBusiReqBO = new SmcQryShopQuotaInfoBusiReqBO();
		BeanUtils.copyProperties(abilityReqBO, smcQryShopQuotaInfoBusiReqBO);
		
		SmcQryShopQuotaInfoBusiRspBO smcQryShopQuotaInfoBusiRspBO = smcQryShopQuotaInfoBusiService.qryShopQuotaInfo(smcQryShopQuotaInfoBusiReqBO);
		// Because the result is copied into a new response object, only properties present in both
		// classes with the same name and a compatible type reach the caller. Anything else in the
		// business response is dropped.
		BeanUtils.copyProperties(smcQryShopQuotaInfoBusiRspBO, rsp);
		
		return rsp;
	}

}
