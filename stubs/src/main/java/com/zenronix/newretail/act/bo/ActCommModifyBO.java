package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the activity centre's line of an activity stock change: the SKU (objCode), the
 * activity and the number to take off or put back.
 */
@Data
public class ActCommModifyBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** SKU id */
    private Long objCode;
    private String activityId;
    private Integer skuCount;
}
