package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalOrderBO;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval order creation.
 */
@Data
public class UacCreateApprovalOrderAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private String processKey;
    private String operId;
    private String operName;
    private UacApprovalOrderBO uacApprovalOrderBO;
}
