/*
 * Lists postage rules either one page at a time or all at once. doSetPage first normalises the
 * request's paging values, then every same-named request property is copied into a PostRulePO used
 * as the query filter. When both paging values are -1, the counters read from the Page are
 * replaced by single-page values derived from the list size. Each returned row is copied field by
 * field into a SmcPostRuleInfoBO.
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
     * -1 in both page number and page size marks unpaged mode.
     */
    private static final Integer NO_PAGE = Integer.valueOf(-1);
    /**
     * The value 1 serves both as the default page number and as the page count reported in unpaged
     * mode.
     */
    private static final Integer DEFAULT_SIZE = Integer.valueOf(1);
    private static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
    @Autowired
    private PostRuleMapper postRuleMapper;

    @Override
    public SmcQryPostRuleListBusiRspBO qryPostRuleList(SmcQryPostRuleListBusiReqBO req) {
        //设置分页
        doSetPage(req);
        // The Page is built after doSetPage has rewritten the request, so a request without a size
        // becomes Page(-1, -1).
        Page<PostRulePO> page = new Page<>(req.getPageNo(), req.getPageSize());

        //查询邮费规则列表
        PostRulePO postRulePO = new PostRulePO();
        BeanUtils.copyProperties(req, postRulePO);
        List<PostRulePO> postList = postRuleMapper.getListPage(postRulePO, page);

        SmcQryPostRuleListBusiRspBO rsp = new SmcQryPostRuleListBusiRspBO();

        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        //不分页时，设置分页信息
        if (NO_PAGE.equals(req.getPageNo()) && NO_PAGE.equals(req.getPageSize())) {
            rsp.setTotal(DEFAULT_SIZE);
            rsp.setRecordsTotal(CollectionUtils.isEmpty(postList) ? DEFAULT_TOTAL : postList.size());
            rsp.setPageNo(DEFAULT_SIZE);
        }

        // An empty result returns an empty rows list rather than null, still with code 0000.
        if (CollectionUtils.isEmpty(postList)) {
            rsp.setRows(new ArrayList<SmcPostRuleInfoBO>());
            rsp.setRespCode("0000");
            rsp.setRespDesc("邮费规则列表查询无记录！");
            return rsp;
        }

        //对象转换
        List<SmcPostRuleInfoBO> rows =new ArrayList<>(postList.size());
        for (PostRulePO po :postList){
            SmcPostRuleInfoBO bo = new SmcPostRuleInfoBO();
            BeanUtils.copyProperties(po,bo);
            rows.add(bo);
        }
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("邮费规则列表查询成功！");
        return rsp;
    }

    /**
     * A missing page number defaults to page 1. A missing size, with or without a page number,
     * switches to unpaged mode by setting both values to -1.
     */
    private void doSetPage(SmcQryPostRuleListBusiReqBO req) {
        if (req.getPageNo() == null) {
            req.setPageNo(DEFAULT_SIZE);
        }
        if (req.getPageSize() == null) {
            req.setPageNo(NO_PAGE);
            req.setPageSize(NO_PAGE);
        }
    }
}
