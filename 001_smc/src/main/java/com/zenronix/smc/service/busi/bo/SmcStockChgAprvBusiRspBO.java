/*
 * Empty response type; all of its content comes from the inherited SmcRspBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcStockChgAprvBusiRspBO extends SmcRspBaseBO{
    private static final long serialVersionUID = -5197889225312896832L;

}
