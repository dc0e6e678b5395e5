/*
 * Validates an HSF request made of IMSI/store pairs and passes it to
 * SmcQryMaterialIdByImsiAndStoreBusiService, whose response is returned unchanged. Validation
 * always runs before delegation, and any failure throws SmcBusinessException with code 0001. The
 * business service therefore only receives a non-empty list in which every entry has a non-empty
 * IMSI.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryMaterialIdByImsiAndStoreAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcImsiStoreIdBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryMaterialIdByImsiAndStoreBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 根据串号/门店查询物料ID
 *
 */
@HSFProvider(serviceInterface = SmcQryMaterialIdByImsiAndStoreAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryMaterialIdByImsiAndStoreAbilityServiceImpl implements SmcQryMaterialIdByImsiAndStoreAbilityService {

    @Autowired
    private SmcQryMaterialIdByImsiAndStoreBusiService smcQryMaterialIdByImsiAndStoreBusiService;

    /**
     * 获取物料ID
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcQryMaterialIdByImsiAndStoreAbilityRspBO qryImsiInfo(SmcQryMaterialIdByImsiAndStoreAbilityReqBO reqBO) {
        //1、数据校验
        validParam(reqBO);
        //2、获取物料ID
        return smcQryMaterialIdByImsiAndStoreBusiService.qryImsiInfo(reqBO);
    }

    /**
     * Checks run in order: the request object, then the list, then each entry's IMSI, and the
     * first failure aborts the call. Only the IMSI is checked, not the store ID. Spring's
     * StringUtils.isEmpty treats null and the empty string as empty but accepts strings made only
     * of whitespace.
     */
    private void validParam(SmcQryMaterialIdByImsiAndStoreAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001","入参对象不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getImsiDatas())) {
            throw new SmcBusinessException("0001", "入参串码集合不能为空");
        }
        for (SmcImsiStoreIdBO bo : reqBO.getImsiDatas()) {
            if (StringUtils.isEmpty(bo.getImsi())) {
                throw new SmcBusinessException("0001", "入参串码集合中串码不能为空");
            }
        }
    }
}
