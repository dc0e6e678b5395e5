/*
 * Returns a Long objectId and a list of bill line items on top of the base response; either stays
 * null unless the service sets it.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcInStoreBillAddAbilityService.addBill: 云MALL库存入库新增单据处理.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcInStoreBillAddAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 订单号 */
    private Long objectId;

    /** 单据明细 */
    private List<SmcBillSkuBO> skuList;
}
