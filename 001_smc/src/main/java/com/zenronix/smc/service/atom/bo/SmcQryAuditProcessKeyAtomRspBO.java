/*
 * Response returning the approval process key in procKey; generated equals and hashCode compare
 * procKey alone, skipping inherited base fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询流程审批key
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmcQryAuditProcessKeyAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2831814955929259676L;
    private String procKey;
}
