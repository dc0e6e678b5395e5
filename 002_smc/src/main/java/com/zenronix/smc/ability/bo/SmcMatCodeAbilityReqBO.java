/*
 * Asks to take downNum units of one material, given by its code, off the shelf.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 下架物料
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcMatCodeAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String materialCode;

    /** 下架数量 */
    private Long downNum;
}
