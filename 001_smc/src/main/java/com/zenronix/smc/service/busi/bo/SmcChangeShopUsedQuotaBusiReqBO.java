/*
 * Request to adjust a shop's used quota, with shopId as a Long; changeQuota is a string in yuan,
 * so it has to be parsed before any arithmetic.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店已占用额度调整入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcChangeShopUsedQuotaBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 8734526575226527174L;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 调整额度（元）
     */
    private String changeQuota;

    /**
     * 备注
     */
    private String remark;
}
