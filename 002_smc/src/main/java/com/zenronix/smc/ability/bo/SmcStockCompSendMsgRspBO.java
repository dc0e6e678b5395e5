/*
 * Response for sending stock comparison messages; it adds no fields beyond the inherited response
 * base.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存比对发消息出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockCompSendMsgRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
