/*
 * Response that adds two things to respCode and respDesc: a Long-to-Long map and a list of
 * SmcStockHouseBO entries for the stock reduction.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;
import java.util.Map;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcSyncStockReduceAbilityService.syncStockReduce.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockReduceAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Map<Long,Long> relaObjectMap;

    private List<SmcStockHouseBO> houses;
}
