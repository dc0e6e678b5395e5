/*
 * Maintains province MatCode lock strategies over HSF. ProvinceMatCodeLockReqBO is shared by the
 * add, delete and paged list calls, while bulk import takes SmcStockChannelWhiteImportReqBO. The
 * list query returns a raw SmcRspPageBaseBO with no element type.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ProvinceMatCodeLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ProvinceMatCodeLockAbilityService {
    /**
     * 省份锁定新增
     */
    SmcRspBaseBO addProvinceMatCodeLock(ProvinceMatCodeLockReqBO bo);

    /**
     * 省份锁定策略删除
     */
    SmcRspBaseBO deleteProvinceMatCodeLock(ProvinceMatCodeLockReqBO bo);

    /**
     * 省份锁定策略查询
     */
    SmcRspPageBaseBO qryProvinceMatCodeLockList(ProvinceMatCodeLockReqBO bo);

    /**
     * 批量导入省份锁定策略
     */
    SmcRspBaseBO importProvinceMatCodeLock(SmcStockChannelWhiteImportReqBO bo);
}
