/*
 * Returns one page of lock-audit records from FreezeListMapper, turning each record into a
 * response row with its effect and expiry times formatted as strings. Material IDs in the request
 * are first rewritten through MaterialUtils.materialadd00. The request is then copied into the
 * mapper's query object and passed along with a Page built from its page number and size. Any
 * failure during the query or conversion is logged and rethrown as a business exception with code
 * 9999.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.FreezeListMapper;
import com.cmdc.smc.sc.api.service.dao.po.FreezeList;
import com.cmdc.smc.sc.api.service.dao.po.FreezeListBO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcQryLockAuditListBO;
import com.zenronix.smc.ability.bo.SmcQryLockAuditListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryLockAuditListBusiService;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryLockAuditListBusiServiceImpl implements SmcQryLockAuditListBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryLockAuditListBusiServiceImpl.class);

    @Autowired
    private FreezeListMapper freezeListMapper;

    @Override
    public SmcRspPageBaseBO<SmcQryLockAuditListBO> qryLockAuditList(SmcQryLockAuditListReqBO reqBO) {
        log.debug("锁定稽核查询列表入参:" + JSON.toJSONString(reqBO));

        SmcRspPageBaseBO<SmcQryLockAuditListBO> rspBO = new SmcRspPageBaseBO<>();
        //物料编码转换后再查询
        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            // The converted list is stored back on the caller's request object, so the caller sees
            // the converted codes after this call.
            reqBO.setMaterialIds(MaterialUtils.materialadd00(reqBO.getMaterialIds()));
        }

        try {
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            FreezeListBO freezeListBO = new FreezeListBO();
            BeanUtils.copyProperties(reqBO, freezeListBO);
            //调用dao层查询锁定稽核列表
            List<FreezeList> freezeLists = freezeListMapper.qryLockAuditList(freezeListBO, page);

            List<SmcQryLockAuditListBO> smcQryLockAuditListBOs = new ArrayList<>();
            //对返回值list来行遍历,复制数据到smcQryLockAuditListBO
            freezeLists.forEach(po -> {
                SmcQryLockAuditListBO bo = new SmcQryLockAuditListBO();
                // The two time fields are set again below, replacing whatever the property copy
                // put there.
                BeanUtils.copyProperties(po, bo);
                //转化时间格式
                bo.setEffectTime(DateUtil.dateToStrLong(po.getEffectTime()));
                bo.setLoseEffectTime(DateUtil.dateToStrLong(po.getLoseEffectTime()));
                smcQryLockAuditListBOs.add(bo);
            });

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            rspBO.setPageNo(reqBO.getPageNo());
            // Totals come from the Page object handed to the mapper, not from the size of the
            // returned list.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(smcQryLockAuditListBOs);

            log.debug("锁定稽核查询列表出参:" + JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("锁定稽核查询列表出错:", e);
            throw new SmcBusinessException("9999", "锁定稽核查询列表出错！" + e.getMessage());
        }
        return rspBO;
    }

}
