/*
 * Wraps the list of stock occupation results on the shared response base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcStockOccupyRspBO extends SmcRspBaseBO {
    private List<SmcStockOccupyBO> smcStockOccupyBOS;
}
