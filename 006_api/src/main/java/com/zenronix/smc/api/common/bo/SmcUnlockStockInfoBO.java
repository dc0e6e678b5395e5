/*
 * Groups the SKUs to release, as SmcUnlockSkuInfoBO entries, under one stockhouse id, with the
 * same shape as the lock request.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SmcUnlockStockInfoBO implements Serializable {
    /**
     * Deserialization compares this value with the stream's, and a mismatch rejects the stream.
     */
    private static final long serialVersionUID = 2360171233325864105L;

    /**
     * 仓库id
     */
    private Long stockhouseId;

    /**
     * 商品信息
     */
    private List<SmcUnlockSkuInfoBO> unlockSkuInfoList;

}
