package com.zenronix.ordunr.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stand-in for the order centre's answer to an after-sale confirmation.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UnrOrdAfterServConfirmAbilityRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1L;
}
