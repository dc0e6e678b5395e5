/*
 * Accepts a batch of stock-take role mappings and checks that the list is present and that every
 * entry has a role ID and a role name. It then copies the request into a business request, calls
 * the business service and copies its response back. A validation failure throws BusinessException
 * with code 0001 and ends the call before the business layer is reached.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcAddStockTakeRollMappingAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeRollMappingAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeRollMappingAbilityRspBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;
import com.zenronix.smc.service.busi.SmcAddStockTakeRollMappingBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeRollMappingBusiRspBO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT", serviceInterface = SmcAddStockTakeRollMappingAbilityService.class)
public class SmcAddStockTakeRollMappingAbilityServiceImpl implements SmcAddStockTakeRollMappingAbilityService {
	
	
	@Autowired
	private SmcAddStockTakeRollMappingBusiService smcAddStockTakeRollMappingBusiService;
	
	
	/**
	 * Copying is by property name, so the mapping list reaches the business request only if both
	 * request classes expose it under the same name with a compatible type.
	 */
	public SmcAddStockTakeRollMappingAbilityRspBO addStockTakeRoll(SmcAddStockTakeRollMappingAbilityReqBO abilityReqBO){
		
		SmcAddStockTakeRollMappingAbilityRspBO rsp = new SmcAddStockTakeRollMappingAbilityRspBO();
		//参数校验
		validateParam(abilityReqBO);
		
		SmcAddStockTakeRollMappingBusiReqBO smcAddStockTakeRollMappingBusiReqBO = new SmcAddStockTakeRollMappingBusiReqBO();
		BeanUtils.copyProperties(abilityReqBO, smcAddStockTakeRollMappingBusiReqBO);
		SmcAddStockTakeRollMappingBusiRspBO smcAddStockTakeRollMappingBusiRspBO = smcAddStockTakeRollMappingBusiService.addStockTakeRoll(smcAddStockTakeRollMappingBusiReqBO);
		BeanUtils.copyProperties(smcAddStockTakeRollMappingBusiRspBO, rsp);
		return rsp;
	}
	
	/**
	 * The commons-collections isEmpty treats a null list as empty, so a missing list and an empty
	 * one fail alike; entries are checked in order, and the first blank roleId or roleName ends
	 * validation.
	 */
	private void validateParam(SmcAddStockTakeRollMappingAbilityReqBO abilityReqBO) {
		if(CollectionUtils.isEmpty(abilityReqBO.getRollMappingBOs())){
			throw new BusinessException("0001","盘点角色新增API入参【rollMappingBOs】不能为空！");
    	}
		
		for(RollMappingBO bo : abilityReqBO.getRollMappingBOs()){
			
			if(StringUtils.isBlank(bo.getRoleId())){
				throw new BusinessException("0001","盘点角色新增API入参【rollMappingBOs.roleId】不能为空！");
	    	}
			
			if(StringUtils.isBlank( bo.getRoleName())){
				throw new BusinessException("0001","盘点角色新增API入参【rollMappingBOs.roleName】不能为空！");
	    	}
		}

	}


}
