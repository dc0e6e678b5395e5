/*
 * Request to send stock comparison messages for one province, given as provId; every other field
 * comes from SmcReqBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存比对发消息入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockCompSendMsgReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 省份编码 */
    private String provId;
}
