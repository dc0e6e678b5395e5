package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

//库存sku查询
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStoreSkuQryListAbilityRspBO extends SmcRspPageBaseBO<StockSkuBO> {
    /**
     * The paged StockSkuBO list comes from the base class; the totals are set by qryStoreSkuTotal.
     */
    private static final long serialVersionUID = -4231671948859845019L;

    /** 在途总数 */
    private Long totalTransNum;

    /** 可售(剩余)总数 */
    private Long totalRemainNum;

    /** 锁定总数 */
    private Long totalLockNum;

    /** 账面总数 = 在途 + 锁定 + 剩余 */
    private Long totalBookQuantityNum;
}
