package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the activity centre's activity asked for in an activity stock query.
 */
@Data
public class QryActivityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private String activityType;
}
