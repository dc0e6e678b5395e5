/*
 * Updates the post rule with the request id, using the request's other fields, and throws 18006
 * unless exactly one row is updated.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcEditPostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcEditPostRuleBusiServiceImpl implements SmcEditPostRuleBusiService {

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcEditPostRuleBusiRspBO dealEditPostRule(SmcEditPostRuleBusiReqBO reqBO) {
        PostRulePO setPO = new PostRulePO();
        BeanUtils.copyProperties(reqBO, setPO);
        // The id is cleared on the update values after the bulk copy, so it is used only to find
        // the row and is never written as a new value.
        setPO.setId(null);

        PostRulePO wherePO = new PostRulePO();
        wherePO.setId(reqBO.getId());

        int result = postRuleMapper.updateBy(setPO, wherePO);

        if (result != 1) {
            throw new SmcBusinessException("18006","邮费规则编辑失败！");
        }

        SmcEditPostRuleBusiRspBO  rspBO = new SmcEditPostRuleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费规则编辑成功！");
        return rspBO;
    }
}
