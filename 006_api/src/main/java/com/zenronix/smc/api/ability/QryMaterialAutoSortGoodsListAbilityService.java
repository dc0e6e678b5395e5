/*
 * Declares list queries over auto-distribution goods records. Both take the same request type and
 * return a paged base response that has no element type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 自动配货商品表列表查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QryMaterialAutoSortGoodsListAbilityService {
    /**
     * @param qryMaterialAutoSortGoodsListReqBO
     * @return
     * @Description: 自动配货商品表列表查询接口
     */
    SmcRspPageBaseBO qryMaterialAutoSortGoodsList(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO);

    // This export variant takes the same request and returns the same untyped paged response as
    // the list query above. The interface itself sets no difference between the two.
    SmcRspPageBaseBO qryMaterialAutoSortGoodsListExport(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO);
}
