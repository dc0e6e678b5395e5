/*
 * Adds no request fields; a caller passes only what SmcReqBaseBO holds, and Lombok equality
 * compares those inherited fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcEditStockhouseLogisticsLimitAbilityService.dealEditStockhouseLogisticsLimit:
 * 编辑物流条件限制信息功能服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditStockhouseLogisticsLimitAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
