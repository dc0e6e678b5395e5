/*
 * Returns one list of SmcSkuSupplierBO entries; that type resolves from this same package, since
 * no import names it.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQrySkuStoreNumAbilityService.qrySkuNum.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQrySkuStoreNumAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SmcSkuSupplierBO> skuStockNumList;
}
