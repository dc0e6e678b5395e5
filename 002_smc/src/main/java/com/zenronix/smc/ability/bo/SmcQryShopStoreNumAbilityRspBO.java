/*
 * Response with shop-wide stock totals for each stock state; the fields are boxed Longs, so a
 * total that was never set stays null rather than zero.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcQryShopStoreNumAbilityRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = -8365858757619052297L;

    private Long totalTransNum;//在途库存
    private Long totalRemainNum;//待售库存
    private Long totalLockNum;//冻结库存
    private Long totalSaledNum;//已销售库存

}
