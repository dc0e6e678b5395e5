/*
 * Declares no fields, so under Lombok's generated equals any two instances compare equal.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcQryImsiToCtmsAbilityRspBO.imsiStatusBOList.
 */
@Data
public class SmcImsiStatusBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
