package com.zenronix.newretail.act.ability;

import com.zenronix.newretail.act.bo.ActCommModifyReqBO;
import com.zenronix.newretail.act.bo.ActStockRspBO;

/**
 * Stand-in for the activity centre's activity stock change service.
 */
public interface ModifyActStockAbilityService {

    /**
     * Lowers ("01") or raises ("00") the activity stock of each line's activity and SKU by its
     * skuCount, all lines or none; "0000" on success.
     */
    ActStockRspBO modifyStock(ActCommModifyReqBO reqBO);
}
