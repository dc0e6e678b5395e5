/*
 * Response for the paged stock-instance query; it adds no fields and takes all from the page
 * response base typed with SmcStockInstanceBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;

@Data
public class SmcQryStockInstancePageBusiRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {
    private static final long serialVersionUID = -5404982203331496359L;
}
