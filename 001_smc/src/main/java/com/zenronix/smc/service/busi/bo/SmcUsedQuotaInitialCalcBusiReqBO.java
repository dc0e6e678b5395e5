/*
 * Request for the initial used-quota calculation, scoped by province and shop; quota is a Long,
 * unlike the yuan string in the shop quota adjustment request.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店已占用额度初始化计算入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaInitialCalcBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 6742615381100899492L;

    /**
     * 省份id
     */
    private String provId;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 已占用额度
     */
    private Long quota;
}
