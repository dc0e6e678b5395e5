/*
 * Declares the busi-layer bill detail paging call that SmcQryBillDetailInfoPageAbilityServiceImpl
 * delegates to after copying its request.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiRspBO;

/**
 * 账本明细分页查询
 */
public interface SmcQryBillDetailInfoPageBusiService {

    SmcQryBillDetailInfoPageBusiRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageBusiReqBO reqBO);
}
