/*
 * Serializable Lombok data holder carrying a storehouse ID, name, decimal sync ratio and
 * organisation ID.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class AutoSortGoodsBO implements Serializable {

    private String storehouseId;
    private String whName;
    private BigDecimal syncRatio;
    private Long orgId;
}
