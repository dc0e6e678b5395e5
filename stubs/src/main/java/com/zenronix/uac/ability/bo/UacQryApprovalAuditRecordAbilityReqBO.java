package com.zenronix.uac.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval audit record query of one object.
 */
@Data
public class UacQryApprovalAuditRecordAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long auditOrderId;
    private Long shareId;
    private String objId;
}
