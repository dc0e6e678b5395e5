/*
 * Looks up a single postage rule by id and copies its matching properties into the response,
 * answering code 0000 whether or not the rule exists.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcQryPostRuleDetailBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQryPostRuleDetailBusiServiceImpl implements SmcQryPostRuleDetailBusiService{

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcQryPostRuleDetailBusiRspBO qryPostRuleDetail(SmcQryPostRuleDetailBusiReqBO req) {
        //查询邮费规则
        PostRulePO postRulePO =new PostRulePO();
        postRulePO.setId(req.getId());
        // Only the id is set on the probe object, so the lookup is by id alone.
        postRulePO =postRuleMapper.getModelBy(postRulePO);

        //实例化返回参数
        SmcQryPostRuleDetailBusiRspBO rsp = new SmcQryPostRuleDetailBusiRspBO();
        // A missing rule still returns 0000; only the description differs, and the rule fields
        // stay empty.
        if (postRulePO == null) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("邮费规则详情查询无记录！");
            return rsp;
        }
        // Only properties with matching names and compatible types are copied; the rest remain at
        // their defaults.
        BeanUtils.copyProperties(postRulePO,rsp);

        rsp.setRespCode("0000");
        rsp.setRespDesc("邮费规则详情查询成功！");
        return rsp;
    }
}
