/*
 * Has no fields of its own; fetching the outbound import template needs only the inherited request
 * context.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取导入出库模板入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcGetOutStockTempReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
