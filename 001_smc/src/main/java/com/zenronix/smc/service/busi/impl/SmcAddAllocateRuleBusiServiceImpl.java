/*
 * Adds an allocation rule. addAllocateRule first rejects a rule that clashes with an existing
 * active rule for the same province. Then, when the city or province audit flag is "1", it builds
 * an approval process definition and registers it through the approval-process service. Finally it
 * inserts the rule with the returned process key. The helpers run in that order, so a conflicting
 * rule never creates an approval process, and a failed process creation throws before anything is
 * inserted.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.dao.AllocateRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AllocateRulePO;
import com.zenronix.smc.service.busi.SmcAddAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiRspBO;
import com.zenronix.uac.ability.UacCreateApprovalProcessAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalCandidateRangeBO;
import com.zenronix.uac.common.bo.UacApprovalNextStepCandidateBO;
import com.zenronix.uac.common.bo.UacApprovalProcessConfBO;
import com.zenronix.uac.common.bo.UacApprovalProcessStepBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcAddAllocateRuleBusiServiceImpl implements SmcAddAllocateRuleBusiService {

    @Autowired
    private AllocateRuleMapper allocateRuleMapper;

    @Autowired
    private UacCreateApprovalProcessAbilityService uacCreateApprovalProcessAbilityService;

    @Override
    public SmcAddAllocateRuleBusiRspBO addAllocateRule(SmcAddAllocateRuleBusiReqBO busiReqBO) {

        SmcAddAllocateRuleBusiRspBO rsp = new SmcAddAllocateRuleBusiRspBO();

        //判断当前新增的规则是否与省份下的已有规则重复
        checkIsHave(busiReqBO);

        //是否审批标识来判断开启审批流程
        String processKey = null;
        // Only a flag exactly equal to "1" counts. Null or any other value leaves processKey null,
        // so the rule is stored without a process key.
        if ("1".equals(busiReqBO.getCityAuditFlag()) || "1".equals(busiReqBO.getProvAuditFlag())){
            processKey = getProcessKey(busiReqBO);
        }

        //调拨规则管理数据入库
        AllocateRulePO allocateRulePO = new AllocateRulePO();
        // Copies same-named properties from the request. The setters that follow overwrite
        // whatever the copy put into seq, status, create time and process key.
        BeanUtils.copyProperties(busiReqBO, allocateRulePO);
        // seq comes from a snowflake ID generator rather than from the request.
        allocateRulePO.setSeq(TkSnowFlakeUtils.nextId());
        // Status "0" is the same value checkIsHave queries on, so this new rule will itself block
        // later rules that conflict with it.
        allocateRulePO.setStatus("0");
        allocateRulePO.setCreateTime(new Date());
        allocateRulePO.setProcKey(processKey);
        allocateRuleMapper.insert(allocateRulePO);

        // Success is reported only as "0000". Every failure path leaves by exception instead of
        // through a response code.
        rsp.setRespCode("0000");
        rsp.setRespDesc("调拨规则管理新增成功！");

        return rsp;
    }

    //判断当前新增的规则是否与省份下的已有规则重复
    private void checkIsHave(SmcAddAllocateRuleBusiReqBO busiReqBO){
        // outHouse and inHouse are comma-separated lists split without trimming. For example,
        // "A,B" becomes [A, B], but "A, B" becomes [A, " B"].
        String[] outHouses = busiReqBO.getOutHouse().split(",");
        String[] inHouses = busiReqBO.getInHouse().split(",");
        AllocateRulePO allocateRulePO = new AllocateRulePO();
        allocateRulePO.setProvId(busiReqBO.getProvId());
        allocateRulePO.setAllocateType(busiReqBO.getAllocateType());
        allocateRulePO.setInHouses(Arrays.asList(inHouses));
        allocateRulePO.setOutHouses(Arrays.asList(outHouses));
        allocateRulePO.setStatus("0");
        // The mapper matches on province, allocation type, both house lists and status "0"; how
        // the lists are compared is up to its query. Any returned row counts as a conflict.
        AllocateRulePO allocateRule = allocateRuleMapper.getModelBy(allocateRulePO);
        if (null != allocateRule){
            throw new SmcBusinessException("18002","该规则与当前规则存在冲突！");
        }
    }

    //开启审批流程，发起审批流程接口
    private String getProcessKey(SmcAddAllocateRuleBusiReqBO busiReqBO){

        UacCreateApprovalProcessAbilityReqBO uacCreateApprovalProcessAbilityReqBO = new UacCreateApprovalProcessAbilityReqBO();
        uacCreateApprovalProcessAbilityReqBO.setOperType(1);
        uacCreateApprovalProcessAbilityReqBO.setSysCode("SMC");
        // The operator id is sent only when a user id is present. Name and department are passed
        // as they are, even when null.
        if (null != busiReqBO.getmUserId()){
            uacCreateApprovalProcessAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacCreateApprovalProcessAbilityReqBO.setOperName(busiReqBO.getmName());
        uacCreateApprovalProcessAbilityReqBO.setOperDept(busiReqBO.getmOrgId());
        
        UacApprovalProcessConfBO uacApprovalProcessConfBO = new UacApprovalProcessConfBO();
        uacApprovalProcessConfBO.setProcessName("调拨规则流程");
        uacApprovalProcessConfBO.setProcessDesc("调拨规则流程");

        // Steps are appended in the order start, city, province, end. Next-step entries link steps
        // by code, so a code such as "cityCode" must match between the candidate and the step that
        // defines it.
        List<UacApprovalProcessStepBO> uacApprovalProcessStepBOS = new ArrayList<>();
        UacApprovalProcessStepBO uacApprovalProcessStepBO1 = new UacApprovalProcessStepBO();
        uacApprovalProcessStepBO1.setStepCode("start");
        uacApprovalProcessStepBO1.setStepName("开始步骤");
        uacApprovalProcessStepBO1.setStepFlag(1);

        List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBOs = new ArrayList<>();
        UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO = new UacApprovalNextStepCandidateBO();
        // City audit takes precedence: with both flags "1", start goes to the city step and the
        // province step is reached from there. getProcessKey is only called when at least one flag
        // is "1", so one of these branches always sets the code.
        if ("1".equals(busiReqBO.getCityAuditFlag())){
            uacApprovalNextStepCandidateBO.setStepCode("cityCode");
        }else if ("1".equals(busiReqBO.getProvAuditFlag())){
            uacApprovalNextStepCandidateBO.setStepCode("provinceCode");
        }
        uacApprovalNextStepCandidateBOs.add(uacApprovalNextStepCandidateBO);
        uacApprovalProcessStepBO1.setUacApprovalNextStepCandidateBOS(uacApprovalNextStepCandidateBOs);
        uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO1);

        if ("1".equals(busiReqBO.getCityAuditFlag())){
            //流程节点
            UacApprovalProcessStepBO uacApprovalProcessStepBO2 = new UacApprovalProcessStepBO();
            uacApprovalProcessStepBO2.setStepCode("cityCode");
            uacApprovalProcessStepBO2.setStepName("地市审批");
            uacApprovalProcessStepBO2.setStepFlag(2);
            //审批角色
            List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOs = new ArrayList<>();
            // Each comma-separated role becomes one candidate range of type 3. For example,
            // "r1,r2" gives two entries.
            String[] roles = busiReqBO.getCityAuditRole().split(",");
            for (String role:roles){
                UacApprovalCandidateRangeBO uacApprovalCandidateRangeBO = new UacApprovalCandidateRangeBO();
                uacApprovalCandidateRangeBO.setCandidateRangeCode(role);
                uacApprovalCandidateRangeBO.setCandidateRangeType(3);
                uacApprovalCandidateRangeBOs.add(uacApprovalCandidateRangeBO);
            }
            uacApprovalProcessStepBO2.setUacApprovalCandidateRangeBOS(uacApprovalCandidateRangeBOs);

            //根据审批结果决定下一节点
            List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBO1s = new ArrayList<>();
            UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO1 = new UacApprovalNextStepCandidateBO();
            uacApprovalNextStepCandidateBO1.setStepCode("end");
            // With both audits, the city step branches on auditResult: "auditResult=1" goes
            // straight to end and "auditResult=0" goes on to the province step. With city audit
            // alone, the end candidate has no condition, so the step always ends there.
            if ("1".equals(busiReqBO.getProvAuditFlag())){
                uacApprovalNextStepCandidateBO1.setCandidateConditionExpress("auditResult=1");
            }
            uacApprovalNextStepCandidateBO1.setConditionParamCode("auditResult");
            uacApprovalNextStepCandidateBO1s.add(uacApprovalNextStepCandidateBO1);

            if ("1".equals(busiReqBO.getProvAuditFlag())){
                UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO2 = new UacApprovalNextStepCandidateBO();
                uacApprovalNextStepCandidateBO2.setStepCode("provinceCode");
                uacApprovalNextStepCandidateBO2.setCandidateConditionExpress("auditResult=0");
                uacApprovalNextStepCandidateBO2.setConditionParamCode("auditResult");
                uacApprovalNextStepCandidateBO1s.add(uacApprovalNextStepCandidateBO2);
            }
            uacApprovalProcessStepBO2.setUacApprovalNextStepCandidateBOS(uacApprovalNextStepCandidateBO1s);
            uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO2);
        }

        // The province step always goes to end with no condition. It is reached from start when
        // only the province flag is "1", or from the city step when auditResult=0.
        if ("1".equals(busiReqBO.getProvAuditFlag())){
            //流程节点
            UacApprovalProcessStepBO uacApprovalProcessStepBO3 = new UacApprovalProcessStepBO();
            uacApprovalProcessStepBO3.setStepCode("provinceCode");
            uacApprovalProcessStepBO3.setStepName("省份审批");
            uacApprovalProcessStepBO3.setStepFlag(2);
            //审批角色
            List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOs = new ArrayList<>();
            String[] roles = busiReqBO.getProvAuditRole().split(",");
            for (String role:roles){
                UacApprovalCandidateRangeBO uacApprovalCandidateRangeBO = new UacApprovalCandidateRangeBO();
                uacApprovalCandidateRangeBO.setCandidateRangeCode(role);
                uacApprovalCandidateRangeBO.setCandidateRangeType(3);
                uacApprovalCandidateRangeBOs.add(uacApprovalCandidateRangeBO);
            }
            uacApprovalProcessStepBO3.setUacApprovalCandidateRangeBOS(uacApprovalCandidateRangeBOs);
            List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBO1s = new ArrayList<>();
            UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO1 = new UacApprovalNextStepCandidateBO();
            uacApprovalNextStepCandidateBO1.setStepCode("end");
            uacApprovalNextStepCandidateBO1s.add(uacApprovalNextStepCandidateBO1);
            uacApprovalProcessStepBO3.setUacApprovalNextStepCandidateBOS(uacApprovalNextStepCandidateBO1s);
            uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO3);
        }

        // The end step (flag 3) is appended in every case, after the start step (flag 1) and any
        // approval steps (flag 2).
        UacApprovalProcessStepBO uacApprovalProcessStepBO4 = new UacApprovalProcessStepBO();
        uacApprovalProcessStepBO4.setStepCode("end");
        uacApprovalProcessStepBO4.setStepName("结束步骤");
        uacApprovalProcessStepBO4.setStepFlag(3);
        uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO4);

        uacApprovalProcessConfBO.setUacApprovalProcessStepBOS(uacApprovalProcessStepBOS);
        uacCreateApprovalProcessAbilityReqBO.setUacApprovalProcessConfBO(uacApprovalProcessConfBO);

        UacCreateApprovalProcessAbilityRspBO uacCreateApprovalProcessAbilityRspBO = uacCreateApprovalProcessAbilityService.createApprovalProcess(uacCreateApprovalProcessAbilityReqBO);
        // Any code other than "0000" is rethrown with the remote code and description, so the rule
        // insert in addAllocateRule never runs.
        if (!"0000".equals(uacCreateApprovalProcessAbilityRspBO.getRespCode())){
            throw new SmcBusinessException(uacCreateApprovalProcessAbilityRspBO.getRespCode(),uacCreateApprovalProcessAbilityRspBO.getRespDesc());
        }
        return uacCreateApprovalProcessAbilityRspBO.getProcessKey();
    }
}
