/*
 * Timer-task request that implements Serializable directly instead of extending SmcReqBaseBO, so
 * it holds only the two sharding fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class SmcSyncStockFromRedisTimerTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 571099273976242278L;

    /**
     * Jackson binds these fields to the uppercase JSON keys shown.
     */
    @JsonProperty(value = "SHARDING_ITEM")
    private String shardingItem;

    @JsonProperty(value = "SHARDING_PARAMETER")
    private String shardingParameter;

}
