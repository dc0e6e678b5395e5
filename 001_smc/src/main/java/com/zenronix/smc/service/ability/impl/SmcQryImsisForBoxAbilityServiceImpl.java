/*
 * Answers the paged, fuzzy IMSI query for a drop-down box by calling StockInstanceMapper directly,
 * with no business service in between. A Page built from the request's page number and size is
 * passed to the mapper together with the request. After the call, the page's number and counters
 * are copied into the response. Both interface methods share this one path, because the second
 * simply delegates to the first.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.SmcQryImsisForBoxAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.StockInstanceMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = SmcQryImsisForBoxAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryImsisForBoxAbilityServiceImpl implements SmcQryImsisForBoxAbilityService {

    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Override
    public SmcQryImsisForBoxAbilityRspBO qryImsisForBox(SmcQryImsisForBoxAbilityReqBO abilityReqBO) {
        SmcQryImsisForBoxAbilityRspBO rsp = new SmcQryImsisForBoxAbilityRspBO();
        List<SmcStockInstanceBO> rows = new ArrayList<>();
        //分页查询
        Page<SmcStockInstanceBO> page = new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        rows = stockInstanceMapper.getListWithStockForBox(abilityReqBO, page);

        // A null or empty result still returns success code 0000, but with no rows and no paging
        // fields set, so callers must not read missing rows as an error.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        rsp.setRows(rows);
        //分页
        rsp.setPageNo(page.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        //返回码
        rsp.setRespCode("0000");
        rsp.setRespDesc("串码下拉框模糊查询成功！");
        return rsp;
    }

    /**
     * 查询使用盒子的IMSI和关联,卡库专用 IMSI信息：与qryImsisForBox相同的分页模糊查询
     */
    @Override
    public SmcQryImsisForBoxAbilityRspBO qryImsisForBoxMagic(SmcQryImsisForBoxAbilityReqBO abilityReqBO) {
        return qryImsisForBox(abilityReqBO);
    }

}
