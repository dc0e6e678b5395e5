/*
 * Declares one remote query that returns a total shop stock count in
 * SmcQryShopStoreNumAbilityRspBO. The filtering criteria travel in the request object, and the
 * interface declares nothing else.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryShopStoreNumAbilityService {

    /***
     *  @Description: 根据所属仓、是否记录IMEI、商品Id统计可超卖库存
     *  @param smcQryShopStoreNumAbilityReqBO  对象入参
     *  @return com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityRspBO
     */
    SmcQryShopStoreNumAbilityRspBO qryShopStoreTotalNum(SmcQryShopStoreNumAbilityReqBO smcQryShopStoreNumAbilityReqBO);

}
