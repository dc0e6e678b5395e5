/*
 * Takes a request to add an allocation rule and rejects it with SmcBusinessException code 18007
 * when a required field is missing. It then copies the request's properties into a business-layer
 * request, calls the business service, and copies the business response back into the ability
 * response. Validation runs before the copy, so no request with a missing field reaches the
 * business layer. The class is published as an HSF service for its ability interface.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcAddAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddAllocateRuleAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcAddAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT", serviceInterface = SmcAddAllocateRuleAbilityService.class)
public class SmcAddAllocateRuleAbilityServiceImpl implements SmcAddAllocateRuleAbilityService {
	
	@Autowired
	private SmcAddAllocateRuleBusiService smcAddAllocateRuleBusiService;
	
	 /**
	  * Returns whatever the business service produced, reshaped by property-name copying; fields
	  * present on only one side of either copy keep their default values.
	  */
	 public SmcAddAllocateRuleAbilityRspBO addAllocateRule(SmcAddAllocateRuleAbilityReqBO abilityReqBO){
		
		/**省份ID【provId】不能为空、调拨类型【allocateType】不能为空
	     * 是否跨地域调拨【inHouse】不能为空、是否包含省外仓调拨【outHouse】不能为空
	     * 包含仓库类型【houseTypeFlag】不能为空、是否需要地市审核【cityAuditFlag】不能为空
	     * 是否需要省务审核【provAuditFlag】不能为空、配件是否出库【attachFlag】不能为空
	     */
		SmcAddAllocateRuleAbilityRspBO rsp = new SmcAddAllocateRuleAbilityRspBO();
		//参数校验
		validateParam(abilityReqBO);
		SmcAddAllocateRuleBusiReqBO smcAddAllocateRuleBusiReqBO=new SmcAddAllocateRuleBusiReqBO();
		// Spring's BeanUtils copies only properties whose names match and whose types are
		// assignable, so a field renamed on either request class quietly stops reaching the
		// business layer.
		BeanUtils.copyProperties(abilityReqBO, smcAddAllocateRuleBusiReqBO);
		SmcAddAllocateRuleBusiRspBO smcAddAllocateRuleBusiRspBO=smcAddAllocateRuleBusiService.addAllocateRule(smcAddAllocateRuleBusiReqBO);
		BeanUtils.copyProperties(smcAddAllocateRuleBusiRspBO, rsp);
		return rsp;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so a caller missing several
	 * fields learns of only the first; provId is tested for null only, while the other seven must
	 * also be non-blank.
	 */
	private void validateParam(SmcAddAllocateRuleAbilityReqBO abilityReqBO) {
     	if(null==abilityReqBO.getProvId()){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【provId】不能为空！");
     	}
     	
     	if(StringUtils.isBlank(abilityReqBO.getAllocateType())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【allocateType】不能为空！");
     	}
     	
     	if(StringUtils.isBlank(abilityReqBO.getInHouse())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【inHouse】不能为空！");
     	}
     	
     	if(StringUtils.isBlank(abilityReqBO.getOutHouse())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【outHouse】不能为空！");
     	}
     	
     	if(StringUtils.isBlank(abilityReqBO.getHouseTypeFlag())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【houseTypeFlag】不能为空！");
     	}
     	
     	if(StringUtils.isBlank(abilityReqBO.getCityAuditFlag())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【cityAuditFlag】不能为空！");
     	}
     	 
      	if(StringUtils.isBlank(abilityReqBO.getProvAuditFlag())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【provAuditFlag】不能为空！");
     	}
      
      	if(StringUtils.isBlank(abilityReqBO.getAttachFlag())){
     		throw new SmcBusinessException("18007", "调拨规则管理新增API入参【attachFlag】不能为空！");
     	}
	}

}
