/*
 * Holds one stock-reduction result from a sync: product, codes, batch, quantity (kept as a String)
 * and a result code with message, with Lombok-generated accessors.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 扣减同步库存结果信息
 */
@Data
public class SmcSyncStockReduceResultInfoBO implements Serializable {

    /**
     * Fixed so Java serialization stays compatible; changing it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = -1106787107779182538L;

    /**
     * 标准产品ID
     */
    private String mdID;

    /**
     * 串号或者整机码 集合
     */
    private String zjm;

    /**
     * 批次号
     */
    private String ch;

    /**
     * 扣减数量
     */
    private String number;

    /**
     * 结果编码
     */
    private String resultCode;

    /**
     * 提示信息
     */
    private String resultDesc;
}
