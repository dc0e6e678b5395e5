/*
 * Serializable Lombok data bean describing one approval candidate range by its code, name and
 * numeric type.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 审批备选人信息
 */
@Data
public class SmcApprovalCandidateBO implements Serializable {

    private static final long serialVersionUID = 5704494585144793438L;

    private String candidateRangeCode;

    private String candidateRangeName;

    /**
     * The type is a boxed Integer, so it stays null until it is set.
     */
    private Integer candidateRangeType;

}
