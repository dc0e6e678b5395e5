package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval candidate range (who may approve a step).
 */
@Data
public class UacApprovalCandidateRangeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 3: role */
    private Integer candidateRangeType;
    private String candidateRangeCode;
}
