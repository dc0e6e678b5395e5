/*
 * Declares four queries. Three take the same detail request and return a page of
 * SmcQueryMiShopDetailBO rows; one takes and returns SmcRedisMiOperaBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQueryMiDetailReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiShopDetailBO;
import com.zenronix.smc.api.ability.bo.SmcRedisMiOperaBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQueryMiDetailAbilityService {

    // The result is a SmcRspPageBaseBO, so paging data travels in the wrapper around the shop
    // detail rows.
    SmcRspPageBaseBO<SmcQueryMiShopDetailBO> queryMiDetail(SmcQueryMiDetailReqBO smcQueryMiDetailReqBO);

    // Input and output share one type, so the BO the caller sends has the same shape as the
    // result.
    SmcRedisMiOperaBO queryMiBrands(SmcRedisMiOperaBO smcRedisMiOperaBO);


    // Uses the same request and paged result types as queryMiDetail.
    SmcRspPageBaseBO<SmcQueryMiShopDetailBO> queryAppleDetail(SmcQueryMiDetailReqBO smcQueryMiDetailReqBO);

    // Returns the same paged shop-detail type as the two detail queries above.
    SmcRspPageBaseBO<SmcQueryMiShopDetailBO> getAllAllowDate(SmcQueryMiDetailReqBO smcQueryMiDetailReqBO);

}
