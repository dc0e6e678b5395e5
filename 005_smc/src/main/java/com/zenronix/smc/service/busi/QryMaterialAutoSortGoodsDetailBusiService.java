/*
 * Declares a single query that maps a QryMaterialAutoSortGoodsDetailReqBO to its own detail
 * response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailRspBO;

public interface QryMaterialAutoSortGoodsDetailBusiService {

    QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetail(QryMaterialAutoSortGoodsDetailReqBO reqBO);
}
