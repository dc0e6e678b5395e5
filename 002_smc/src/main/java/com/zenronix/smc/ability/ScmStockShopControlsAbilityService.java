/*
 * Maintains store stock sales-control records over HSF through a list query plus delete, add and
 * bulk import. All four calls take the same ScmStockShopControlsReqBO. The query returns
 * ScmStockShopControlsRspBO, while the three write calls share ScmStockShopControlsAbilityRspBO,
 * so query results and write results come back in different types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.ScmStockShopControlsAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsReqBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScmStockShopControlsAbilityService {
    /**
     * 门店库存控销查询
     */
    ScmStockShopControlsRspBO scmStockShopControList(ScmStockShopControlsReqBO scmStockShopControlsReqBO);

    /**
     * 门店库存控销删除
     */
    ScmStockShopControlsAbilityRspBO deleteStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);

    /**
     * 门店库存控销新增
     */
    ScmStockShopControlsAbilityRspBO addStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);
    /**
     * 门店库存控销批量导入
     */
    ScmStockShopControlsAbilityRspBO importStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);
}
