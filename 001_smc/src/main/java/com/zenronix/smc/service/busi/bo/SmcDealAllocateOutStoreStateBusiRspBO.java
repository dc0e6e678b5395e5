/*
 * Response for allocate out-store state processing; it adds nothing to the inherited response
 * fields.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调拨出库单状态处理出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDealAllocateOutStoreStateBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 795437724798058871L;
}
