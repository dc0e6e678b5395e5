/*
 * Request fields for creating a postage rule: a shop id, four fee amounts as BigDecimal, and
 * province and region ids held as strings. Lombok generates the accessors, and its equals and
 * hashCode also compare the fields inherited from the base request.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 仓库管理-处理新增邮寄规则接口入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreatePostRuleAbilityReqBO extends SmcReqBaseBO {
    /**
     * Fixed version id for Java serialization.
     */
    private static final long serialVersionUID = -532206698288250704L;
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 基础邮费
     */
    private BigDecimal baseFreightFee;
    /**
     * 偏远地区邮费
     */
    private BigDecimal remoteFreightFee;
    /**
     * 超重邮费
     */
    private BigDecimal overweightFreightFee;
    /**
     * 包邮费用
     */
    private BigDecimal freeFee;
    /**
     * 省份id
     */
    private String provId;
    /**
     * 地区ID
     */
    private String regionId;
}
