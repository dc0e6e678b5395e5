/*
 * Holds one material and its quantity for a stock allocation, plus a nested list of per-warehouse
 * shares; it is the element type of goodInfoBOlist in both allocation requests.
 */
package com.cmdc.smc.sc.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 库存分配的商品：物料及数量，以及分到各逻辑仓/触点仓的明细
 */
@Data
public class GoodInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String materialId;

    /** 数量 */
    private Long num;

    /** 分到逻辑仓/触点仓的明细 */
    private List<LogicalAndChannelStockInfoBO> logicalAndChannelStockInfoBOList;
}
