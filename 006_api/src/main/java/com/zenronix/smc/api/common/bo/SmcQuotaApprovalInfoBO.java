/*
 * Serializable record of one quota approval step, tying a share, an audit order and its task to
 * the current step id, the document type (1 tender, 2 profit share) and a sequence value.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcQuotaApprovalInfoBO implements Serializable {
    private static final long serialVersionUID = -4564347196429965327L;
    /**
     * 商品编号，分润申请只有一条，招采申请可有多条
     */
    private Long shareId;
    /**
     * 当前节点步骤id
     */
    private String stepId;
    /**
     * 审批单id
     */
    private Long auditOrderId;
    /**
     * 审批任务id
     */
    private String taskId;
    /**
     * 单据类型 1 招标申请，2分润申请
     */
    private Integer objType;
    /**
     *最小审核dutyTreePath，向前推
     */
    private Long seq;
}
