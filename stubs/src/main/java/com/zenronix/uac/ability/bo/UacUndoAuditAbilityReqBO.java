package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalObjStepBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval undo of the audit of a step.
 */
@Data
public class UacUndoAuditAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private Long shareId;
    private String operId;
    private String operName;
    private List<UacApprovalObjStepBO> uacApprovalObjStepBOS;
}
