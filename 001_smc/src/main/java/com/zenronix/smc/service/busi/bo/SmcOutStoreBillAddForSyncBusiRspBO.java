/*
 * Response of the sync out-store operation; no fields are added to the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步出库出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillAddForSyncBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 6094683637694451958L;
}
