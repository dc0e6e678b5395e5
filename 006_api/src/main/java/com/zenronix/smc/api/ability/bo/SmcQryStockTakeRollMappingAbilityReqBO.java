/*
 * Scopes the lookup by a province code and a city code, both Strings and both optional, since
 * nothing here requires them.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockTakeRollMappingAbilityService.qryStockTakeRoll: 渠道 查询网点库存盘点卷面信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockTakeRollMappingAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 省份编码 */
    private String provId;

    /** 地市编码 */
    private String cityId;
}
