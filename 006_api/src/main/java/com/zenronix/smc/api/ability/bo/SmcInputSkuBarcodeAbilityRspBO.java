/*
 * Response adding no fields; whatever it reports comes from the inherited base response.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcInputSkuBarcodeAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 1735424825836846952L;
}
