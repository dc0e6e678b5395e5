/*
 * Request for the stock-take detail query: a stock-take number, a warehouse id and name, an SKU
 * id, and two flags that filter difference rows.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * Lombok generates the accessors, and the two flags are Boolean objects, so each may also be null.
 */
@Data
public class SmcQryStockTakeDetailInfoBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -3681544853402930984L;

    /**
     * 盘点编号
     */
    private String stocktakeNo;
    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 仓库名称
     */
    private String stockhouseName;
    /**
     * SKUID
     */
    private Long skuId;
    /**
     * 是否只显示盘点差异记录 true：是、false：否
     */
    private Boolean onlyDiff;
    /**
     * 是否显示无差异记录 true：是 false：否
     */
    private Boolean showNoDiff;
}
