/*
 * Barcode input response that adds no fields, so results come only from the inherited base
 * response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcInputSkuBarcodeBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 3777854151159344160L;
}
