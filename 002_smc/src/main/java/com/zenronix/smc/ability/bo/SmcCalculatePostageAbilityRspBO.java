/*
 * Postage calculation result: the user's activity discount total, the actual freight total, and
 * per-shop entries of the same SmcShopPostageBO type that the request sends.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcShopPostageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * callSuper = true includes the SmcRspBaseBO fields in equals and hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCalculatePostageAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4159693648908900142L;

    /**
     * 用户活动优惠价格
     */
    private BigDecimal discountTotalFee;

    /**
     * 实际运费
     */
    private BigDecimal realTotalFreightFee;

    private List<SmcShopPostageBO> postageInfoList;
}
