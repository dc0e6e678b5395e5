/*
 * Declares one remote paged query, the WithPreSubmit variant of the stock take info page, carried
 * in dedicated request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageWithPreSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Its request and response types are distinct from those of qryStockTakeInfoPage, so the two paged
 * stock take queries can change independently.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockTakeInfoPageWithPreSubmitAbilityService {
    /**
     * 查询网点盘点子单信息(分页)
     *
     * @param smcQryStockTakeInfoPageWithPreSubmitAbilityReqBO
     * @return
     */
    SmcQryStockTakeInfoPageWithPreSubmitAbilityRspBO qryStockTakeInfoPageWithPreSubmit(SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO smcQryStockTakeInfoPageWithPreSubmitAbilityReqBO);

}
