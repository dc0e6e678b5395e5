/*
 * Response object for the out-stock list query; it sets StockBillObjectBO as the inherited page
 * response base's type parameter and adds no fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

/**
 * 服务响应bo
 */
@Data
public class SmcQryOutStockListAbilityRspBO extends SmcRspPageBaseBO<StockBillObjectBO> {

    private static final long serialVersionUID = -143342301476246923L;
}
