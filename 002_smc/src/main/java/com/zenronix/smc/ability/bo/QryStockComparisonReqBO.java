/*
 * Request for a stock comparison in one storehouse, narrowed by manufacturer, stock location and a
 * list of material codes.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QryStockComparisonReqBO implements Serializable {

    /**
     * 仓库ID
     */
    private Long storehouseId;

    /**
     * 厂家
     */
    private String scmFactory;

    /**
     * 联培所在地
     */
    private String scmStockAddr;

    /**
     * 物料编码列表
     */
    private List<String> materialCodeList;
}
