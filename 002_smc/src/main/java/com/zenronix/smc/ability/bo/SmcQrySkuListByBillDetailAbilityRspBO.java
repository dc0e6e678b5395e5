package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @api {OBJECT} SmcQrySkuListByBillDetailAbilityRspBO
 * @apiGroup 库存管理服务（对内）
 * @apiName SmcQrySkuListByBillDetailAbilityRspBO
 * @apiDescription 通过订单明细 找SKU
 *
 * @apiParam (返回参数) {List<StockSkuBO>} stockSkuBOS skuBO
 */
@Data
public class SmcQrySkuListByBillDetailAbilityRspBO extends SmcRspBaseBO {

    /**
     * Result list of SKUs matched from the order detail; it may be null or empty.
     */
    private List<StockSkuBO> stockSkuBOS;
}
