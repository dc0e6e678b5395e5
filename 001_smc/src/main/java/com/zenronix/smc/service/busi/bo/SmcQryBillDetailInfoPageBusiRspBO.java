/*
 * A paged response typed to SmcStockInstanceBO rows; it adds no fields, so all its content comes
 * from the generic page base.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryBillDetailInfoPageBusiRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {

    private static final long serialVersionUID = 8077248454650981756L;
}
