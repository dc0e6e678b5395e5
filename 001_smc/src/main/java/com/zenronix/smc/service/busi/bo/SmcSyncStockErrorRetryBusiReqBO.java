/*
 * Request naming one stored retry record by its key and passing that record's retry parameters as
 * an unparsed string.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * @Description 异常库存修复请求BO
 */

@Data
public class SmcSyncStockErrorRetryBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 4508646990568100475L;
    //异常库存修复数据主键id
    private Long seq;
    //异常库存修复数据参数
    private String retryParams;
}
