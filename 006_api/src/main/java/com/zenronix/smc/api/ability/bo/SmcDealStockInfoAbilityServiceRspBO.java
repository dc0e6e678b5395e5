/*
 * Response type that adds no fields to SmcRspBaseBO besides its fixed serialVersionUID.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcDealStockInfoAbilityServiceRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -8052575784040047556L;
}
