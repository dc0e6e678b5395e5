/*
 * Request for a stock audit run, naming the audit task, the physical storehouse and the province;
 * all are Long or String, so any may be left null.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存稽核入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockAuditReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 稽核任务ID */
    private Long auditId;

    /** 实体仓ID */
    private Long storehouseId;

    /** 省份编码 */
    private String provCode;
}
