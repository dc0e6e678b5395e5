/*
 * Holds the data for editing one freight rule: its id, an optional shop id, four BigDecimal fee
 * amounts and province and region codes. Lombok generates the accessors, and equality also
 * compares the fields inherited from the base request.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 修改运费配置表实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcEditPostRuleBusiReqBO extends SmcReqBaseBO {

	/**
	 * Fixing this value keeps already serialized instances readable after changes the JVM would
	 * otherwise treat as incompatible.
	 */
	private static final long serialVersionUID = -5825893207067117280L;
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
