package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval process step.
 */
@Data
public class UacApprovalProcessStepBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepCode;
    private String stepName;
    /** 1 start, 2 approval, 3 end */
    private Integer stepFlag;
    private List<UacApprovalCandidateRangeBO> uacApprovalCandidateRangeBOS;
    private List<UacApprovalNextStepCandidateBO> uacApprovalNextStepCandidateBOS;
}
