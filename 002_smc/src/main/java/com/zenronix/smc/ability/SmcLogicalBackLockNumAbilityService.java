/*
 * Declares two remote operations on logical warehouses: rolling back the quantity held as locked
 * on the logical-warehouse index, and transferring stock between logical warehouses. The rollback
 * returns only a base response, while the transfer returns its own list response type.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcLogicalBackLockNumAbilityService {

    /**
     * 回退逻辑仓索引表锁定中库存数量
     *
     * @param reqBO
     * @return
     */
    SmcRspBaseBO updateLogicalBackLockNum(SmcLogicalBackLockNumReqBO reqBO);

    /**
     * 逻辑仓间调拨
     *
     * @param scmLogicalTransferListBO
     * @return
     */
    ScmStockTransferListRspBO scmLogicalTransferList(ScmStockTransferListReqBO scmLogicalTransferListBO);
}
