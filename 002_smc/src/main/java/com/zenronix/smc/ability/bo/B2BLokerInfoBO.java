/*
 * Pairs one pickup locker, by id and address, with one material and its available stock, so each
 * material in a locker needs its own instance.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * B2B自提柜（触点仓）及其物料可用库存
 */
@Data
public class B2BLokerInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 自提柜ID */
    private String lockerId;

    /** 自提柜地址 */
    private String cabAddr;

    /** 物料编码 */
    private String productId;

    /** 可用库存 */
    private Long avaiInventory;
}
