/*
 * Request to take stock off sale from one warehouse: downType picks whether that is a channel or a
 * logical warehouse, stockId names it, and stockObjectList holds the DownStockObjectReqBO items to
 * take down.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 库存下架入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockDownAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 下架类型：00触点仓下架，01逻辑仓下架 */
    private String downType;

    /** 下架仓库ID */
    private Long stockId;

    /** 下架对象 */
    private List<DownStockObjectReqBO> stockObjectList;
}
