/*
 * Request for syncStockNum, carrying sharding settings and an interval. Every field is an Integer,
 * so any of them may be null when the caller leaves it unset.
 */
package com.zenronix.smc.api.task.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmcSyncStockNumTaskReqBO implements Serializable {

    private static final long serialVersionUID = -635490957879125332L;

    private Integer shardingTotalCount;

    private Integer shardingItem;

    private Integer shardingParameter;

    private Integer excuteIntervalTime;

    private Integer posiziton;
}
