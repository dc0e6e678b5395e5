/*
 * Request for the real-to-logical stock distribution update: the header carries the business stock
 * type, the default real warehouse and audit fields, while goodMaterialBOList holds the
 * per-material rows.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.ability.bo.GoodMaterialBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 更新实体仓分货给逻辑仓货物明细（实体仓-逻辑仓库存分布）业务入参
 */
@Data
public class UpdateScLogicalStockhouseInfoBusiReqBO implements Serializable {

    private static final long serialVersionUID = -4718293056102938471L;

    /**
     * 业务库存类型：00新增/更新分货 02预占 03解占 04出库 06下架
     */
    private String busiStockType;
    /**
     * 实体仓所属机构ID
     */
    private String realOrgId;
    /**
     * 实体仓ID（明细未给出实体仓时使用）
     */
    private Long realWhId;
    /**
     * Audit fields passed as given: creator and updater are numeric ids, while isValid is a string
     * flag.
     */
    private Long creator;
    private Long updater;
    private String isValid;
    private String remark;
    /**
     * 货物明细：物料编码、逻辑仓ID、数量（可带实体仓ID）
     */
    private List<GoodMaterialBO> goodMaterialBOList;
}
