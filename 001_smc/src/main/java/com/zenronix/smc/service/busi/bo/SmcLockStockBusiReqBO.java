/*
 * Request for locking stock: objectType selects locking per order ("OrderId") or per order item,
 * storehouseId names the warehouse, and skuList holds the goods; equals and hashCode also compare
 * inherited fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 锁定库存服务商品sku基本信息 Bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcLockStockBusiReqBO extends SmcReqBaseBO {

    /**
     * Fixed serialization id; changing it breaks deserializing instances written earlier.
     */
    private static final long serialVersionUID = 4974602487459893330L;
    /**
     * 锁定类型 OrderId:按订单锁定,否则按订单项锁定
     */
    private String objectType;
    /**
     * 锁定仓Id
     */
    private Long storehouseId;
    /**
     * 商品列表
     */
    private List<SmcBillSkuBO> skuList;
}
