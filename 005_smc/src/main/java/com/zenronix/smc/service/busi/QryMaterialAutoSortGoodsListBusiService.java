/*
 * Declares a paged list query and an export variant; both take the same request and return a raw,
 * untyped SmcRspPageBaseBO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface QryMaterialAutoSortGoodsListBusiService {


    SmcRspPageBaseBO qryMaterialAutoSortGoodsList(QryMaterialAutoSortGoodsListReqBO reqBO);

    SmcRspPageBaseBO qryMaterialAutoSortGoodsListExport(QryMaterialAutoSortGoodsListReqBO reqBO);

}
