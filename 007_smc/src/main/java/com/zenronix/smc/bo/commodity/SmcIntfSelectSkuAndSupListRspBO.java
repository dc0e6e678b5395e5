/*
 * Response for the SKU-and-supplier list query, whose rows of SmcSelectSkuAndSupListRspBO come
 * through the inherited paged base.
 */
package com.zenronix.smc.bo.commodity;

import com.zenronix.smc.bo.base.SmcIntfRspPageBaseBO;

import lombok.Data;

/**
* 根据供应商和sku查询相关信息返回BO
*/
@Data
public class SmcIntfSelectSkuAndSupListRspBO extends SmcIntfRspPageBaseBO<SmcSelectSkuAndSupListRspBO> {

    private static final long serialVersionUID = 1999586609409525274L;


}
