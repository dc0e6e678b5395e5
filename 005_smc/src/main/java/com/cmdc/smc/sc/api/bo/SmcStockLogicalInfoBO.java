/*
 * Despite the BO suffix this is a request, extending SmcReqBaseBO, that asks for logical warehouse
 * stock by lists of warehouse IDs and material codes.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 逻辑仓库存查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockLogicalInfoBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 逻辑仓ID */
    private List<Long> logicalIds;

    /** 物料编码 */
    private List<String> matCodes;
}
