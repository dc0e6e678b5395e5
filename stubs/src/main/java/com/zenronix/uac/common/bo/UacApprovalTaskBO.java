package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the user centre's approval task (one step of one object) as recorded.
 */
@Data
public class UacApprovalTaskBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskId;
    private Long auditOrderId;
    private String objId;
    private String stepId;
    private String stepCode;
    private String stepName;
    /** 1 waiting, 2 approved, 3 rejected, 4 cancelled */
    private Integer taskState;
    private String operId;
    private String operName;
    private Date operTime;
    private String auditAdvice;
}
