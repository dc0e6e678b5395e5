/*
 * Exposes the stockhouse list query as a remote provider. The request is copied into a busi
 * request and the busi service runs the query. The resulting page is then moved into the ability
 * response. Because the row element types differ between the layers, the page-level fields are
 * copied in bulk with rows excluded, and each row is converted on its own.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockhouseListAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import com.zenronix.smc.service.busi.SmcQryStockhouseListBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseListBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockhouseInfoBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 新零售加强版查询仓库列表
 */
@HSFProvider(serviceInterface = SmcQryStockhouseListAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockhouseListAbilityServiceImpl implements SmcQryStockhouseListAbilityService {

    @Autowired
    private SmcQryStockhouseListBusiService smcQryStockhouseListBusiService;

    @Override
    public SmcQryStockhouseListAbilityRspBO qryStockhouseList(SmcQryStockhouseListAbilityReqBO reqBO) {
        SmcQryStockhouseListBusiReqBO busiReqBO = new SmcQryStockhouseListBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockhouseListBusiRspBO busiRspBO = smcQryStockhouseListBusiService.qryStockhouseList(busiReqBO);

        SmcQryStockhouseListAbilityRspBO rspBO = new SmcQryStockhouseListAbilityRspBO();
        // The busi rows are another class, so they are copied one by one rather than with the page.
        BeanUtils.copyProperties(busiRspBO, rspBO, "rows");
        // The loop needs getRows() to be a non-null list. An empty busi page gives an empty rows
        // list in the response.
        List<SmcStockhouseInfoBO> rows = new ArrayList<>();
        for (StockhouseInfoBO busiRow : busiRspBO.getRows()) {
            SmcStockhouseInfoBO row = new SmcStockhouseInfoBO();
            // Each busi row becomes a fresh SmcStockhouseInfoBO filled by name-matched property
            // copy. A field present in only one class is dropped or left null.
            BeanUtils.copyProperties(busiRow, row);
            rows.add(row);
        }
        // Rows keep the busi page's order because the list is filled in iteration order.
        rspBO.setRows(rows);
        return rspBO;
    }
}
