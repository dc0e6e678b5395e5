package com.zenronix.ordunr.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the order centre's after-sale confirmation (goods received back).
 */
@Data
public class UnrOrdAfterServConfirmAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String userId;

    private String supNo;
}
