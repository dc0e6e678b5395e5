/*
 * Pairs an activity type with an activity id, both Strings, for one activity on a bill or sale
 * line.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcBillSkuBO.acts, SmcSaleGoodsInfoBO.acts.
 */
@Data
public class ActInfoDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String activityType;

    private String activityId;
}
