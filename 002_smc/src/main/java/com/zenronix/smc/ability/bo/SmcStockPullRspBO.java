/*
 * Result of a stock alignment: the logical warehouse IDs and material codes involved, held as sets
 * so each appears once, and for each material code the largest quantity that can be aligned.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Set;

/**
 * 库存拉齐出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockPullRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 拉齐涉及的逻辑仓ID */
    private Set<Long> logicalWhIds;

    /** 拉齐涉及的物料编码 */
    private Set<String> matCodes;

    /** 物料可拉齐的最大数量 */
    private Map<String, Long> matCodePullMaxNumMap;
}
