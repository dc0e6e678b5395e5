/*
 * Edits an allocation rule after checking that it exists and that its new shape does not clash
 * with another rule. changeAllocateRule first confirms the rule named by seq and province exists
 * with status "0". It then has checkIsHave reject the edit when a different status-"0" rule in the
 * province has the same allocation type and houses. The request is copied onto an update object,
 * and getProcessKey is called when either audit flag is supplied and at least one ends up "1".
 * getProcessKey describes a start step, city and/or province review steps and an end step, has the
 * UAC service create the process, and its returned key becomes the rule's procKey before the row
 * is updated.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.AllocateRuleMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AllocateRulePO;
import com.zenronix.smc.service.busi.SmcChangeAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiRspBO;
import com.zenronix.uac.ability.UacCreateApprovalProcessAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalCandidateRangeBO;
import com.zenronix.uac.common.bo.UacApprovalNextStepCandidateBO;
import com.zenronix.uac.common.bo.UacApprovalProcessConfBO;
import com.zenronix.uac.common.bo.UacApprovalProcessStepBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcChangeAllocateRuleBusiServiceImpl implements SmcChangeAllocateRuleBusiService {

    @Autowired
    private AllocateRuleMapper allocateRuleMapper;
    @Autowired
    private UacCreateApprovalProcessAbilityService uacCreateApprovalProcessAbilityService;

    @Override
    public SmcChangeAllocateRuleBusiRspBO changeAllocateRule(SmcChangeAllocateRuleBusiReqBO busiReqBO) {
        SmcChangeAllocateRuleBusiRspBO rsp = new SmcChangeAllocateRuleBusiRspBO();

        AllocateRulePO allocateRulePO = new AllocateRulePO();
        allocateRulePO.setSeq(busiReqBO.getSeq());
        allocateRulePO.setProvId(busiReqBO.getProvId());
        allocateRulePO.setStatus("0");
        // The lookup filters on seq, province and status "0", so a rule stored under another
        // province or status counts as missing and fails with 18001.
        AllocateRulePO allocateRule = allocateRuleMapper.getModelBy(allocateRulePO);
        if (null == allocateRule) {
            throw new SmcBusinessException("18001", "不存在该调拨规则数据！");
        }

        //查询该调拨规则是否已经存在
        checkIsHave(busiReqBO);

        AllocateRulePO updateAllocateRulePO = new AllocateRulePO();
        // The copy takes every same-named property from the request. The flag and role back-fill
        // below changes only the request and feeds getProcessKey, not this update object.
        BeanUtils.copyProperties(busiReqBO, updateAllocateRulePO);

        // The approval flow is built only when the caller supplies at least one audit flag; with
        // both blank no process is requested.
        if (StringUtils.isNotBlank(busiReqBO.getProvAuditFlag()) || StringUtils.isNotBlank(busiReqBO.getCityAuditFlag())) {
            // A blank side is filled from the stored rule so the flow covers both levels. For
            // example, provAuditFlag "1" with a blank cityAuditFlag on a rule stored with
            // cityAuditFlag "1" builds both the city and province steps, using the stored city
            // roles.
            if (StringUtils.isBlank(busiReqBO.getCityAuditFlag())) {
                busiReqBO.setCityAuditFlag(allocateRule.getCityAuditFlag());
                busiReqBO.setCityAuditRole(allocateRule.getCityAuditRole());
            }
            if (StringUtils.isBlank(busiReqBO.getProvAuditFlag())) {
                busiReqBO.setProvAuditFlag(allocateRule.getProvAuditFlag());
                busiReqBO.setProvAuditRole(allocateRule.getProvAuditRole());
            }
            // Only a flag equal to "1" turns a review on; otherwise the update object's process
            // key is not set here.
            if ("1".equals(busiReqBO.getProvAuditFlag()) || "1".equals(busiReqBO.getCityAuditFlag())) {
                //创建流程
                String processKey = getProcessKey(busiReqBO, allocateRule.getProcKey());
                updateAllocateRulePO.setProcKey(processKey);
            }
        }

        //修改规则
        int isUpdate = allocateRuleMapper.updateById(updateAllocateRulePO);
        // updateById reports the affected row count; zero means nothing was written, so the call
        // fails with 18006 instead of reporting success.
        if (isUpdate < 1) {
            throw new SmcBusinessException("18006", "更新调拨规则表失败！");
        }

        rsp.setRespCode("0000");
        rsp.setRespDesc("调拨规则管理编辑成功！");
        return rsp;
    }

    /**
     * 判断调拨规则是否已经存在
     *
     * @param busiReqBO
     */
    private void checkIsHave(SmcChangeAllocateRuleBusiReqBO busiReqBO) {
        // The house lists arrive as comma-separated text and are split so the mapper can match on
        // them; for example, "A,B" becomes a two-element list.
        String[] outHouses = busiReqBO.getOutHouse().split(",");
        String[] inHouses = busiReqBO.getInHouse().split(",");
        //查询该调拨规则是否已经存在
        AllocateRulePO allocateRulePO = new AllocateRulePO();
        allocateRulePO.setProvId(busiReqBO.getProvId());
        allocateRulePO.setAllocateType(busiReqBO.getAllocateType());
        allocateRulePO.setInHouses(Arrays.asList(inHouses));
        allocateRulePO.setOutHouses(Arrays.asList(outHouses));
        allocateRulePO.setStatus("0");
        AllocateRulePO allocateRule = allocateRuleMapper.getModelBy(allocateRulePO);
        if (null != allocateRule) {
            // The query ignores seq, so it can find the rule under edit itself, and that match is
            // allowed. A match with any other seq is a conflicting status-"0" rule and fails with
            // 18002, naming that seq.
            if (allocateRule.getSeq().equals(busiReqBO.getSeq())) {
                return;
            }
            throw new SmcBusinessException("18002", "该规则与seq[" + allocateRule.getSeq() + "]这条规则有冲突！");
        }
    }

    /**
     * 获取流程key
     *
     * @param busiReqBO 请求入参
     * @return
     */
    private String getProcessKey(SmcChangeAllocateRuleBusiReqBO busiReqBO, String procKey) {
        UacCreateApprovalProcessAbilityReqBO uacCreateApprovalProcessAbilityReqBO = new UacCreateApprovalProcessAbilityReqBO();
        uacCreateApprovalProcessAbilityReqBO.setOldProcessKey(procKey);
        // operType is 2 when the rule already has a process key and 1 when it has none; the old
        // key is sent either way.
        if (StringUtils.isNotBlank(procKey)) {
            uacCreateApprovalProcessAbilityReqBO.setOperType(2);
        } else {
            uacCreateApprovalProcessAbilityReqBO.setOperType(1);
        }
        uacCreateApprovalProcessAbilityReqBO.setSysCode("SMC");
        if (null != busiReqBO.getmUserId()) {
            uacCreateApprovalProcessAbilityReqBO.setOperId(busiReqBO.getmUserId().toString());
        }
        uacCreateApprovalProcessAbilityReqBO.setOperName(busiReqBO.getmName());
        uacCreateApprovalProcessAbilityReqBO.setOperDept(busiReqBO.getmOrgId());

        UacApprovalProcessConfBO uacApprovalProcessConfBO = new UacApprovalProcessConfBO();
        uacApprovalProcessConfBO.setProcessName("调拨规则流程");
        uacApprovalProcessConfBO.setProcessDesc("调拨规则流程");
        List<UacApprovalProcessStepBO> uacApprovalProcessStepBOS = new ArrayList<>();

        // The start step (flag 1) leads to the first enabled review: city when cityAuditFlag is
        // "1", otherwise province. The caller only reaches this method when one of them is "1", so
        // on that path the candidate step code is set.
        UacApprovalProcessStepBO uacApprovalProcessStepBO1 = new UacApprovalProcessStepBO();
        uacApprovalProcessStepBO1.setStepCode("start");
        uacApprovalProcessStepBO1.setStepName("开始步骤");
        uacApprovalProcessStepBO1.setStepFlag(1);
        List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBOs = new ArrayList<>();
        UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO = new UacApprovalNextStepCandidateBO();
        if ("1".equals(busiReqBO.getCityAuditFlag())) {
            uacApprovalNextStepCandidateBO.setStepCode("cityCode");
        } else if ("1".equals(busiReqBO.getProvAuditFlag())) {
            uacApprovalNextStepCandidateBO.setStepCode("provinceCode");
        }
        uacApprovalNextStepCandidateBOs.add(uacApprovalNextStepCandidateBO);
        uacApprovalProcessStepBO1.setUacApprovalNextStepCandidateBOS(uacApprovalNextStepCandidateBOs);
        uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO1);

        // The city step (flag 2) gets one candidate range of type 3 per comma-separated entry of
        // cityAuditRole; for example, "r1,r2" yields two ranges.
        if ("1".equals(busiReqBO.getCityAuditFlag())) {
            UacApprovalProcessStepBO uacApprovalProcessStepBO2 = new UacApprovalProcessStepBO();
            uacApprovalProcessStepBO2.setStepCode("cityCode");
            uacApprovalProcessStepBO2.setStepName("地市审批");
            uacApprovalProcessStepBO2.setStepFlag(2);
            List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOs = new ArrayList<>();
            String[] roles = busiReqBO.getCityAuditRole().split(",");
            for (String role : roles) {
                UacApprovalCandidateRangeBO uacApprovalCandidateRangeBO = new UacApprovalCandidateRangeBO();
                uacApprovalCandidateRangeBO.setCandidateRangeCode(role);
                uacApprovalCandidateRangeBO.setCandidateRangeType(3);
                uacApprovalCandidateRangeBOs.add(uacApprovalCandidateRangeBO);
            }
            uacApprovalProcessStepBO2.setUacApprovalCandidateRangeBOS(uacApprovalCandidateRangeBOs);
            List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBO1s = new ArrayList<>();
            UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO1 = new UacApprovalNextStepCandidateBO();
            uacApprovalNextStepCandidateBO1.setStepCode("end");
            // With province review also on, city rejection (auditResult=1) ends the process and
            // approval (auditResult=0) hands it to the province step. Without province review,
            // the end transition has no condition.
            if ("1".equals(busiReqBO.getProvAuditFlag())) {
                uacApprovalNextStepCandidateBO1.setCandidateConditionExpress("auditResult=1");
            }
            // The condition parameter is named even when the end transition carries no condition
            // expression.
            uacApprovalNextStepCandidateBO1.setConditionParamCode("auditResult");
            uacApprovalNextStepCandidateBO1s.add(uacApprovalNextStepCandidateBO1);
            if ("1".equals(busiReqBO.getProvAuditFlag())) {
                UacApprovalNextStepCandidateBO uacApprovalNextStepCandidateBO2 = new UacApprovalNextStepCandidateBO();
                uacApprovalNextStepCandidateBO2.setStepCode("provinceCode");
                uacApprovalNextStepCandidateBO2.setCandidateConditionExpress("auditResult=0");
                uacApprovalNextStepCandidateBO2.setConditionParamCode("auditResult");
                uacApprovalNextStepCandidateBO1s.add(uacApprovalNextStepCandidateBO2);
            }
            uacApprovalProcessStepBO2.setUacApprovalNextStepCandidateBOS(uacApprovalNextStepCandidateBO1s);
            uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO2);
        }

        // The province step mirrors the city step using provAuditRole, and its only next step is
        // the end step, with no condition. With both flags "1" the steps are start, cityCode,
        // provinceCode, end; with only the province flag "1" they are start, provinceCode, end.
        if ("1".equals(busiReqBO.getProvAuditFlag())) {
            UacApprovalProcessStepBO uacApprovalProcessStepBO3 = new UacApprovalProcessStepBO();
            uacApprovalProcessStepBO3.setStepCode("provinceCode");
            uacApprovalProcessStepBO3.setStepName("省份审批");
            uacApprovalProcessStepBO3.setStepFlag(2);
            List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOs = new ArrayList<>();
            String[] roles = busiReqBO.getProvAuditRole().split(",");
            for (String role : roles) {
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

        // The end step (flag 3) is added in every case and has no next steps.
        UacApprovalProcessStepBO uacApprovalProcessStepBO4 = new UacApprovalProcessStepBO();
        uacApprovalProcessStepBO4.setStepCode("end");
        uacApprovalProcessStepBO4.setStepName("结束步骤");
        uacApprovalProcessStepBO4.setStepFlag(3);
        uacApprovalProcessStepBOS.add(uacApprovalProcessStepBO4);
        uacApprovalProcessConfBO.setUacApprovalProcessStepBOS(uacApprovalProcessStepBOS);
        uacCreateApprovalProcessAbilityReqBO.setUacApprovalProcessConfBO(uacApprovalProcessConfBO);

        // A reply code other than "0000" is rethrown with UAC's own code and description, so the
        // rule update never runs. On success the returned key becomes the rule's procKey.
        UacCreateApprovalProcessAbilityRspBO uacCreateApprovalProcessAbilityRspBO = uacCreateApprovalProcessAbilityService.createApprovalProcess(uacCreateApprovalProcessAbilityReqBO);
        if (!"0000".equals(uacCreateApprovalProcessAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(uacCreateApprovalProcessAbilityRspBO.getRespCode(), uacCreateApprovalProcessAbilityRspBO.getRespDesc());
        }
        return uacCreateApprovalProcessAbilityRspBO.getProcessKey();
    }
}
