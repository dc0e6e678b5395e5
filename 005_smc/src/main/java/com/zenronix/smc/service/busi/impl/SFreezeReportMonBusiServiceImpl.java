/*
 * Backs a monthly freeze report in two ways. A paged query turns the request into a PO filter and
 * turns each returned PO into a list BO by property copying. A rebuild clears and then refills the
 * report table through the DAO. Both wrap any failure in an SmcBusinessException with code "9999"
 * after logging the cause.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.SFreezeReportMonDAO;
import com.cmdc.smc.sc.api.service.dao.po.SFreezeReportMonPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SFreezeReportMonListBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SFreezeReportMonBusiService;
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
public class SFreezeReportMonBusiServiceImpl implements SFreezeReportMonBusiService {

    private static final Logger log = LoggerFactory.getLogger(SFreezeReportMonBusiServiceImpl.class);

    @Autowired
    private SFreezeReportMonDAO sFreezeReportMonDAO;

    @Override
    public SmcRspPageBaseBO<SFreezeReportMonListBO> qrySFreezeReportMonPage(SFreezeReportMonListReqBO reqBO) {
        log.debug("S_FREEZE_REPORT_MON查询列表入参:" + JSON.toJSONString(reqBO));

        SmcRspPageBaseBO<SFreezeReportMonListBO> rspBO = new SmcRspPageBaseBO<>();
        //将物料编码拼接00
        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            // Replaces the list on the caller's request, so the property copy and the explicit set
            // below both see the normalized codes.
            reqBO.setMaterialIds(MaterialUtils.materialadd00(reqBO.getMaterialIds()));
        }
        SFreezeReportMonPO po = new SFreezeReportMonPO();
        BeanUtils.copyProperties(reqBO, po);

        List<String> materialList = reqBO.getMaterialIds();
        // Set explicitly after the bulk copy so the PO carries exactly the normalized list, or
        // null when the request had none.
        po.setMaterialIds(materialList);
        try {
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            // The Page passed here is read after the call for the total pages and the record
            // count.
            List<SFreezeReportMonPO> sFreezeReportMonPOS = sFreezeReportMonDAO.qrySFreezeReportMonPage(po, page);
            List<SFreezeReportMonListBO> sFreezeReportMonListBOS = new ArrayList<>();
            for (SFreezeReportMonPO sFreezeReportMonPO : sFreezeReportMonPOS) {
                SFreezeReportMonListBO bo = new SFreezeReportMonListBO();
                // Properties are matched by name; PO fields the BO lacks are dropped, and BO
                // fields the PO lacks stay at their defaults.
                BeanUtils.copyProperties(sFreezeReportMonPO, bo);
                sFreezeReportMonListBOS.add(bo);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            // Echoes the requested page number, unlike the totals, which come from the Page.
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(sFreezeReportMonListBOS);
            log.debug("S_FREEZE_REPORT_MON查询列表出参:" + JSON.toJSONString(rspBO));
            return rspBO;
        } catch (Exception e) {
            log.error("S_FREEZE_REPORT_MON查询锁定月报信息列表出错:", e);
            throw new SmcBusinessException("9999", "查询锁定月报信息列表出错！");
        }
    }

    @Override
    public void insertSFreezeReportMon() {
        log.debug("+++++++++++++锁定月报表插入开始执行+++++++++++++");
        try {
            // Deletion runs first; if it throws, the insert is skipped and the error is rethrown.
            sFreezeReportMonDAO.deleteSFreezeReportMonForLastMonth();
            sFreezeReportMonDAO.insertSFreezeReportMon();
        } catch (Exception e) {
            log.error("锁定月报表插入S_FREEZE_REPORT_MON出错:", e);
            throw new SmcBusinessException("9999", "锁定月报表插入出错！");
        }
        log.debug("+++++++++++++锁定月报表插入执行结束+++++++++++++");
    }
}
