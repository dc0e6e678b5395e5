/*
 * Returns stocktake records with their audit data, either as one page or as a full list, after
 * forcing the approval object type on the request. For the rows returned, it fetches storehouse
 * entries by stocktake number and groups their ids and names per record. It then loads three
 * dictionaries to turn the type, audit status and audit result codes into labels, and formats the
 * stocktake time. The rows are changed in place and returned with code "0000". If the record query
 * finds nothing, the method returns early with no rows and no second query.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.dao.StocktakeTotalInfoMapper;
import com.zenronix.smc.po.StocktakeTotalInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryStockTakeInfoPageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeInfoPageBusiRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 盘点记录分页查询接口实现
 */
@Service
public class SmcQryStockTakeInfoPageBusiServiceImpl implements SmcQryStockTakeInfoPageBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcQryStockTakeInfoPageBusiServiceImpl.class);

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;
    @Autowired
    private StocktakeTotalInfoMapper stocktakeTotalInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcQryStockTakeInfoPageBusiRspBO qryStockTakeInfoPage(SmcQryStockTakeInfoPageBusiReqBO busiReqBO) {

        SmcQryStockTakeInfoPageBusiRspBO rsp = new SmcQryStockTakeInfoPageBusiRspBO();
        // The object type is overwritten on the caller's request before either query, so the audit
        // join always uses the stocktake approval type, whatever the caller sent.
        busiReqBO.setObjType(SmcConstants.ApprovalObjType.STOCK_TAKE_OBJ_TYPE);
        List<SmcStockTakeInfoBO> rows;
        if (busiReqBO.getPageQueryFlag()) {
            // The page object goes to the mapper, and its page number, page count and record count
            // are read back only after that call. They are set on the response in paged mode only.
            Page<SmcStockTakeInfoBO> page = new Page<>(busiReqBO.getPageNo(), busiReqBO.getPageSize());
            rows = stocktakeInfoMapper.getListPageWithAudit(busiReqBO, page);
            rsp.setPageNo(page.getPageNo());
            rsp.setTotal(page.getTotalPages());
            rsp.setRecordsTotal(page.getTotalCount());
        } else {
            rows = stocktakeInfoMapper.getListWithAudit(busiReqBO);
        }
        // An empty result is still a success code. In paged mode the paging fields set above stay
        // on this response.
        if (CollectionUtils.isEmpty(rows)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }
        //根据盘点编号查询对应的所有仓库ID和仓库名称集合
        Map<String, List<Long>> storehouseIdMap = new HashMap<>();
        Map<String, List<String>> storehouseNameMap = new HashMap<>();
        // One number is added per row in row order, with no de-duplication, and the list is used
        // as the key filter for the storehouse query.
        List<String> stocktakeNos = new ArrayList<>();
        for (SmcStockTakeInfoBO bo : rows) {
            stocktakeNos.add(bo.getStocktakeNo());
        }
        StocktakeTotalInfoPO stocktakeTotalInfoPO = new StocktakeTotalInfoPO();
        stocktakeTotalInfoPO.setStocktakeNos(stocktakeNos);
        // The request's storehouse id and name also filter the storehouse query. A record with no
        // matching storehouse entry gets no map entry, so its id and name lists are set to null
        // below.
        stocktakeTotalInfoPO.setStorehouseId(busiReqBO.getStorehouseId());
        stocktakeTotalInfoPO.setStockhouseName(busiReqBO.getStockhouseName());
        List<StocktakeTotalInfoPO> stocktakeTotalInfoPOs = stocktakeTotalInfoMapper.getList(stocktakeTotalInfoPO);
        if(!CollectionUtils.isEmpty(stocktakeTotalInfoPOs)){
            for (StocktakeTotalInfoPO po : stocktakeTotalInfoPOs) {
                // This groups storehouse entries by stocktake number in mapper order. For example,
                // entries (PD1, 10, "A") and (PD1, 11, "B") give PD1 -> [10, 11] and PD1 -> ["A",
                // "B"]. A missing list is created on first sight and stored back after each add.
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
        // The formatter is created inside the method, so it is not shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (SmcStockTakeInfoBO bo : rows) {
            bo.setStorehouseIds(storehouseIdMap.get(bo.getStocktakeNo()));
            bo.setStockhouseNames(storehouseNameMap.get(bo.getStocktakeNo()));
            // The name string stays empty when a record has no names. Otherwise it is the list's
            // toString form, for example "[A, B]".
            String name = "";
            if(!CollectionUtils.isEmpty(bo.getStockhouseNames())){
                name = bo.getStockhouseNames().toString();
            }
            bo.setStocktakeTimeStr(sdf.format(bo.getStocktakeTime()));
            log.info("仓库名称转义"+name);
            bo.setStockhouseNamesStr(name);
            bo.setAuditStatusStr(auditStatusMap.get(bo.getAuditStatus()));
            bo.setStocktakeTypeStr(stocktakeTypeMap.get(bo.getStocktakeType()));
            // A blank diff flag leaves its label unset. "0" maps to 否 and any other non-blank
            // value maps to 是.
            if(StringUtils.isNotBlank(bo.getDiffFlag())){
                if("0".equals(bo.getDiffFlag())){
                    bo.setDiffFlagStr("否");
                }else {
                    bo.setDiffFlagStr("是");
                }
            }
            bo.setAuditResultStr(stocktakeAuditMap.get(bo.getAuditResult()));
        }
        // The returned rows are the same objects that came from the mapper, now carrying the
        // labels filled in above.
        rsp.setRows(rows);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘库记录分页查询成功！");
        return rsp;
    }


}
