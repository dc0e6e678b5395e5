package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval object (the document approved).
 */
@Data
public class UacApprovalObjBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objId;
    private String objCode;
    private String objName;
}
