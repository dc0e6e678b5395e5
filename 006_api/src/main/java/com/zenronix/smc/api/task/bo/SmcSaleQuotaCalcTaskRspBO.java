/*
 * Response of dealSaleQuotaCalc, adding no fields to the shared base response.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;

/**
 * 额度定时任务响应对象
 * 
 **/
@Data
public class SmcSaleQuotaCalcTaskRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5141003450158616949L;

}
