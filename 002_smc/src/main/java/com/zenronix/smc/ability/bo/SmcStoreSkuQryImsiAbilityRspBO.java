/*
 * Paged response whose rows are SkuImsiInfo serial number entries for the requested store item.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店单品串码查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStoreSkuQryImsiAbilityRspBO extends SmcRspPageBaseBO<SkuImsiInfo> {

    private static final long serialVersionUID = 1L;
}
