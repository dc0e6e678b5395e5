/*
 * Paged filter over change requests, using bill id, outbound number, a date range, level, step and
 * a list of range codes.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQryStockChgAprvListAbilityService.qryStockChgAprvList: 查询业务库存操作申请单列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryStockChgAprvListAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 单据ID */
    private Long objectId;

    /** 出库单号 */
    private Long outStoreNo;

    /**
     * Kept as a String, not a Date, so this class applies no date format.
     */
    private String beginDate;

    private String endDate;

    private String levelType;

    private String stepCode;

    private List<String> rangCodes;
}
