package com.zenronix.uac.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the user centre's approval order: its objects and the warehouse or store it belongs to.
 */
@Data
public class UacApprovalOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long shareId;
    private Integer objType;
    private List<UacApprovalObjBO> uacApprovalObjBOS;
}
