package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalTaskBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval audit records: the approval steps of the object.
 */
@Data
public class UacQryApprovalAuditRecordAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;
    private String respDesc;
    private List<UacApprovalTaskBO> rows;
}
