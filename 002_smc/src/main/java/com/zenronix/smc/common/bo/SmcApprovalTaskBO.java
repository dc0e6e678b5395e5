/*
 * One approval task record: the step code, the approver's ID and name, an integer task state and
 * the approval time as a Date.
 */
package com.zenronix.smc.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 审批任务
 */
@Data
public class SmcApprovalTaskBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 审批环节编码 */
    private String stepCode;

    /** 审批人ID */
    private String operId;

    /** 审批人名称 */
    private String operName;

    /** 任务状态 */
    private Integer taskState;

    /** 审批时间 */
    private Date operTime;
}
