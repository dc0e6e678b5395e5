/*
 * Creates a post rule for a shop and province after checking that no valid rule already exists for
 * that pair, and rejects a duplicate with error 18006. The new row takes its fields from the
 * request, plus a generated id and the valid status, and the insert must report exactly one row.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcCreatePostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiRspBO;
import com.zenronix.smc.util.OrderGenerateIdUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcCreatePostRuleBusiServiceImpl implements SmcCreatePostRuleBusiService {

    private static final Integer VALID_STATUS = 0;

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Autowired
    private OrderGenerateIdUtil orderGenerateIdUtil;

    @Override
    public SmcCreatePostRuleBusiRspBO dealCreatePostRule(SmcCreatePostRuleBusiReqBO reqBO) {
        PostRulePO excitedPO = new PostRulePO();
        excitedPO.setShopId(reqBO.getShopId());
        excitedPO.setProvId(reqBO.getProvId());
        excitedPO.setStatus(VALID_STATUS);

        List<PostRulePO> excitedList = postRuleMapper.getList(excitedPO);

        // A non-empty province is named in the duplicate message; an empty one gets a message that
        // names no province.
        if (CollectionUtils.isNotEmpty(excitedList)) {
            if (StringUtils.isNotEmpty(reqBO.getProvId())) {
                throw new SmcBusinessException("18006","该门店省份[" + reqBO.getProvId() + "]邮费规则已配置，请勿重复配置！");
            } else {
                throw new SmcBusinessException("18006","该门店总部邮费规则已配置，请勿重复配置！");
            }
        }

        PostRulePO postRulePO = new PostRulePO();
        BeanUtils.copyProperties(reqBO, postRulePO);

        postRulePO.setId(orderGenerateIdUtil.nextId());
        // Status is set after the copy, so any status in the request is ignored, and the generated
        // id likewise replaces any copied id.
        postRulePO.setStatus(VALID_STATUS);

        int result = postRuleMapper.insert(postRulePO);

        if (result != 1) {
            throw new SmcBusinessException("18006","邮费规则新增失败！");
        }

        SmcCreatePostRuleBusiRspBO  rspBO = new SmcCreatePostRuleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费规则新增成功！");
        return rspBO;
    }
}
