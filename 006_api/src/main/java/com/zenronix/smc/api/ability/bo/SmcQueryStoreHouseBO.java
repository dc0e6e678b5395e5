/*
 * Serializable entry type with no fields of its own, so Lombok's generated equals treats any two
 * instances as equal.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcQryStockhouseListBySkuAndShopAbilityReqBO.skuAndShopList.
 */
@Data
public class SmcQueryStoreHouseBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
