/*
 * Lombok request holder with two storehouse and organisation field sets, plus a material code,
 * sync ratio and file description.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

@Data
public class AutomaticDistributionHouseReqBO {
    private String storehouseId;
    private String storehouseName;
    private String materialCode;
    private String storehouseId1;
    private String storehouseName1;
    /**
     * Kept as a String here, unlike the BigDecimal sync ratio in AutoSortGoodsBO.
     */
    private String syncRatio;
    private String fileDesc;
    private Long orgId;
    private Long orgId1;
}
