/*
 * Declares a single query that maps a QryStockhouseSalesWhiteDetailReqBO to its own detail
 * response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;

public interface QryStockhouseSalesWhiteDetailBusiService {

    QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetail(QryStockhouseSalesWhiteDetailReqBO reqBO);
}
