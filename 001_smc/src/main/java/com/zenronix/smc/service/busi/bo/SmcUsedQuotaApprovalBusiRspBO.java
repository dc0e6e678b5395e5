/*
 * Response of a used-quota approval, with no fields beyond the base response.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存已占用额度调整审批出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaApprovalBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4978240361263908314L;
}
