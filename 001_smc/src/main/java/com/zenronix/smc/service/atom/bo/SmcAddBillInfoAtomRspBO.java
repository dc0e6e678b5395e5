/*
 * Result of adding bill information. It holds the base response fields inherited from SmcRspBaseBO
 * plus the new bill's id.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增单据信息原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddBillInfoAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 3118174290125607247L;
    /**
     * 新增的单据ID
     */
    private Long objectId;
}
