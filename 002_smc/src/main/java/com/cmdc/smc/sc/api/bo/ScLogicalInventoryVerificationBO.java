/*
 * Adds no fields, so the check request carries only what SmcReqBaseBO holds, and equality compares
 * just those inherited fields.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 逻辑仓库存校验入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ScLogicalInventoryVerificationBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;
}
