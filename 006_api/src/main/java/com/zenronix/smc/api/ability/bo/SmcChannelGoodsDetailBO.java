/*
 * Serializable, with no fields declared, so @Data adds only equals, hashCode and toString here.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcLockStockOccupyAbilityReqBO.channelGoodsDetailList.
 */
@Data
public class SmcChannelGoodsDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
