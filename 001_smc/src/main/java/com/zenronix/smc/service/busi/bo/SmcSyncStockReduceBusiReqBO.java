/*
 * Request for a sync stock reduction that selects a storehouse. shopId, skuId and number are all
 * strings, unlike the Long ids elsewhere, so they must be parsed before use.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步扣减库存（选取仓库）入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSyncStockReduceBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 6601295499566042590L;

    /**
     * 店铺id
     */
    private String shopId;

    /**
     * 单品id
     */
    private String skuId;

    /**
     * 串码
     */
    private String imsi;

    /**
     * 数量
     */
    private String number;
}
