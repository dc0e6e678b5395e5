package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval process.
 */
@Data
public class UacApprovalProcessConfBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String processName;
    private String processDesc;
    private List<UacApprovalProcessStepBO> uacApprovalProcessStepBOS;
}
