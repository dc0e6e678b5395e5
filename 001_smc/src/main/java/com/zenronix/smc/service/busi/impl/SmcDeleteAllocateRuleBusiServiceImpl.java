/*
 * Deletes an allocation rule by setting its status to "1" through an update, not by removing the
 * row, and fails with "18006" when no row is changed.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.AllocateRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AllocateRulePO;
import com.zenronix.smc.service.busi.SmcDeleteAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDeleteAllocateRuleBusiServiceImpl implements SmcDeleteAllocateRuleBusiService {

	@Autowired
	private AllocateRuleMapper allocateRuleMapper;

	@Override
	public SmcDeleteAllocateRuleBusiRspBO deleteAllocateRule(SmcDeleteAllocateRuleBusiReqBO busiReqBO) {
		SmcDeleteAllocateRuleBusiRspBO rsp = new SmcDeleteAllocateRuleBusiRspBO();
		// The PO handed to updateById carries only seq, provId and the new status.
		AllocateRulePO allocateRulePO = new AllocateRulePO();
		allocateRulePO.setSeq(busiReqBO.getSeq());
		allocateRulePO.setProvId(busiReqBO.getProvId());
		//状态无效
		allocateRulePO.setStatus("1");

		int isUpdate = allocateRuleMapper.updateById(allocateRulePO);
		// An update count below 1 means no rule row was changed, for example when seq and provId
		// match nothing.
		if(isUpdate<1){
			throw new SmcBusinessException("18006","调拨规则表删除失败！");
		}
		rsp.setRespCode("0000");
		rsp.setRespDesc("调拨规则管理删除成功！");

		return rsp;
	}

}
