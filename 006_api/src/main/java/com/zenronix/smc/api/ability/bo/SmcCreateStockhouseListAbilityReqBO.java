/*
 * Wraps SmcCreateStockHouseBO entries in a field named list beside the SmcReqBaseBO fields; Lombok
 * names its accessors getList and setList.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcCreateStockhouseAbilityService.dealCreateStockhouseList: 新增库房信息列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreateStockhouseListAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<SmcCreateStockHouseBO> list;
}
