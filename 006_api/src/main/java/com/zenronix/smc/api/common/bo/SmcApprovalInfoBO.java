/*
 * Serializable Lombok data bean grouping the identifiers that link an approval order to its
 * dependent document, approval step, share relation and BPMN task.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 审批单相关信息ID
 */
@Data
public class SmcApprovalInfoBO implements Serializable {

    private static final long serialVersionUID = -5580940238507983447L;

    /**审批单id**/
    private Long auditOrderId;

    /***依赖单据id**/
    private Long objectId;

    /**审批步骤编码**/
    private String stepId;

    /**共享关联id**/
    private Long shareId;

    /*** 关联bpmn环节id **/
    private String taskId;
}
