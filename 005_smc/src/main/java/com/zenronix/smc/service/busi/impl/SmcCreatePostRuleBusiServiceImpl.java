/*
 * Creates a postage rule for a shop and province, and skips the insert when a rule with status 0
 * already exists for that pair. Both outcomes return code "0000".
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcCreatePostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiRspBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 创建邮费规则BUSI：接口实现
 */
@Service
public class SmcCreatePostRuleBusiServiceImpl implements SmcCreatePostRuleBusiService {

    // 有效状态
    private static final Integer VALID_STATUS = 0;

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcCreatePostRuleBusiRspBO dealCreatePostRule(SmcCreatePostRuleBusiReqBO reqBO) {

        //注意同一店铺一个省只能有一条数据 status
        PostRulePO existPO = new PostRulePO();
        existPO.setShopId(reqBO.getShopId());
        existPO.setProvId(reqBO.getProvId());
        existPO.setStatus(VALID_STATUS);
        // Looks up rules matching the shop, province and valid status, and any match counts as
        // existing.
        List<PostRulePO> existList = postRuleMapper.getList(existPO);

        //如果已存在有效邮费规则，直接返回成功
        if(CollectionUtils.isNotEmpty(existList)){
            SmcCreatePostRuleBusiRspBO rspBO = new SmcCreatePostRuleBusiRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("邮费规则新增成功！");
            return rspBO;
        }

        //保存基础数据
        PostRulePO postRulePO = new PostRulePO();
        // Copies the same-named properties from the request. The id and status are overwritten
        // afterwards, so any id or status sent in the request is ignored.
        BeanUtils.copyProperties(reqBO, postRulePO);
        //设置id  设置状态
        postRulePO.setId(TkSnowFlakeUtils.nextId());
        postRulePO.setStatus(VALID_STATUS);
        //插入
        int result = postRuleMapper.insert(postRulePO);
        // Anything other than exactly one inserted row is thrown as error 18006.
        if(result != 1){
            throw new SmcBusinessException("18006","邮费规则新增失败！");
        }

        SmcCreatePostRuleBusiRspBO rspBO = new SmcCreatePostRuleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费规则新增成功！");
        return rspBO;
    }
}
