/*
 * Holds the filters for listing real-to-logical warehouse relations, by single or listed warehouse
 * ids, material codes, org tree path and storehouse level, and extends the shared page request
 * base.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 实仓关联逻辑仓列表查询
 */
@Data
public class StockRealLogicalRelationListReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * 逻辑仓id
     */
    private Long logicalWhId;
    /**
     * 实仓id
     */
    private Long realWhId;
    /**
     * 物料编码
     */
    private List<String> matCodes;

    /**
     * Starts as true, so it stays true unless the caller sets it.
     */
    private Boolean isPage = true;
    /**
     * 实仓id
     */
    private List<Long> realWhIds;
    /**
     * 逻辑仓id
     */
    private List<Long> logicalWhIds;

    private  String orgTreePath;
    /**
     * 仓库层级
     */
    private String storehouseLevel;


}
