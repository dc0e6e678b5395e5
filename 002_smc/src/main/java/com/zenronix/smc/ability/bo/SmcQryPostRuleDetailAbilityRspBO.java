/*
 * Response carrying one postal rule's details: the shop ID, the freight fees, the free-shipping
 * threshold, and the province and region IDs. Lombok generates the accessors, and its equals and
 * hashCode also include the fields inherited from SmcRspBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 邮寄规则明细 能力 rsp
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleDetailAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -4635200070067373629L;

    /**
     * Postal rule ID. It is a wrapper type, so it stays null until it is set.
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
