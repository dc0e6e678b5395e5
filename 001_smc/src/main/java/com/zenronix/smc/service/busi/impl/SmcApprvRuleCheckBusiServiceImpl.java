/*
 * Checks an allocation request between an outbound and an inbound store. Only object type "06" is
 * examined, and any other type gets success at once. For type 06, three atom services run in
 * sequence: the allocate method is resolved first because the process-key query needs it, then the
 * process key is queried, then in/out restrictions are checked. A failure at any step throws
 * SmcBusinessException, so every response actually returned carries 0000.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcCheckAllocateRestrictAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcQryAuditProcessKeyAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomRspBO;
import com.zenronix.smc.service.busi.SmcApprvRuleCheckBusiService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审批规则校验：对象类型为06时，校验调拨方式、审批流程及调入调出限制，不满足时返回失败
 */
@Service
public class SmcApprvRuleCheckBusiServiceImpl implements SmcApprvRuleCheckBusiService{

	@Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;
	@Autowired
	private SmcQryAuditProcessKeyAtomService smcQryAuditProcessKeyAtomService;
	@Autowired
	private SmcCheckAllocateRestrictAtomService smcCheckAllocateRestrictAtomService;
	
	@Override
	public SmcApprvRuleCheckAbilityRspBO doCheckApprvRule(SmcApprvRuleCheckAbilityReqBO reqBO) {
		SmcApprvRuleCheckAbilityRspBO rspBO = new SmcApprvRuleCheckAbilityRspBO();
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("校验成功");
		//只校验对象类型为06的请求
		if (!"06".equals(reqBO.getObjectType())) {
			return rspBO;
		}
		//1、获取调拨方式
		SmcJudgeAllocateMethodAtomReqBO  judgeReqBO  = new SmcJudgeAllocateMethodAtomReqBO ();
		// copyProperties fills the fields whose names match the request, and the two store numbers
		// are then set explicitly.
		BeanUtils.copyProperties(reqBO, judgeReqBO);
		judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
		judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
	
		SmcJudgeAllocateMethodAtomRspBO judgeRspBO = smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
		// A non-0000 code from the atom is rethrown under 8888 with the atom's own description. An
		// empty allocate method is also a failure, even when the code is 0000.
		if (!"0000".equals(judgeRspBO.getRespCode())) {
			throw new SmcBusinessException("8888", judgeRspBO.getRespDesc());
		}
		if (StringUtils.isEmpty(judgeRspBO.getAllocateMethod())) {
			throw new SmcBusinessException("8888", "获取调拨方式失败，无数据！");
		}
		
		//2、调拨方式不为空 进行获取流程key操作
		SmcQryAuditProcessKeyAtomReqBO processKeyAtomReqBO = new SmcQryAuditProcessKeyAtomReqBO();
		BeanUtils.copyProperties(reqBO,processKeyAtomReqBO);
		// On this request the setter is spelled setAllcateMethod, and it receives the method
		// resolved in step 1.
		processKeyAtomReqBO.setAllcateMethod(judgeRspBO.getAllocateMethod());
		processKeyAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
		processKeyAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
		
		SmcQryAuditProcessKeyAtomRspBO  processKeyAtomRspBO = smcQryAuditProcessKeyAtomService.qryProcKey(processKeyAtomReqBO);
		if (!"0000".equals(processKeyAtomRspBO.getRespCode())) {
			throw new SmcBusinessException("8888", processKeyAtomRspBO.getRespDesc());
		}
		
		//3、校验调入调出限制
		SmcCheckAllocateRestrictAtomReqBO checkAllocateRestrictAtomReqBO = new SmcCheckAllocateRestrictAtomReqBO();
		checkAllocateRestrictAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
		checkAllocateRestrictAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
		SmcCheckAllocateRestrictAtomRspBO checkAllocateRestrictAtomRspBO = smcCheckAllocateRestrictAtomService.checkAllocateRestrict(checkAllocateRestrictAtomReqBO);
		// A null response from the restriction check counts as passing. A non-null response must
		// carry 0000, and on failure its own code and description go into the exception, unlike
		// the fixed 8888 used by the earlier steps.
		if(checkAllocateRestrictAtomRspBO != null) {
			if(!"0000".equals(checkAllocateRestrictAtomRspBO.getRespCode())) {
				throw new SmcBusinessException(checkAllocateRestrictAtomRspBO.getRespCode(), checkAllocateRestrictAtomRspBO.getRespDesc());
			}
		}
		return rspBO;
	}


}
