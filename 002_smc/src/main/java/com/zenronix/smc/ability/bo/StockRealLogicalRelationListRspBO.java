/*
 * Pairs a list of StockRealLogicalRelationBO records with the paging fields inherited from
 * SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockRealLogicalRelationListRspBO extends SmcRspPageBaseBO {

    private List<StockRealLogicalRelationBO> stockRealLogicalRelationBOS;
}
