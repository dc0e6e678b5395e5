package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval of one object at one step; the answer adds endFlag and nextStepCode.
 */
@Data
public class UacApprovalAuditObjBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long auditOrderId;
    private String objId;
    private String stepId;
    private List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOS;
    /** true when the order has ended */
    private Boolean endFlag;
    private String nextStepCode;
}
