/*
 * Serves as both query and result. The list fields materialCodes and storehouseIds hold the
 * filter, and the single fields carry one matched row's material code, storehouse and skuId.
 * Lombok generates accessors and value-based equals.
 */
package com.zenronix.smc.service.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 库存信息原子BO：按物料编码、仓库查询库存对应的skuId
 */
@Data
public class StockInfoAtomBO implements Serializable {

    private static final long serialVersionUID = 2469085136472350128L;
    /**
     * 物料编码集合，查询条件
     */
    private List<String> materialCodes;
    /**
     * 仓库id集合，查询条件
     */
    private List<Long> storehouseIds;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 单品id
     */
    private Long skuId;
}
