/*
 * Response of the initial used-quota calculation; it adds no fields to the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店已占用额度初始化计算出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaInitialCalcBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 8719626578929555943L;
}
