package com.zenronix.newretail.act.ability;

import com.zenronix.newretail.act.bo.ActStockRspBO;
import com.zenronix.newretail.act.bo.QryActivityReqBO;

/**
 * Stand-in for the activity centre's activity stock query service.
 */
public interface QryActStockAbilityService {

    /**
     * The activity stock of each SKU in the activities asked for it, keyed by SKU id; "0000".
     */
    ActStockRspBO listActStock(QryActivityReqBO reqBO);
}
