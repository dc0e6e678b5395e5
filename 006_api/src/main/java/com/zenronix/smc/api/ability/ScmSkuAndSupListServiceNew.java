/*
 * Declares one remote query for logistics goods together with their suppliers, driven by the
 * basic-data request type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QuerySkuBasicDataAbilityReqBO;
import com.zenronix.smc.api.ability.bo.RspPageBO;
import com.zenronix.smc.api.ability.bo.SelectSkuAndSmcBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @ClassName: ScmSkuAndSupListServiceNew
 * @Description: 物流商品及供应商查询 新库
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface ScmSkuAndSupListServiceNew {

    // Returns a paged result whose rows are typed as SelectSkuAndSmcBO, so callers read each goods
    // and supplier entry through that type.
    RspPageBO<SelectSkuAndSmcBO> skuAndSupListByselectSkuAndSupListNew(QuerySkuBasicDataAbilityReqBO reqBO);

}
