/*
 * Request for the hot material query that adds no fields, carrying only what SmcReqBaseBO
 * provides.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 热门物料查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQueryHotMatCodeAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
