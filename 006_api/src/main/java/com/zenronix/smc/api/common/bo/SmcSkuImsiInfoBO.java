package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Response of SmcQryStockInstanceAbilityService.listInstancesPage: 根据协议查询库存实例列表, 包括卡的imsi\qrcode
 * \rfid 等.
 */
@Data
public class SmcSkuImsiInfoBO implements Serializable {

    /**
     * There is one row per stock instance, so one skuId can appear on many rows, each with its own
     * imsi.
     */
    private static final long serialVersionUID = 1L;

    /** 店铺id */
    private Long shopId;

    /** 串码 */
    private String imsi;

    /** 物料编码 */
    private String materialCode;

    /** 单品id */
    private Long skuId;

    /** 状态 */
    private String status;

    /** 商品名称 */
    private String goodsName;

    /** 仓库名称 */
    private String storehouseName;

    /** 仓库ID */
    private Long storehouseId;
}
