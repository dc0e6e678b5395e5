/*
 * Request to put returned order stock back into logical or channel warehouses, naming the business
 * document, order, after-sales order, organisation and warehouse, with a nullable original-route
 * flag, an auto sync flag string and the returned material lines.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 订单退货回退逻辑仓/触点仓库存入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScOrderReturnStockReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 业务单据ID */
    private Long objId;

    /** 订单ID */
    private Long orderId;

    /** 售后单ID */
    private Long afterSerId;

    /** 机构ID */
    private Long orgId;

    /** 仓库ID */
    private Long whId;

    /** 是否原路退回 */
    private Boolean isOriReturn;

    /** 自动分货标识 */
    private String autoSyncFlag;

    /** 退货物料 */
    private List<ScOrderReturnStockBO> scOrderReturnStockBOList;
}
