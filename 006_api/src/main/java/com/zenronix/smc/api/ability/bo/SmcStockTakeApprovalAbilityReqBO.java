/*
 * Request payload for approving or rejecting a stock take: identifies the operator, the stock-take
 * number, the approval step, audit record and task, and carries the decision and advice. operType
 * and auditResult both use 0 for approve and 1 for reject. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 盘点单审批流
 */
@Data
public class SmcStockTakeApprovalAbilityReqBO extends SmcReqBaseBO {
    /**
     * Java serialization checks this value on deserialization, so changing it breaks reading
     * previously serialized instances.
     */
    private static final long serialVersionUID = 5722962487288441833L;
    /**
     * 当前登录用户的id
     */
    private String operId;
    /**
     * 当前登录用户的名称
     */
    private String operName;
    /**
     * 机构id
     */
    private String operDept;
    /**
     * 配置id
     */
    private Long shareId;
    /**
     * 盘点单据编号
     */
    private String stocktakeNo;
    /**
     * 岗位ID
     */
    private String stepId;
    /**
     * 审批记录id
     */
    private Long auditOrderId;
    /**
     * 审批任务id
     */
    private String taskId;
    /**
     * 发起操作,审批同意传0，审批拒绝传1
     */
    private Integer operType;
    /**
     * 审批结果,审批同意传0，审批拒绝传1
     */
    private Integer auditResult;
    /**
     * 审批意见
     */
    private String auditAdvice;
    /**
     * 岗位编码集合
     */
    private List<String> stationCodes;
}
