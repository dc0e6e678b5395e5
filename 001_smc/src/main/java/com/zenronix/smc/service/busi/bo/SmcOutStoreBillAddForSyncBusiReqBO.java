/*
 * Wraps a batch of outbound bill creation requests sent synchronously by the order center; each
 * list element is a complete ability-level creation request.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 订单中心对接库存同步调用建出库单函数接口 Bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillAddForSyncBusiReqBO extends SmcReqBaseBO {

    /**
     * Fixed serialization id; keep it stable across changes.
     */
    private static final long serialVersionUID = -8248161394521282829L;
    /**
     * 出库单列表
     */
    private List<SmcOutStoreBillAddAbilityReqBO> outStockReq;
}
