/*
 * Declares nothing beyond SmcRspBaseBO, so its content and equality come from that parent.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcECStockReportAbilityService.smcECStockReportQuery: 稽核报文.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcECStockReportRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
