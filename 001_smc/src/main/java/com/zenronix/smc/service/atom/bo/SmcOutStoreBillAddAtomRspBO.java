/*
 * Result of creating an outbound bill. It holds the inherited base response fields plus the new
 * bill's id.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 出库单新增原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillAddAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1627094867118169783L;
    /**
     * 新增的出库单据ID
     */
    private Long objectId;
}
