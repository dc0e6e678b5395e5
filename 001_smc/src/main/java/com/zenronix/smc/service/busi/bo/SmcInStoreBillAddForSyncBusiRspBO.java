/*
 * Response of the sync in-store operation; no fields are added to the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步入库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcInStoreBillAddForSyncBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4304283793624941882L;
}
