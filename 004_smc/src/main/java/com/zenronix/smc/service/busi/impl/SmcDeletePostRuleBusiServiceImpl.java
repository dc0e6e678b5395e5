/*
 * Deletes post rules by id in one of two modes chosen by the request's operate type. Type 1
 * removes the rows. Type 0 sets each row's status to 1, so the valid-status lookups in the other
 * post rule services no longer find it. Any other operate type changes nothing and still returns
 * success.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcDeletePostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcDeletePostRuleBusiServiceImpl implements SmcDeletePostRuleBusiService {

    /** 逻辑删除 */
    private static final Integer LOGIC_DEL = 0;
    /** 物理删除 */
    private static final Integer REAL_DEL = 1;

    /**
     * Status written by logical delete; it differs from the valid status 0 that the rule lookups
     * filter on.
     */
    private static final Integer DEL_STATUS = 1;

    @Autowired
    private PostRuleMapper postRuleMapper;
    @Override
    public SmcDeletePostRuleBusiRspBO deletePostRule(SmcDeletePostRuleBusiReqBO reqBO) {

        if (REAL_DEL.equals(reqBO.getOperateType())) {
            for (Long id : reqBO.getIdList() ) {
                PostRulePO postRulePO = new PostRulePO();
                postRulePO.setId(id);
                // Each id must affect exactly one row; the first id that does not throws 18006,
                // and ids after it in the list are not processed.
                int result = postRuleMapper.deleteBy(postRulePO);

                if (result != 1) {
                    throw new SmcBusinessException("18006","邮费规则删除失败！");
                }
            }
        } else if (LOGIC_DEL.equals(reqBO.getOperateType())) {
            for (Long id : reqBO.getIdList() ) {
                PostRulePO setPo = new PostRulePO();
                setPo.setStatus(DEL_STATUS);

                PostRulePO wherePo = new PostRulePO();
                wherePo.setId(id);

                // Same one-row rule as the physical branch: an id that matches no row stops the
                // loop with 18006.
                int result = postRuleMapper.updateBy(setPo, wherePo);

                if (result != 1) {
                    throw new SmcBusinessException("18006","邮费规则删除失败！");
                }
            }
        }

        SmcDeletePostRuleBusiRspBO  rspBO = new SmcDeletePostRuleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费规则删除成功！");
        return rspBO;
    }
}
