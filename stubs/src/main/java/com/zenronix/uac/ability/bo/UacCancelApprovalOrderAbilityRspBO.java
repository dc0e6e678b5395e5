package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval order cancellation answer.
 */
@Data
public class UacCancelApprovalOrderAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;
    private String respDesc;
}
