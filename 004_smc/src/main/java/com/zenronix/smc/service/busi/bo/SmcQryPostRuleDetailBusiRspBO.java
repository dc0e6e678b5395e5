/*
 * Returns the detail of one freight rule, using the same fields as the edit request but built on
 * the base response type. Lombok generates the accessors, and equals and hashCode include the
 * superclass fields, so two responses match only when those match too.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 查询运费配置表实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleDetailBusiRspBO extends SmcRspBaseBO {
	/**
	 * Changing this value makes previously serialized responses fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 303078724546703399L;
	/**
	 * id
	 */
    private Long id;
    /**
     * 店铺ID 填写后该规则则为店铺规则 空-为平台规则
     */
    private Long shopId;
    /**
     * 基础运费
     */
    private BigDecimal baseFreightFee;
    /**
     * 偏远运费
     */
    private BigDecimal remoteFreightFee;
    /**
     * 超重运费
     */
    private BigDecimal overweightFreightFee;
    /**
     * 包邮金额
     */
    private BigDecimal freeFee;
    /**
     * 省
     */
    private String provId;
    /**
     * 区
     */
    private String regionId;
}
