/*
 * Response type with no fields of its own beyond the serial UID.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class QryMaterialExteriorRatioListRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 8115002529446120166L;
}
