/*
 * Response to a bill audit-state change; it declares no fields of its own, so all of its content
 * comes from what it inherits from SmcRspBaseBO.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 处理单据审核状态 Fuction DealBillAuditStateAtomService
 * Reqeust DealBillAuditStateAtomReqBO
 * Response DealBillAuditStateAtomRspBO
 */
@Data
@EqualsAndHashCode
public class DealBillAuditStateAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 6459660293460896207L;
}
