/*
 * Carries a batch stock-creation request: a province id, a default storehouse id and the list of
 * material codes to create stock for, with Lombok generating its accessors.
 */
package com.zenronix.smc.common.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SmcBatchCreateStockBo implements Serializable {
    private static final long serialVersionUID = -7496413622026014021L;

    /**
     * 省份
     */
    private String provinceId;

    /**
     * 默认仓库
     */
    private Long storehouseId;

    /**
     * 创建库存的物料编码
     */
    private List<String> materialCodeList;
}
