/*
 * Ranks a warehouse's delivery speed into one province and city for an org. Sorting ascending on
 * receiptSort puts the best warehouse first.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 仓库物流时效 smc_stockhouse_logistics_limit
 */
@Data
public class StockhouseLogisticsLimitPO implements Serializable {

    private static final long serialVersionUID = -7860658693750929410L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 仓库id
     */
    private Long storehouseId;
    /**
     * 收货省份
     */
    private String provinceCode;
    /**
     * 收货地市
     */
    private String cityCode;
    /**
     * 时效排序（越小越优）
     */
    private Long receiptSort;
}
