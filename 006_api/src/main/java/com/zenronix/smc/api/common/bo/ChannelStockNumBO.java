/*
 * Holds a storehouse id, supplier id and material code as one value.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields.
 */
@Data
public class ChannelStockNumBO {

    /**
     * 仓库id
     */
    private Long storehouseId;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 物料编码
     */
    private String materialCode;



}
