/*
 * Paged response for the stock-take list query, binding the inherited page result to
 * SmcStockTakeInfoBO and adding no fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import lombok.Data;

@Data
public class SmcQryStockTakeInfoPageBusiRspBO extends SmcRspPageBaseBO<SmcStockTakeInfoBO> {

    private static final long serialVersionUID = 994939149076040329L;
}
