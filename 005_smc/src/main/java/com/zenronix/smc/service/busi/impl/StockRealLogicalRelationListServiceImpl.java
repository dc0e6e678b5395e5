/*
 * Returns the stock distribution of logical warehouses: it reads relation rows from
 * StockRealLogicalRelationMapper, either one page or the whole list, and then fills in display
 * fields and quantities on each row. The quantities come from two batch lookups.
 * selectLogicalRevocableNum covers rows whose isShare is "01". SmcStockLogicalInfoDAO supplies
 * pending and lock quantities for all rows. Results are joined back to rows by a key made by
 * concatenating logicalWhId and matCode. Any exception inside the try is logged and rethrown as
 * ZTBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.bo.SmcStockLogicalInfoBO;
import com.cmdc.smc.sc.api.service.busi.SmcStockLogicalInfoBusiService;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.dao.StockRealLogicalRelationMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.StockRealLogicalRelationListService;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class StockRealLogicalRelationListServiceImpl implements StockRealLogicalRelationListService {

    private static final Logger log = LoggerFactory.getLogger(StockRealLogicalRelationListServiceImpl.class);

    @Autowired
    private StockRealLogicalRelationMapper stockRealLogicalRelationMapper;

    @Resource
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Autowired
    private SmcStockLogicalInfoBusiService smcStockLogicalInfoBusiService;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    @Override
    public StockRealLogicalRelationListRspBO qryStockRealLogicalRelationList(StockRealLogicalRelationListReqBO stockRealLogicalRelationListReqBO) {
        log.debug("逻辑仓库存分布查询入参:{}", stockRealLogicalRelationListReqBO.toString());
        // When orgTreePath is empty, mOrgPath is written into the request, so the mapper always
        // receives an org path filter taken from one of these two fields.
        if (StringUtils.isEmpty(stockRealLogicalRelationListReqBO.getOrgTreePath())) {
            stockRealLogicalRelationListReqBO.setOrgTreePath(stockRealLogicalRelationListReqBO.getmOrgPath());
        }
        //ERP商品类型字典表查询
        SmcDicDictionaryAbilityRspBO smcDicDictionaryAbilityRspBO = smcDicDictionaryAtomService.queryDictByPcode("ERP_GOODS_TYPE");
        StockRealLogicalRelationListRspBO stockRealLogicalRelationListRspBO = new StockRealLogicalRelationListRspBO();
        // The ERP goods type dictionary lookup above sits outside this try, so its exceptions are
        // not wrapped. Every exception from here down becomes a ZTBusinessException, with the
        // cause logged.
        try {
            // Material codes are normalized through MaterialUtils.materialadd00 before the query.
            // An empty or null list skips this step.
            if (!CollectionUtils.isEmpty(stockRealLogicalRelationListReqBO.getMatCodes())) {
                stockRealLogicalRelationListReqBO.setMatCodes(MaterialUtils.materialadd00(stockRealLogicalRelationListReqBO.getMatCodes()));
            }
            List<StockRealLogicalRelationBO> stockRealLogicalRelationBOS = new ArrayList<>();
            // In the paged branch the mapper fills the Page, and total and recordsTotal are read
            // from it afterwards. The unpaged branch leaves both fields unset on the response.
            if (stockRealLogicalRelationListReqBO.getIsPage()) {
                Page page = new Page(stockRealLogicalRelationListReqBO.getPageNo(), stockRealLogicalRelationListReqBO.getPageSize());
                stockRealLogicalRelationBOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(stockRealLogicalRelationListReqBO, page);
                stockRealLogicalRelationListRspBO.setTotal(page.getTotalPages());
                stockRealLogicalRelationListRspBO.setRecordsTotal(page.getTotalCount());
            } else {
                stockRealLogicalRelationBOS = stockRealLogicalRelationMapper.qryStockRealLogicalRelationList(stockRealLogicalRelationListReqBO);
            }
            if (!CollectionUtils.isEmpty(stockRealLogicalRelationBOS)) {
                // 增加可撤销数量和占用数量
                List<Long> logicalIds = new ArrayList<>();
                List<String> matCodes = new ArrayList<>();
                List<Long> logicalIds1 = new ArrayList<>();
                List<String> matCodes1 = new ArrayList<>();
                for (StockRealLogicalRelationBO stockRealLogicalRelationBO : stockRealLogicalRelationBOS) {
                    // A goods type code that is missing from the dictionary map gives a null label
                    // rather than an error.
                    String s = smcDicDictionaryAbilityRspBO.getStrMap().get(stockRealLogicalRelationBO.getErpGoodType());
                    stockRealLogicalRelationBO.setErpGoodsTypeStr(s);
                    stockRealLogicalRelationBO.setRealWhIdStr(stockRealLogicalRelationBO.getRealWhId().toString());
                    stockRealLogicalRelationBO.setLogicalWhIdStr(stockRealLogicalRelationBO.getLogicalWhId().toString());


                    // Only rows with isShare "01" feed the revocable lookup. The second pair of
                    // lists collects every row and feeds the pending and lock lookup.
                    if ("01".equals(stockRealLogicalRelationBO.getIsShare())) {
                        logicalIds.add(stockRealLogicalRelationBO.getLogicalWhId());
                        matCodes.add(stockRealLogicalRelationBO.getMatCode());
                    }
                    logicalIds1.add(stockRealLogicalRelationBO.getLogicalWhId());
                    matCodes1.add(stockRealLogicalRelationBO.getMatCode());
                }

                Map<String, Long> logicalRevocableNumMap = new HashMap<>();
                // The revocable service is called only when at least one shared row is present, so
                // an all-unshared page makes no call and the map stays empty.
                if (!CollectionUtils.isEmpty(logicalIds) && !CollectionUtils.isEmpty(matCodes)) {
                    SmcStockLogicalInfoBO smcStockLogicalInfoBO = new SmcStockLogicalInfoBO();
                    smcStockLogicalInfoBO.setLogicalIds(logicalIds);
                    smcStockLogicalInfoBO.setMatCodes(matCodes);
                    logicalRevocableNumMap = smcStockLogicalInfoBusiService.selectLogicalRevocableNum(smcStockLogicalInfoBO);
                }

                Map<String, Long> logicalPendingNumMap = new HashMap<>();
                Map<String, Long> logicalLockNumMap = new HashMap<>();
                if (!CollectionUtils.isEmpty(logicalIds1) && !CollectionUtils.isEmpty(matCodes1)) {
                    // The ids and codes are passed as HashSets, so repeated values collapse. Each
                    // returned PO is stored under logicalWhId + matCode. For example, id 1001 and
                    // code "A12" give the key "1001A12". If two POs produce the same key, the
                    // later one overwrites the earlier.
                    List<SmcStockLogicalInfoPO> stockLogicalInfoPOS1 = smcStockLogicalInfoDAO.selectByLogicalIdsAndMatCodes(new HashSet<>(logicalIds1), new HashSet<>(matCodes1));
                    stockLogicalInfoPOS1.forEach(smcStockLogicalInfoPO -> {
                        logicalPendingNumMap.put(smcStockLogicalInfoPO.getLogicalWhId() + smcStockLogicalInfoPO.getMatCode(), smcStockLogicalInfoPO.getPendingNum());
                        logicalLockNumMap.put(smcStockLogicalInfoPO.getLogicalWhId() + smcStockLogicalInfoPO.getMatCode(), smcStockLogicalInfoPO.getLogicalLockNum());
                    });
                }

                for (StockRealLogicalRelationBO stockRealLogicalRelationBO : stockRealLogicalRelationBOS) {
                    // Rows with isShare "00" take pendingNum as their revocable quantity. This
                    // value stays null when there is no matching PO. Every other isShare value
                    // takes the shared revocable figure and defaults to 0 when the key is absent.
                    if ("00".equals(stockRealLogicalRelationBO.getIsShare())) {
                        stockRealLogicalRelationBO.setRevocableNum(logicalPendingNumMap.get(stockRealLogicalRelationBO.getLogicalWhId() + stockRealLogicalRelationBO.getMatCode()));
                    } else {
                        Long revocableNum = !ObjectUtils.isEmpty(logicalRevocableNumMap.get(stockRealLogicalRelationBO.getLogicalWhId() + stockRealLogicalRelationBO.getMatCode())) ? logicalRevocableNumMap.get(stockRealLogicalRelationBO.getLogicalWhId() + stockRealLogicalRelationBO.getMatCode()) : 0;
                        stockRealLogicalRelationBO.setRevocableNum(revocableNum);
                    }
                    // The lock quantity defaults to 0 for any row whose key got no PO back from
                    // the DAO.
                    Long logicalLockNum = !ObjectUtils.isEmpty(logicalLockNumMap.get(stockRealLogicalRelationBO.getLogicalWhId() + stockRealLogicalRelationBO.getMatCode())) ? logicalLockNumMap.get(stockRealLogicalRelationBO.getLogicalWhId() + stockRealLogicalRelationBO.getMatCode()) : 0;
                    stockRealLogicalRelationBO.setLogicalLockNum(logicalLockNum);
                }
            }
            // The same enriched list is set both as rows and as stockRealLogicalRelationBOS. An
            // empty query result returns an empty list with success code "0000".
            stockRealLogicalRelationListRspBO.setRows(stockRealLogicalRelationBOS);
            stockRealLogicalRelationListRspBO.setStockRealLogicalRelationBOS(stockRealLogicalRelationBOS);
            stockRealLogicalRelationListRspBO.setRespCode("0000");
            stockRealLogicalRelationListRspBO.setRespDesc("操作成功");
            return stockRealLogicalRelationListRspBO;
        } catch (Exception e) {
            log.error("逻辑仓库存分布查询出错:", e);
            throw new ZTBusinessException("逻辑仓库存分布查询出错");
        }
    }
}
