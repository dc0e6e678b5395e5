/*
 * Paged request for stock detail for the analysis interface; snapshotDate here is a day-level
 * string, unlike the time-level one in the serial number request.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 经分接口库存明细查询入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcStockInfoFileIntfAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 快照日期 yyyy-MM-dd，为空查当前 */
    private String snapshotDate;

    /** 省份编码 */
    private String provinceCode;
}
