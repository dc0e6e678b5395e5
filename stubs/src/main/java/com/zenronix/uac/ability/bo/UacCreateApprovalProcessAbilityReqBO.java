package com.zenronix.uac.ability.bo;

import com.zenronix.uac.common.bo.UacApprovalProcessConfBO;
import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval process creation; operType 2 replaces oldProcessKey.
 */
@Data
public class UacCreateApprovalProcessAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysCode;
    /** 1 create, 2 change */
    private Integer operType;
    private String oldProcessKey;
    private String operId;
    private String operName;
    private String operDept;
    private UacApprovalProcessConfBO uacApprovalProcessConfBO;
}
