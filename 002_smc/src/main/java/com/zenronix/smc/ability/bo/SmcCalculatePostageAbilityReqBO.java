/*
 * Request to calculate postage, made of the SmcReqBaseBO base fields plus a list of per-shop
 * SmcShopPostageBO entries.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.common.bo.SmcShopPostageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCalculatePostageAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 551664871851345168L;

    private List<SmcShopPostageBO> shopInfoList;
}
