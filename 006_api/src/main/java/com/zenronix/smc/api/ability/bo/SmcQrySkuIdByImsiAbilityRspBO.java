/*
 * Returns the lookup as a list of SmcImsiSkuIdBO entries added to the base response fields; the
 * list is null unless set.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQrySkuIdByImsiAbilityService.qrySkuIdByImsi.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQrySkuIdByImsiAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SmcImsiSkuIdBO> smcImsiSkuIdBOs;
}
