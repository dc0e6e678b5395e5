package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval order creation answer.
 */
@Data
public class UacCreateApprovalOrderAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;
    private String respDesc;
    /** the first step to approve */
    private String nextStepCode;
}
