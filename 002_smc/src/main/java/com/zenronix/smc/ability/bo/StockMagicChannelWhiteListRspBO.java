/*
 * Returns one page of whitelist rows, with the paging fields inherited from SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class StockMagicChannelWhiteListRspBO extends SmcRspPageBaseBO {

    private List<StockMagicChannelWhiteListBO> stockMagicChannelWhiteListBOS;
}
