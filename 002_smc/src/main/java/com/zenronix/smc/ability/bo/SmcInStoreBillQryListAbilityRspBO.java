/*
 * Paged response for an in-store bill list query; it adds no fields and carries StockBillObjectBO
 * items through the paging fields of SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/*
* 入库单查询
* */
public class SmcInStoreBillQryListAbilityRspBO extends SmcRspPageBaseBO<StockBillObjectBO> {
    private static final long serialVersionUID = 2783848813185310276L;
}
