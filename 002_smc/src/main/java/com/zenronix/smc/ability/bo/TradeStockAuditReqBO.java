/*
 * Request for auditing trading stock, scoped by the plant code werks on top of the inherited base
 * fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 操盘库存稽核入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeStockAuditReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 工厂 */
    private String werks;
}
