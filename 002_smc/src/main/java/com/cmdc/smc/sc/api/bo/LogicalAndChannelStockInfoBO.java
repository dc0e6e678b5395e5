/*
 * One share of a GoodInfoBO quantity: target warehouse, its organization, units assigned, and a
 * BigDecimal ratio that keeps the fraction exact instead of rounding it as a double would.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 逻辑仓/触点仓分配明细
 */
@Data
public class LogicalAndChannelStockInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓/触点仓ID */
    private Long whId;

    /** 仓所属机构ID */
    private Long orgId;

    /** 分配数量 */
    private Long num;

    /** 分配比例 */
    private BigDecimal syncRatio;
}
