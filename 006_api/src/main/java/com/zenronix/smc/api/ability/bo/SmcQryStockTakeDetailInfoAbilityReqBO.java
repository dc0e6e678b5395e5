/*
 * Holds the filters for a stocktake detail query, with Lombok @Data generating its accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcQryStockTakeDetailInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 8996146560078170170L;

    private String stocktakeNo;

    private Long storehouseId;

    private String stockhouseName;

    private Long skuId;

    /**
     * Boxed, so this flag may be null as well as true or false.
     */
    private Boolean onlyDiff;

    private Boolean showNoDiff;
}
