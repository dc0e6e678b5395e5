/*
 * Builds a rule filter from the request's province, allocate type, outbound and inbound
 * storehouse, with status fixed to "0". It runs the filter unpaged or paged through
 * AllocateRuleMapper and copies each row into SmcAllocateRuleBO by matching property names.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcAllocateRuleBO;
import com.zenronix.smc.dao.AllocateRuleMapper;
import com.zenronix.smc.po.AllocateRulePO;
import com.zenronix.smc.service.busi.SmcQryAllocateRulePageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询有效(状态0)的调拨规则，pageQueryFlag 为 false 时不分页
 */
@Service
public class SmcQryAllocateRulePageBusiServiceImpl implements SmcQryAllocateRulePageBusiService {

    @Autowired
    private AllocateRuleMapper allocateRuleMapper;

    @Override
    public SmcQryAllocateRulePageBusiRspBO qryAllocateRulePage(SmcQryAllocateRulePageBusiReqBO busiReqBO) {
        SmcQryAllocateRulePageBusiRspBO rsp = new SmcQryAllocateRulePageBusiRspBO();

        AllocateRulePO allocateRulePO = new AllocateRulePO();
        allocateRulePO.setProvId(busiReqBO.getProvId());
        allocateRulePO.setAllocateType(busiReqBO.getAllocateType());
        allocateRulePO.setOutHouse(busiReqBO.getOutHouse());
        allocateRulePO.setInHouse(busiReqBO.getInHouse());
        allocateRulePO.setStatus("0");

        List<AllocateRulePO> allocateRulePOs;
        // Only an explicit Boolean.FALSE selects the unpaged query; a null flag falls into the
        // paged branch. When unpaged, the response's page fields stay unset.
        if (Boolean.FALSE.equals(busiReqBO.getPageQueryFlag())) {
            allocateRulePOs = allocateRuleMapper.getList(allocateRulePO);
        } else {
            Page<AllocateRulePO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
            allocateRulePOs = allocateRuleMapper.getListPage(allocateRulePO, page);
            // The paging figures are read from the Page object after getListPage has received it.
            // total holds the page count and recordsTotal the row count.
            rsp.setPageNo(page.getPageNo());
            rsp.setTotal(page.getTotalPages());
            rsp.setRecordsTotal(page.getTotalCount());
        }

        List<SmcAllocateRuleBO> rows = new ArrayList<>();
        for (AllocateRulePO po : allocateRulePOs) {
            SmcAllocateRuleBO bo = new SmcAllocateRuleBO();
            // Only properties whose names and types match between the PO and the BO are copied;
            // the others stay at their defaults.
            BeanUtils.copyProperties(po, bo);
            rows.add(bo);
        }
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("调拨规则查询成功！");
        return rsp;
    }
}
