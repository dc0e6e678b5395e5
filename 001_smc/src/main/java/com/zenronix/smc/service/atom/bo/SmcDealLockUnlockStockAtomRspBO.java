/*
 * Result of a stock lock or unlock. It holds the inherited base response fields plus the id of the
 * bill the operation belongs to.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 库存占用/解占处理原子服务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcDealLockUnlockStockAtomRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -240732249783007717L;
    /**
     * 占用/解占单据ID
     */
    private Long objectId;
}
