/*
 * Response for configuring a storehouse shipping area, adding no fields to the inherited response
 * base.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 实体仓发货区域配置出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseShipAreaRelationRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
