/*
 * Declares list, add, update, delete and export operations over material exterior ratio records.
 * Add, update and delete share QryMaterialExteriorRatioAbilityReqBO and return only SmcRspBaseBO,
 * while the list and the export share QryMaterialExteriorRatioListReqBO. The list result is typed
 * with SMaterialExteriorRatioPrimaryBO, but the export returns a raw SmcRspPageBaseBO, so callers
 * of the export get no element type from the compiler and must know what the page holds.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioAbilityReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioListReqBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioPrimaryBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface QryMaterialExteriorRatioListBusiService {

    /**
     * 功能描述: 列表查询
     * @param qryMaterialExteriorRatioListReqBO
     * @return
     */
    SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> QryMaterialExteriorRatioList(QryMaterialExteriorRatioListReqBO qryMaterialExteriorRatioListReqBO);

    /**
     * 功能描述: 单个修改
     * @param qryMaterialExteriorRatioLimitReqBO
     * @return
     */
    SmcRspBaseBO updateMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioLimitReqBO);

    /**
     * 功能描述: 单个添加
     * @param qryMaterialExteriorRatioLimitReqBO
     * @return
     */
    SmcRspBaseBO addMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioLimitReqBO);

    /**
     * 功能描述: 删除
     * @param qryMaterialExteriorRatioLimitReqBO
     * @return
     */
    SmcRspBaseBO deleteMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO qryMaterialExteriorRatioLimitReqBO);


    /**
     * Title: scmStockExteriorRatioListExport
     * Description: 外观占比Excel导出
     * 函数名称: scmStockExteriorRatioListExport
     */
    SmcRspPageBaseBO scmStockExteriorRatioListExport(QryMaterialExteriorRatioListReqBO qryMaterialExteriorRatioListReqBO);
}
