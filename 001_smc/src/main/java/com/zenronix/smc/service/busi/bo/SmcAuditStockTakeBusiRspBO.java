/*
 * Response with no fields; it lacks @Data, but has nothing to generate.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcAuditStockTakeBusiRspBO extends SmcRspBaseBO{
    private static final long serialVersionUID = -7477527643269200527L;
}
