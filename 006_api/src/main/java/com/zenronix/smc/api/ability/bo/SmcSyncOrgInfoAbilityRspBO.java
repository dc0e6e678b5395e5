/*
 * Response for the organisation sync; it declares no fields beyond SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcSyncOrgInfoAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -6955333741913515116L;
}
