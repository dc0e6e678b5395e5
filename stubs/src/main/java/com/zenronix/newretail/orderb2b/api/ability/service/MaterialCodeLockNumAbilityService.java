package com.zenronix.newretail.orderb2b.api.ability.service;

import com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumReqBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumRspBO;

/**
 * Stand-in for the B2B order system's query of the quantities its orders hold locked in a
 * warehouse, per material.
 */
public interface MaterialCodeLockNumAbilityService {

    MaterialCodeLockNumRspBO materialCodeLockNum(MaterialCodeLockNumReqBO reqBO);
}
