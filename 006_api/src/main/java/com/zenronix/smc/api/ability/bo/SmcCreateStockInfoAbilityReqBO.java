/*
 * Sends a batch number and a list of Long record ids beside the SmcReqBaseBO fields, and Lombok's
 * equality compares the list element by element.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcCreateStockInfoAbilityService.createStockInf: 信息库入库新增单据处理.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String batchNo;

    private List<Long> stockCreateRecordIds;
}
