package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval audit.
 */
@Data
public class UacAuditApprovalOrderAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private Long shareId;
    /** 0 pass, 1 reject */
    private Integer auditResult;
    private String auditAdvice;
    private String operId;
    private String operName;
    private String operDept;
    private List<UacApprovalAuditObjBO> uacApprovalAuditObjBOS;
}
