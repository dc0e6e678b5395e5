/*
 * Pairs one province goods record with a list of SKU stock entries and a single Long stock count,
 * on top of SmcReqBaseBO. Lombok generates the accessors and equality over all three.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcProvGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSkuStockBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcCreateSkuStockAbilityService.createSkuStock: 新增库存档案.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateSkuStockAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private SmcProvGoodsInfoBO smcProvGoodsInfoBO;

    private List<SmcSkuStockBO> skuShopList;

    /** 库存数量 */
    private Long stockNum;
}
