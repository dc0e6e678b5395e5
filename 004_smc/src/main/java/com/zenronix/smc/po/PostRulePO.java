/*
 * Persistent row of the postage rule table, passed to PostRuleMapper both as a record to write and
 * as a filter, with a status column that SmcPostRuleInfoBO lacks.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 邮费规则 smc_post_rule
 */
@Data
public class PostRulePO implements Serializable {

    /**
     * Kept fixed so instances serialized earlier still deserialize after fields change.
     */
    private static final long serialVersionUID = -374007171595028965L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 门店id
     */
    private Long shopId;
    /**
     * 省份id
     */
    private String provId;
    /**
     * 区域id
     */
    private String regionId;
    /**
     * 基础运费
     */
    private BigDecimal baseFreightFee;
    /**
     * 偏远地区运费
     */
    private BigDecimal remoteFreightFee;
    /**
     * 超重运费
     */
    private BigDecimal overweightFreightFee;
    /**
     * 满额包邮金额
     */
    private BigDecimal freeFee;
    /**
     * 状态
     */
    private Integer status;
}
