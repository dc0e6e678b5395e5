/*
 * Returns one page of stock-sync failure records, newest first. Request fields are copied onto a
 * query object, and the mapper fetches the page. Each row is copied into a response item whose
 * status code is turned into a display label through a dictionary lookup. The Page object created
 * here is passed to the mapper and read again afterwards for the paging figures, so it carries
 * state from the query to the response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.SmcQrySyncStockErrorListAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityRspBO;
import com.zenronix.smc.api.common.bo.SyncStockErrorBO;
import com.zenronix.smc.dao.SyncStockErrorMapper;
import com.zenronix.smc.po.SyncStockErrorPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQrySyncStockErrorListAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQrySyncStockErrorListAbilityServiceImpl implements SmcQrySyncStockErrorListAbilityService {
    @Autowired
    private SyncStockErrorMapper syncStockErrorMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQrySyncStockErrorListAbilityRspBO qrySyncStockErrorList(SmcQrySyncStockErrorListAbilityReqBO abilityReqBO) {

        SmcQrySyncStockErrorListAbilityRspBO rsp=new SmcQrySyncStockErrorListAbilityRspBO();
        List<SyncStockErrorBO> rows=new ArrayList<>();

        // Page number and size come straight from the request. This same instance must be the one
        // handed to getListPage, because the totals are read back from it at the end.
        Page<SyncStockErrorPO> page=new Page<>(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());

        SyncStockErrorPO syncStockErrorPO=new SyncStockErrorPO();
        // Copies properties with matching names onto the query object. orderBy is set after the
        // copy so that a same-named request value cannot replace the fixed ordering.
        BeanUtils.copyProperties(abilityReqBO, syncStockErrorPO);
        syncStockErrorPO.setOrderBy("create_time desc,seq");
        List<SyncStockErrorPO> syncStockErrorPOs=syncStockErrorMapper.getListPage(syncStockErrorPO, page);
        // An empty page still answers with success code 0000, but rows, pageNo and the totals are
        // left unset.
        if (CollectionUtils.isEmpty(syncStockErrorPOs)){
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        //返回数据
        Map<String,String> statusMap=smcDicDictionaryAtomService.queryDictByPcode("SYNC_TOCK_ERROR_STATUS").getStrMap();
        for (SyncStockErrorPO po:syncStockErrorPOs
        ) {
            SyncStockErrorBO syncStockErrorBO=new SyncStockErrorBO();
            BeanUtils.copyProperties(po, syncStockErrorBO);
            // A blank status skips the lookup, leaving statusStr unset.
            if (StringUtils.isNotBlank(syncStockErrorBO.getStatus())){
                syncStockErrorBO.setStatusStr(statusMap.get(syncStockErrorBO.getStatus()));
            }
            rows.add(syncStockErrorBO);
        }

        rsp.setRows(rows);
        rsp.setPageNo(page.getPageNo());
        // total and recordsTotal are read from the Page after getListPage has run, so they
        // describe that query.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRespCode("0000");
        rsp.setRespDesc("旧库存同步失败记录查询成功！");
        return rsp;
    }
}
