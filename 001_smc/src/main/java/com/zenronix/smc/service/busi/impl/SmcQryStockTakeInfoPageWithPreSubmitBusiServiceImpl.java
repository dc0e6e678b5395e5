/*
 * Returns stocktake records with audit data and pre-submission data, either as one page or as a
 * full list. For the rows returned, it fetches storehouse entries by stocktake number and groups
 * their ids and names per record. It then loads three dictionaries to turn the type, audit status
 * and audit result codes into labels. Unlike the plain paged query, it does not set the object
 * type, format the stocktake time or build a joined name string. An empty record result returns
 * early with code "0000" and no rows.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockTakeInfoPageWithPreSubmitBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SmcQryStockTakeInfoPageWithPreSubmitBusiServiceImpl implements SmcQryStockTakeInfoPageWithPreSubmitBusiService {

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;
    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO qryStockTakeInfoPageWithPreSubmit(SmcQryStockTakeInfoPageWithPreSubmitBusiReqBO busiReqBO) {

        SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO rsp = new SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO();
        List<SmcStockTakeInfoBO> rows;
        // In paged mode the page is passed to the mapper, and its page number, page count and
        // record count are copied to the response after the query. In list mode these response
        // fields stay unset.
        if (busiReqBO.getPageQueryFlag()) {
            Page<SmcStockTakeInfoBO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
            rows = stocktakeInfoMapper.getListPageWithAuditAndPre(busiReqBO, page);
            rsp.setPageNo(page.getPageNo());
            rsp.setTotal(page.getTotalPages());
            rsp.setRecordsTotal(page.getTotalCount());
        } else {
            rows = stocktakeInfoMapper.getListWithAuditAndPre(busiReqBO);
        }
        // An empty result returns success with no rows, and the storehouse and dictionary lookups
        // below are skipped.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        //根据盘点编号查询对应的所有仓库ID和仓库名称集合
        Map<String, List<Long>> storehouseIdMap = new HashMap<>();
        Map<String, List<String>> storehouseNameMap = new HashMap<>();
        // One stocktake number is collected per row, in row order and without de-duplication, to
        // filter the storehouse query.
        List<String> stocktakeNos = new ArrayList<>();
        for (SmcStockTakeInfoBO bo : rows) {
            stocktakeNos.add(bo.getStocktakeNo());
        }
        StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
        stocktakeTotalInfoPO.setStocktakeNos(stocktakeNos);
        // The request's storehouse id and name narrow the storehouse query, so a record whose
        // storehouses do not match gets null id and name lists.
        stocktakeTotalInfoPO.setStorehouseId(busiReqBO.getStorehouseId());
        stocktakeTotalInfoPO.setStockhouseName(busiReqBO.getStockhouseName());
        List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = stocktakeTotalInfoMapper.getList(stocktakeTotalInfoPO);
        if(!CollectionUtils.isEmpty(stocktakeTotalInfoPOs)){
            // This groups entries by stocktake number. For example, (PD2, 5, "X") and (PD2, 6,
            // "Y") give PD2 -> [5, 6] and ["X", "Y"], in the mapper's order.
            for (StocktakeTotalInfoPO po : stocktakeTotalInfoPOs) {
                List<Long> storehouseIds = storehouseIdMap.get(po.getStocktakeNo());
                if(null == storehouseIds) {
                    storehouseIds = new ArrayList<>();
                }
                storehouseIds.add(po.getStorehouseId());
                storehouseIdMap.put(po.getStocktakeNo(),storehouseIds);
                List<String> storehouseNames = storehouseNameMap.get(po.getStocktakeNo());
                if(null == storehouseNames) {
                    storehouseNames = new ArrayList<>();
                }
                storehouseNames.add(po.getStockhouseName());
                storehouseNameMap.put(po.getStocktakeNo(),storehouseNames);
            }
        }
        //查询字典项
        Map<String, String> stocktakeTypeMap = smcDicDictionaryAtomService.queryDictByPcode("STOCKTAKE_TYPE").getStrMap();
        Map<String, String> auditStatusMap = smcDicDictionaryAtomService.queryDictByPcode("UAC_AUDIT_STATUS").getStrMap();
        Map<String, String> stocktakeAuditMap = smcDicDictionaryAtomService.queryDictByPcode("STOCK_TAKE_AUDIT").getStrMap();
        for (SmcStockTakeInfoBO bo : rows) {
            // The id and name lists are looked up by the same stocktake number, so both are null
            // or both come from the same group of entries.
            bo.setStorehouseIds(storehouseIdMap.get(bo.getStocktakeNo()));
            bo.setStockhouseNames(storehouseNameMap.get(bo.getStocktakeNo()));
            bo.setAuditStatusStr(auditStatusMap.get(bo.getAuditStatus()));
            bo.setStocktakeTypeStr(stocktakeTypeMap.get(bo.getStocktakeType()));
            // A blank diff flag leaves its label unset. "0" gives 否, and every other non-blank
            // value gives 是.
            if(StringUtils.isNotBlank(bo.getDiffFlag())){
                if("0".equals(bo.getDiffFlag())){
                    bo.setDiffFlagStr("否");
                }else {
                    bo.setDiffFlagStr("是");
                }
            }
            bo.setAuditResultStr(stocktakeAuditMap.get(bo.getAuditResult()));
        }
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录分页查询成功！");
        return rsp;
    }
}
