/*
 * Every field it carries is inherited from SmcReqBaseBO, and equality takes those in through
 * callSuper.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcFrontRepoAbilityService.stockChangeFrontRepo: 库存变化同步前置仓库服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcFrontRepoSyncReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
