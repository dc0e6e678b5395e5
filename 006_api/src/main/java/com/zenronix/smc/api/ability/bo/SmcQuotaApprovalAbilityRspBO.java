/*
 * Response that adds no fields; its whole content is the respCode and respDesc inherited from
 * SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQuotaApprovalAbilityService.approvalQuota: 定额审批服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaApprovalAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
