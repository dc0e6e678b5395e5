/*
 * Attaches a typed code and name to a warehouse, one row per extension. storehouseIds is a filter
 * for loading the extensions of several warehouses at once.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 仓库拓展 smc_stockhouse_ext
 */
@Data
public class StockhouseExtPO implements Serializable {

    private static final long serialVersionUID = -1908754733667358424L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 拓展类型 01发票
     */
    private String extType;
    /**
     * 拓展编码
     */
    private String extCode;
    private String extName;
    /**
     * 查询条件：仓库id集合
     */
    private List<Long> storehouseIds;
}
