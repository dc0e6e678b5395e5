/*
 * Empty response type whose only content is what SmcRspBaseBO already defines.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcSyncStockErrorRetryBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -1680136345182878893L;
}
