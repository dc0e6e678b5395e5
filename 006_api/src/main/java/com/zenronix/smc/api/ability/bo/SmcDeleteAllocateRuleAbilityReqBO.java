/*
 * Request naming an allocation rule by sequence number and province ID; the province ID is a
 * String, not a Long.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.Getter;

@Data
public class SmcDeleteAllocateRuleAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 3039371401539764037L;
    /**
     * 编号
     */
    @Getter
    private Long seq;
    /**
     * 省ID
     */
    @Getter
    private String provId;
}
