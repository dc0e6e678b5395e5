/*
 * Adds no fields of its own, so it carries only what SmcRspBaseBO defines.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class StockMagicChannelWhiteRspBO extends SmcRspBaseBO {
}
