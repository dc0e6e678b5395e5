/*
 * Carries a list of StockMagicChannelWhiteReqBO entries alongside the paging fields inherited from
 * SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockMagicChannelWhiteReqListBO extends SmcRspPageBaseBO {
    private List<StockMagicChannelWhiteReqBO> stockMagicChannelWhiteReqListBOS;
}
