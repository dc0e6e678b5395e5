package com.zenronix.uac.dao.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the user centre's approval task row (uac_approval_task); as a query, the fields set are matched.
 */
@Data
public class UacApprovalTaskPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
    private Long auditOrderId;
    private String objId;
    private Long shareId;
    private String stepId;
    private String stepCode;
    /** 1 waiting, 2 approved, 3 rejected, 4 cancelled */
    private Integer taskState;
    private String operId;
    private String operName;
    private Date operTime;
    private String nextTaskId;
}
