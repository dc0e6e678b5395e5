package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval audit answer.
 */
@Data
public class UacAuditApprovalOrderAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;
    private String respDesc;
    private List<UacApprovalAuditObjBO> uacApprovalAuditObjBOS;
}
