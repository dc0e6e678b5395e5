/*
 * An empty subclass of SmcReqBaseBO; Lombok's equality and hash use only the inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcECStockReportAbilityService.smcECStockReportQuery: 稽核报文.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcECStockReporReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
