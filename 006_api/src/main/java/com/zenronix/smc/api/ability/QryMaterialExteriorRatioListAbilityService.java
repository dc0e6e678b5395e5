package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioAbilityReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioListReqBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioPrimaryBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 外采差比列字段表分页列表查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QryMaterialExteriorRatioListAbilityService {
    /**
     * 外采差比列字段表分页列表查询接口
     * @param qryMaterialExteriorRatioListReqBO
     * @return
     */
    SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> scmStockExteriorRatioList(QryMaterialExteriorRatioListReqBO qryMaterialExteriorRatioListReqBO);


    /**
     * 外采差比列字段表修改接口
     * @param qryMaterialExteriorRatioAbilityReqBO
     * @return
     */
    SmcRspBaseBO updateMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioAbilityReqBO);

    /**
     * 外采差比列字段表新增接口
     * @param qryMaterialExteriorRatioAbilityReqBO
     * @return
     */
    SmcRspBaseBO addMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioAbilityReqBO);

    /**
     * 外采差比列字段表删除接口
     * @param qryMaterialExteriorRatioAbilityReqBO
     * @return
     */
    SmcRspBaseBO deleteMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioAbilityReqBO);

    /**
     *
     * 外采差比列字段表分页列表查询-导出接口接口
     * @param qryMaterialExteriorRatioListReqBO
     * @return
     */
    SmcRspPageBaseBO scmStockExteriorRatioListExport(QryMaterialExteriorRatioListReqBO qryMaterialExteriorRatioListReqBO);

}
