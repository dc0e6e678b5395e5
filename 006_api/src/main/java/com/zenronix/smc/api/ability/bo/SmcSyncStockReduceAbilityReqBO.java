/*
 * Request for a stock reduction covering the goods in spInfo for one shop and one order, with a
 * remark. Here shopId is a String, and isAllValue, isPreStock and isEcDeliverFlag are String flags
 * rather than booleans.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcSyncStockReduceAbilityService.syncStockReduce.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockReduceAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String czType;

    /** 店铺id */
    private String shopId;

    private List<SmcSaleGoodsInfoBO> spInfo;

    private String orderID;

    /** 备注 */
    private String remark;

    private String isAllValue;

    private String isPreStock;

    private String isEcDeliverFlag;
}
