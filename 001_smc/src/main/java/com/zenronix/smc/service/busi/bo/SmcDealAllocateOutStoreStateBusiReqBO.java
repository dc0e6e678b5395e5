/*
 * Request for processing the state of an allocate out-store bill. The switches operType,
 * dealByOutIdFlag and quotaCalcFlag are strings whose documented value is "1". supplierId is a
 * string while the storehouse ids are Longs, and skuList gives the detail rows to act on.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 调拨出库单状态处理入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDealAllocateOutStoreStateBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 4984520042177720666L;

    /**
     * 单据id
     */
    private Long objectId;

    /**
     * 单据类型
     */
    private String objectType;

    /**
     * 出库仓库id
     */
    private Long storehouseId;

    /**
     * 入库单号（入库仓库id）
     */
    private Long inStoreNo;

    /**
     * 单据状态
     */
    private String status;

    /**
     * 操作类型：1确认
     */
    private String operType;

    /**
     * 是否按出库单处理：1是
     */
    private String dealByOutIdFlag;

    /**
     * 是否计算额度：1是
     */
    private String quotaCalcFlag;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 单据明细
     */
    private List<SmcBillSkuBO> skuList;
}
