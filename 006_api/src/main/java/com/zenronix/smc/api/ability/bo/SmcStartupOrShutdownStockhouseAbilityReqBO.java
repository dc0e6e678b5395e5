/*
 * Request pairing a single status with a list of storehouse ids. One call can therefore ask for
 * only one target state across all the listed storehouses.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcStartupOrShutdownStockhouseAbilityService.dealStartupOrShutdown: 仓库启用/停用服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStartupOrShutdownStockhouseAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 状态(0 无效 1 有效) */
    private String status;

    /** 库房ID */
    private List<Long> storehouseIdList;
}
