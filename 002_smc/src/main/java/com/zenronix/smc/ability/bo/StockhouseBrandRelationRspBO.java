/*
 * Response for configuring brand sales restrictions; it adds nothing to the inherited response
 * base.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 品牌销售限制配置出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseBrandRelationRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
