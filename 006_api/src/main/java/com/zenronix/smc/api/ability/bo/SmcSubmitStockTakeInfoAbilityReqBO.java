/*
 * Request naming a stock-take by its number together with a remark. The same shape serves both
 * submitting the stock-take and updating its remark.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcAddStockTakeInfoAbilityService.updeteRemark,
 * SmcSubmitStockTakeInfoAbilityService.submitStockTakeInfo: 提交盘点信息.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcSubmitStockTakeInfoAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 盘点单号 */
    private String stocktakeNo;

    /** 备注 */
    private String remark;
}
