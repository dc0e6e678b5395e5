/*
 * Identifies a stock-take task by number and narrows its detail rows by warehouse, SKU and sync
 * date; onlyDiff and showNoDiff are separate Booleans, so callers may set both, either or neither,
 * and each may be null.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询盘点任务详情（扩展）
 * 请求参数
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryStockTakeDetailInfoExtBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 2741096385012741963L;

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
    /**
     * 同步日期
     */
    private String syncDate;
}
