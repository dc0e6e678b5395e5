/*
 * Holds one stock record's ids, material code, status, negative-stock flag and six quantity
 * counts, with no validation or derived values.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include inherited SmcReqBaseBO fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SmcSyncStockRedisNumBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 7407071759692570283L;

    /**
     * Counts are boxed Longs, so unset values stay null, not zero.
     */
    private Long stockId;
    /**
     * 库房ID
     */
    private Long storehouseId;
    /**
     * SKU ID
     */
    private Long skuId;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 可销售数量
     */
    private Long unsaleNum;
    /**
     * 已销售数量
     */
    private Long saledNum;
    /**
     * 锁定数量
     */
    private Long lockNum;
    /**
     * 在途数量
     */
    private Long transNum;
    /**
     * 异常数量
     */
    private Long errorNum;
    /**
     * 状态代码
     */
    private String status;
    /**
     * 总库存数量
     */
    private Long totalNum;

    //负库存化标识
    private String negativeFlag;

	
}
