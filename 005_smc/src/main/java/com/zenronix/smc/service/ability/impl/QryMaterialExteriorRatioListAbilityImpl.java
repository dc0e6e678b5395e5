/*
 * Publishes material exterior-ratio maintenance over HSF in group XLS_UAT: a typed paged list, an
 * export, and update, add and delete of a ratio record. Each method forwards its request to
 * QryMaterialExteriorRatioListBusiService and returns that response as is. Nothing is checked or
 * caught here, so errors reach the caller.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.QryMaterialExteriorRatioListAbilityService;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioAbilityReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioListReqBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioPrimaryBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.QryMaterialExteriorRatioListBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = QryMaterialExteriorRatioListAbilityService.class
        , serviceVersion = "1.0.0", serviceGroup = "XLS_UAT")
public class QryMaterialExteriorRatioListAbilityImpl implements QryMaterialExteriorRatioListAbilityService {
    @Autowired
    private QryMaterialExteriorRatioListBusiService qryMaterialExteriorRatioListBusiService;

    /**
     * The interface method scmStockExteriorRatioList maps to the business method
     * QryMaterialExteriorRatioList, so renaming either side must keep this mapping.
     */
    @Override
    public SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> scmStockExteriorRatioList(QryMaterialExteriorRatioListReqBO reqBO) {

        return qryMaterialExteriorRatioListBusiService.QryMaterialExteriorRatioList(reqBO);
    }

    /**
     * Update, add and delete share QryMaterialExteriorRatioAbilityReqBO; which operation runs
     * depends only on the method called.
     */
    @Override
    public SmcRspBaseBO updateMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {

        return qryMaterialExteriorRatioListBusiService.updateMaterialExteriorRatio(reqBO);
    }

    @Override
    public SmcRspBaseBO addMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {

        return qryMaterialExteriorRatioListBusiService.addMaterialExteriorRatio(reqBO);
    }

    @Override
    public SmcRspBaseBO deleteMaterialExteriorRatio(QryMaterialExteriorRatioAbilityReqBO reqBO) {

        return qryMaterialExteriorRatioListBusiService.deleteMaterialExteriorRatio(reqBO);
    }

    /**
     * Unlike the list method, it returns the raw SmcRspPageBaseBO, so the exported rows have no
     * compile-time type.
     */
    @Override
    public SmcRspPageBaseBO scmStockExteriorRatioListExport(QryMaterialExteriorRatioListReqBO reqBO) {

        return qryMaterialExteriorRatioListBusiService.scmStockExteriorRatioListExport(reqBO);
    }
}
