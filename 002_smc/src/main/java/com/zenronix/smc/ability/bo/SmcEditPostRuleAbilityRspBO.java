/*
 * Declares no fields; an edit reports its result through SmcRspBaseBO alone, like the create and
 * delete responses.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 修改邮费规则出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditPostRuleAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
