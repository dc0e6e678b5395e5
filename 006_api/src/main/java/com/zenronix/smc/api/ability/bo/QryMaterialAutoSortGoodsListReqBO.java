/*
 * Paged filters for listing materials' auto-sort goods, by one warehouse or material or by lists
 * of either, plus name, type and level.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Paging fields come from SmcReqPageBaseBO; storehouseId is a String here, but storehouseIds holds
 * Longs.
 */
@Data
public class QryMaterialAutoSortGoodsListReqBO extends SmcReqPageBaseBO {

    /**
     * 仓库ID
     */
    private String storehouseId;

    /**
     * 物料code
     */
    private String materialCode;

    /**
     * 物料名称
     */
    private String goodsName;


    /**
     * 仓库类型
     */
    private String storehouseType;


    /**
     * 层级
     */
    private String storeHouseLevel;

    /**
     * 仓库ID集合
     */
    private List<Long> storehouseIds;


    /**
     * 物料集合
     */
    private List<String> materialCodeS;
}
