/*
 * Declares no query fields; the only data it carries is inherited from SmcReqBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcExernalQueryAbilityService.queryDetail: 外部库存查询详情功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcExernalQueryAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
