/*
 * Groups the SKUs to lock, as SmcLockSkuInfoBO entries, under one stockhouse id.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcLockStockInfoBO implements Serializable {
    /**
     * Deserialization compares this value with the one in the stream, and a mismatch rejects the
     * stream.
     */
    private static final long serialVersionUID = -2853410417329585150L;

    /**
     * 仓库id
     */
    private Long stockhouseId;

    /**
     * 商品信息
     */
    private List<SmcLockSkuInfoBO> lockSkuInfoList;

}
