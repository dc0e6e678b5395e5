package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval next step candidate: taken when its condition holds (or it has none).
 */
@Data
public class UacApprovalNextStepCandidateBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stepCode;
    /** e.g. auditResult */
    private String conditionParamCode;
    /** e.g. auditResult=0; empty: always */
    private String candidateConditionExpress;
}
