/*
 * Carries a sharding item and parameter, both strings, and is serializable on its own without a
 * base class.
 */
package com.zenronix.smc.service.busi.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class SmcSyncStockFromRedisTimerTaskBusiReqBO implements Serializable {
	private static final long serialVersionUID = 571099273976242278L;
	/**
	 * Jackson maps each field only under the upper-case key given here.
	 */
	@JsonProperty("SHARDING_ITEM")
	private String shardingItem;
	@JsonProperty("SHARDING_PARAMETER")
	private String shardingParameter;
}
