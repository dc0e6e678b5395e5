/*
 * Serializable entry type without fields, so Lombok's generated equals treats any two instances as
 * equal.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcQryStockSyncRecordInfoAbilityRspBO.detailBOS.
 */
@Data
public class SmcRealStockSyncRecordDetailAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
