/*
 * Shared by the outbound-bill add and the purchase-return issue calls; each returns at most one
 * Long bill id besides the base response fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcOutStoreBillAddAbilityService.addOutStoreBill,
 * SmcPurchaseReturnIssueAbilityService.purchaseReturnIssue.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillAddAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 单据ID */
    private Long objectId;
}
