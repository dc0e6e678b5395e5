package com.zenronix.newretail.act.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Stand-in for the activity centre's stock of a SKU in one activity: what is left of it.
 */
@Data
public class ActStockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityId;
    private Integer availableCount;
}
