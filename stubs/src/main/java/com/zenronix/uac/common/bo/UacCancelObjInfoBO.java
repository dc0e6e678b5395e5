package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the user centre's approval object to cancel.
 */
@Data
public class UacCancelObjInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long auditOrderId;
    private String objId;
}
