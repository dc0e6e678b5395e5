/*
 * Postage rule as returned in list results: shop, province and region scope with base, remote,
 * overweight and free-shipping threshold fees; unlike PostRulePO it has no status field.
 */
package com.zenronix.smc.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 邮费规则
 */
@Data
public class SmcPostRuleInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 邮费规则ID */
    private Long id;

    /** 门店ID */
    private Long shopId;

    /** 基础运费 */
    private BigDecimal baseFreightFee;

    /** 偏远地区运费 */
    private BigDecimal remoteFreightFee;

    /** 超重运费 */
    private BigDecimal overweightFreightFee;

    /** 包邮金额 */
    private BigDecimal freeFee;

    /** 省份编码 */
    private String provId;

    /** 地区编码 */
    private String regionId;
}
