/*
 * Queries postage rules through PostRuleMapper, either one page at a time or as a single unpaged
 * list. doSetPage first fills in missing paging values, then the request is copied into a
 * PostRulePO and passed with a Page to the mapper. For an unpaged request, the response reports
 * one page containing every returned row. An empty result still counts as success and returns an
 * empty row list.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.common.bo.SmcPostRuleInfoBO;
import com.zenronix.smc.dao.PostRuleMapper;
import com.zenronix.smc.po.PostRulePO;
import com.zenronix.smc.service.busi.SmcQryPostRuleListBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryPostRuleListBusiServiceImpl implements SmcQryPostRuleListBusiService {

    /**
     * Value of both page number and page size that marks a request as unpaged.
     */
    private static final Integer NO_PAGE = -1;

    /**
     * Serves both as the default page number and as the page count and page number reported for an
     * unpaged result.
     */
    private static final Integer DEFAULT_SIZE = 1;

    private static final Integer DEFAULT_TOTAL = 0;

    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcQryPostRuleListBusiRspBO qryPostRuleList(SmcQryPostRuleListBusiReqBO reqBO) {
        // 分页参数处理
        doSetPage(reqBO);
        // Runs after doSetPage, so neither pageNo nor pageSize is null here.
        Page<PostRulePO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        PostRulePO postRulePO = new PostRulePO();
        BeanUtils.copyProperties(reqBO,postRulePO);
        //分页查询邮费规则列表
        List<PostRulePO> postList = postRuleMapper.getListPage(postRulePO,page);
        SmcQryPostRuleListBusiRspBO rspBO = new SmcQryPostRuleListBusiRspBO();
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        // Both values must be -1. For example, pageNo 3 with no size becomes -1/-1 in doSetPage,
        // and seven returned rules are then reported as total 1, recordsTotal 7, pageNo 1.
        if (NO_PAGE.equals(reqBO.getPageNo()) && NO_PAGE.equals(reqBO.getPageSize())) {
            // 不分页返回值处理
            rspBO.setTotal(DEFAULT_SIZE);
            rspBO.setRecordsTotal(CollectionUtils.isEmpty(postList) ? DEFAULT_TOTAL : postList.size());
            rspBO.setPageNo(DEFAULT_SIZE);
        }
        if(CollectionUtils.isEmpty(postList)) {
            rspBO.setRows(new ArrayList<>());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("邮费规则列表查询无记录！");
            return rspBO;
        }
        List<SmcPostRuleInfoBO> rows = new ArrayList<>(postList.size());
        for(PostRulePO po : postList) {
            SmcPostRuleInfoBO bo = new SmcPostRuleInfoBO();
            BeanUtils.copyProperties(po,bo);
            rows.add(bo);
        }
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("邮费规则列表查询成功！");
        return rspBO;
    }

    /**
     * 处理分页参数
     * @param reqBO 请求入参
     */
    private void doSetPage(SmcQryPostRuleListBusiReqBO reqBO) {
        // A missing page number sets page 1; a missing size, with or without a page number,
        // switches to unpaged mode with both set to -1.
        if (reqBO.getPageNo() == null) {
            //如果页码为空，默认页码为1
            reqBO.setPageNo(DEFAULT_SIZE);
        }
        // This check runs after the page-number default, so a request with no size ends up with
        // page number -1 even when it arrived with none.
        if (reqBO.getPageSize() == null) {
            //如果每页条数为空则不分页
            reqBO.setPageNo(NO_PAGE);
            reqBO.setPageSize(NO_PAGE);
        }
    }
}
