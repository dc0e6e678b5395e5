package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 自动配货商品表详情查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QryMaterialAutoSortGoodsDetailAbilityService {
    /**
     * @param qryMaterialAutoSortGoodsDetailReqBO
     * @return
     * @Description: 自动配货商品表详情查询接口
     */
    QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetail(QryMaterialAutoSortGoodsDetailReqBO qryMaterialAutoSortGoodsDetailReqBO);
}
