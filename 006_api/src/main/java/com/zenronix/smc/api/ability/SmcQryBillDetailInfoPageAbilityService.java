/*
 * Declares one HSF-invoked query that returns bill detail information page by page. It takes a
 * page request and returns a page response specific to bill details.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcQryBillDetailInfoPageAbilityService
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryBillDetailInfoPageAbilityService {

    SmcQryBillDetailInfoPageAbilityRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageAbilityReqBO smcQryBillDetailInfoPageAbilityReqBO);
}
