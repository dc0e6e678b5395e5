/*
 * One line to unlock: material, quantity, order detail, and the physical, logical and channel
 * warehouse ids, with isShare telling whether shared stock was held.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 逻辑仓解锁商品明细
 */
@Data
public class SmcLogicalGoodsDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String matCode;

    /** 实体仓ID */
    private Long storehouseId;

    /** 逻辑仓ID */
    private Long logicalWhId;

    /** 触点仓ID */
    private Long channelWhId;

    /** 数量 */
    private Long num;

    /** 订单明细ID */
    private Long orderDetailId;

    /** 是否占用共享库存 */
    private Boolean isShare;
}
