package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacCancelObjInfoBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval order cancellation.
 */
@Data
public class UacCancelApprovalOrderAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    private Long shareId;
    private String operId;
    private String operName;
    private String cancelReason;
    private List<UacCancelObjInfoBO> uacCancelObjInfoBOS;
}
