/*
 * Request object for the out-stock detail query; Lombok @Data generates accessors, equals,
 * hashCode and toString for its identifier and lookup fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

/**
 * 服务请求bo
 */
@Data
public class SmcQryOutStockDetailAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * A fixed serialization version id, so adding or changing fields does not change the id that
     * Java serialization checks.
     */
    private static final long serialVersionUID = 2742761054371455871L;

    /**
     * 订货单id
     */
    private Long objectId;
    /**
     * 调入仓库
     */
    private Long storehouseId;
    /**
     * '出库单ID'
     */
    private Long auditOrderId;
    /**
     * '关联单据id'
     */
    private String relativeObjectId;
    /**
     * '调拨指令编号'
     */
    private String transferInstruction;
    /**
     * '教育网订单号'
     */
    private String bossAllocateId;
}
