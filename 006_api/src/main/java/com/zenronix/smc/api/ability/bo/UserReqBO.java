/*
 * Demo request with no fields of its own, carrying only the user fields of SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of the demo interface.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
