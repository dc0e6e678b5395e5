/*
 * Logical-transfer response that adds no fields or methods to RspBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

public class ScmStockLogicalTransferAbilityRspBO extends RspBaseBO {
}
