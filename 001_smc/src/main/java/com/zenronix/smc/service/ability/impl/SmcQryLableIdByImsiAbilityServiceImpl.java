/*
 * Serves an HSF call that takes a list of IMSIs, loads the matching stock instance rows through
 * StockInstanceMapper, and returns them as SmcStockInstanceBO rows with a label name filled in
 * from the dictionary entries under the IMSI_LABLE parent code. The request list is checked first,
 * then the table is read, and the dictionary is fetched only once the query returns rows, so an
 * empty request or an empty result skips the later steps. Every return path reports code 0000, and
 * only the description text tells the cases apart.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryLableIdByImsiAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 描述：【SMC单项】根据串号批量查询串号标签ID <br>
 */
@HSFProvider(serviceInterface = SmcQryLableIdByImsiAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryLableIdByImsiAbilityServiceImpl implements SmcQryLableIdByImsiAbilityService {
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryLableIdByImsiAbilityRspBO qryLableIdByImsi(SmcQryLableIdByImsiAbilityReqBO abilityReqBO) {
        SmcQryLableIdByImsiAbilityRspBO rsp = new SmcQryLableIdByImsiAbilityRspBO();
        // Created up front so that the empty-input path returns an empty, non-null rows list.
        List<SmcStockInstanceBO> rows = new ArrayList<>();
        //1、参数校验
        if (CollectionUtils.isEmpty(abilityReqBO.getImsis())) {
            rsp.setRows(rows);
            rsp.setRespCode("0000");
            rsp.setRespDesc("批量串号获取标签入参为空！");
            return rsp;
        }
        //2、查询串号实例表
        StockInstancePO stockInstancePO = new StockInstancePO();
        // The whole IMSI list goes into one PO, so the mapper does a single batch lookup instead
        // of one query per IMSI.
        stockInstancePO.setImsis(abilityReqBO.getImsis());
        List<StockInstancePO> stockInstancePOs = stockInstanceMapper.getList(stockInstancePO);
        if (CollectionUtils.isEmpty(stockInstancePOs)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        //3、取数据字典-串号标签的数据字典
        Map<String, String> imsiLableMap = smcDicDictionaryAtomService.queryDictByPcode("IMSI_LABLE").getStrMap();
        for (StockInstancePO po : stockInstancePOs) {
            SmcStockInstanceBO smcStockInstanceBO = new SmcStockInstanceBO();
            // Copies the properties that match by name and type from PO to BO; fields with no
            // counterpart stay unset.
            BeanUtils.copyProperties(po, smcStockInstanceBO);
            // Rows without a label ID keep lableName null, and an ID missing from the dictionary
            // also yields null from the map lookup.
            if (StringUtils.isNotBlank(smcStockInstanceBO.getLableId())) {
                smcStockInstanceBO.setLableName(imsiLableMap.get(smcStockInstanceBO.getLableId()));
            }
            rows.add(smcStockInstanceBO);
        }
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("批量串号获取标签id成功！");
        return rsp;
    }
}
