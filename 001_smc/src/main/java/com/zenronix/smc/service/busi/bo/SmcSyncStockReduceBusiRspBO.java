/*
 * Result of a sync stock reduction: the chosen storehouse id, its supplier id as a string, and the
 * detail rows as SmcBillSkuBO, all beside the inherited response fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 同步扣减库存（选取仓库）出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockReduceBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 6491267539849210918L;

    /**
     * 仓库id
     */
    private Long storehouseId;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 商品明细
     */
    private List<SmcBillSkuBO> skuList;
}
