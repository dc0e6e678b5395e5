/*
 * Shared by two service methods. A request holds a list of SmcMagicListBO entries, each bundling a
 * shop, an order and its goods, plus two String flags.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcMagicStoreAddAbilityService.backToStock,
 * SmcMagicStoreAddAbilityService.stockChange: 修改变更魔方仓库可售量.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcMagicStockAddReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SmcMagicListBO> list;

    private String pushType;

    private String backFlag;
}
