/*
 * Request to delete an outbound bill with its details, choosing forced or logical deletion; equals
 * ignores inherited fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * 删除出库单(主表和详单)服务商品sku基本信息 Bo
 */
@Data
public class SmcOutStoreBillDeleteBusiReqBO extends SmcReqBaseBO {

    /**
     * Read together with objectType to pick the bill.
     */
    private Long objectId;
    /**
     * 类型 Vendition/Provision/WarehouseRequisition/Purchase
     */
    private String objectType;
    private Long storehouseId;
    /**
     * 删除类型 Forced/Logical
     */
    private String delType;
    private String remark;
}
