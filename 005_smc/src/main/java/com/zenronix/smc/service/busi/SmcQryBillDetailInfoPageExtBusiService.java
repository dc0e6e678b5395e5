/*
 * Declares one bill detail page query whose request and response types live in the service.busi.bo
 * package rather than the ability packages.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiRspBO;

public interface SmcQryBillDetailInfoPageExtBusiService {
    SmcQryBillDetailInfoPageExtBusiRspBO  qryBillDetailInfoPage(SmcQryBillDetailInfoPageExtBusiReqBO supQryBillDetailInfoPageAbilityReqBO);
}
