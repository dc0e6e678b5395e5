package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcApprovalCandidateBO;
import lombok.Data;

import java.util.List;

/**
 * 合作单位下店改造申请单审批功能
 */
@Data
public class SmcStockChgAprvBusiReqBO extends SmcReqBaseBO {

    /**
     * Fixed serialVersionUID; changing it makes previously serialized requests unreadable.
     */
    private static final long serialVersionUID = 9059109643265463105L;

    /**
     *组织级别  1供应商和分销商为1，09 09总部
     */
    private String levelType;
    /**
     *审批动作   01-通过，02-驳回
     */
    private String approvalResult;
    /**
     *审批评论  审批人输入或系统自动生成
     */
    private String comment;
    /**
     *审批单ID
     */
    private Long auditOrderId;
    /**
     *审批对象ID  申请单号
     */
    private Long objectId;

    /**
     *审批对象类型  用文档约定好，例如：11-新商品准入,12-价格调整,13-合作单位软下店,14-合作合同,15-服务,16-商品生命周期,17-物流SKU新增推送,18-门店差品调帐数量,21-供应商营销申请单, 22-验收申请单,23-限购申请单, 24-服务功能申请单, 25-限购客户, 26-限购商品,27-合作单位硬下店审批,28-地址新增申请审批, 29: 合作单位硬下店审批第二步
     */
    private String objectType;
    /**
     *步长  审批流程环节编码,对应审批流程中“stepId”
     */
    private String stepId;
    /**
     *审批流程ID  审批流程ID,因为可能有多个流程，所以需要指定
     */
    private Long shareId;
    /**
     *taskId
     */
    private String taskId;
    /**
     *审核类型 (同意、驳回、驳回到申请人）
     */
    private String currentAuditState;
    /**
     *审批对应taskId状态（待审批、草稿、驳回、处理中、已完成、归档）
     */
    private Integer currentTaskState;

    //-----------候选人逻辑------------
    /**
     * 候选人列表
     */
    private List<SmcApprovalCandidateBO> approvalCandidateList;

    //------------打回参数-------------
    /**
     * 打回运营人员的id
     */
    private Long backUserId;
    /**
     * 打回运营人员的名字
     */
    private String backUserName;


}
