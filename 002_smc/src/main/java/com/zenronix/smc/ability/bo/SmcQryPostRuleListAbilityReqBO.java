/*
 * Paged request for listing postal rules. It holds the same rule fields as the detail response, on
 * top of the paging fields inherited from SmcReqPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 邮寄规则列表查询 请求req
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleListAbilityReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 958815636251284321L;

    /**
     * Rule ID. Every field here is a wrapper type and stays null when the caller leaves it unset.
     */
    private Long id;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 基础运费
     */
    private BigDecimal baseFreightFee;

    /**
     * 偏远地区运费
     */
    private BigDecimal remoteFreightFee;

    /**
     * 超重运费（以千克为单位，每增加1 kg收取的运费）
     */
    private BigDecimal overweightFreightFee;

    /**
     * 免邮门槛
     */
    private BigDecimal freeFee;

    /**
     * 省份ID
     */
    private String provId;

    /**
     * 地区ID
     */
    private String regionId;
}
