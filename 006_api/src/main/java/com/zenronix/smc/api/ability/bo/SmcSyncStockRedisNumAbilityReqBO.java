/*
 * Request carrying one stock record's quantities for a single storehouse and SKU: unsaleNum,
 * saledNum, lockNum, transNum, errorNum and totalNum, plus a status. Each count is a boxed Long,
 * so a field left unset is null rather than zero. Nothing here checks that the parts add up to
 * totalNum.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcSyncStockRedisNumAbilityService.dealSyncStockRedisNum.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockRedisNumAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 库存ID */
    private Long stockId;

    /** 库房ID */
    private Long storehouseId;

    /** 单品id */
    private Long skuId;

    /** 物料编码 */
    private String materialCode;

    /** 可销售数量 */
    private Long unsaleNum;

    /** 已销售数量 */
    private Long saledNum;

    /** 锁定数量 */
    private Long lockNum;

    /** 在途数量 */
    private Long transNum;

    /** 异常数量 */
    private Long errorNum;

    /** 状态代码 */
    private String status;

    /** 总库存数量 */
    private Long totalNum;

    private String negativeFlag;
}
