/*
 * Reports per-SKU stock quantities for a shop, a storehouse, or both. A shop id is expanded into
 * its storehouse ids through the atom service, and any explicit storehouse id is added to the same
 * list. That list, the IMSI and the material code form a StockInfoBO filter. The presence of an
 * IMSI selects a different paged mapper query. Each result row becomes a StockSkuBO whose total is
 * the sum of four counters.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockhouseInfoBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcQryStockhouseListByShopAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryStockhouseListByShopAtomRspBO;
import com.zenronix.smc.service.busi.SmcStoreSkuQryListBusiService;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 营业员库存查询业务处理service
 */
@Service
public class SmcStoreSkuQryListBusiServiceImpl implements SmcStoreSkuQryListBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcStoreSkuQryListBusiServiceImpl.class);

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcQryStockhouseListByShopAtomService smcQryStockhouseListByShopAtomService;

    @Override
    public SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO req) {
        SmcStoreSkuQryListAbilityRspBO rspBO = new SmcStoreSkuQryListAbilityRspBO();
        List<StockSkuBO> stockSkuBOList = new ArrayList<StockSkuBO>();
        List<Long> storehouseIdList = new ArrayList<Long>();
        if (req.getShopId()==null&&req.getStorehouseId()==null) {
        }
        if (req.getShopId()!=null) {//如果有shopId，先根据shopId查询渠道所有的storehouseId
            // The atom service takes a list of shop ids, so the single shop id is wrapped in a
            // one-element list.
            SmcQryStockhouseListByShopAtomReqBO qryReqBO = new SmcQryStockhouseListByShopAtomReqBO();
            List<Long> shopIdList = new ArrayList<Long>();
            shopIdList.add(req.getShopId());
            qryReqBO.setShopIdList(shopIdList);
            SmcQryStockhouseListByShopAtomRspBO qryRspBO = smcQryStockhouseListByShopAtomService.qryStockhouseListByShop(qryReqBO);
            // A non-0000 answer from the storehouse lookup is rethrown as SmcBusinessException
            // with the same code and description, ending the query.
            if (qryRspBO!=null&& !"0000".equals(qryRspBO.getRespCode())) {
                throw new SmcBusinessException(qryRspBO.getRespCode(),qryRspBO.getRespDesc());
            }
            Map<Long,List<SmcStockhouseInfoBO>> storehouseMap = qryRspBO.getShopIdStockhouseListMap();
            List<Long> storehouseList = new ArrayList<Long>();
            // The map is keyed by shop id; all storehouse ids from every entry are flattened into
            // one list, and a null map adds nothing.
            if (storehouseMap!=null) {
                for (Long key : storehouseMap.keySet()) {
                    List<SmcStockhouseInfoBO> smcStockhouseInfoBOList = storehouseMap.get(key);
                    for (SmcStockhouseInfoBO bo : smcStockhouseInfoBOList) {
                        storehouseIdList.add(bo.getStorehouseId());
                    }
                }
            }
        }
        StockInfoBO stockInfoBO = new StockInfoBO();
        if (req.getImsi() != null) {
            stockInfoBO.setImsi(req.getImsi());
        }
        if (req.getMaterialCode()!=null) {
            stockInfoBO.setMaterialCode(req.getMaterialCode());
        }
        if (req.getStorehouseId()!=null) {
            // The explicit storehouse id is appended to the shop's storehouses rather than
            // narrowing them, e.g. shop storehouses [1, 2] plus storehouse 2 give [1, 2, 2].
            storehouseIdList.add(req.getStorehouseId());
        }
        // The storehouse filter is set only when at least one id was collected; otherwise it stays
        // unset on the query object.
        if (storehouseIdList.size()>0) {
            stockInfoBO.setStorehouseList(storehouseIdList);
        }
        Page<StockInfoBO> page = new Page<StockInfoBO>(req.getPageNo(),req.getPageSize());
        List<StockInfoBO> stockInfoBOList = null;
        // With an IMSI present, qryStoreListPageByImsiCond runs instead of the general condition
        // query.
        if (stockInfoBO.getImsi() != null) {
            stockInfoBOList = stockInfoMapper.qryStoreListPageByImsiCond(stockInfoBO, page);
        } else {
            stockInfoBOList = stockInfoMapper.qryStoreListPageByCond(stockInfoBO, page);
        }
        if (stockInfoBOList!=null) {
            List<Long> skuList = new ArrayList<Long>();
            if (stockInfoBOList.size()>0) {
                for (StockInfoBO bo : stockInfoBOList) {
                    StockSkuBO stockSkuBO = new StockSkuBO();
                    stockSkuBO.setSkuId(bo.getSkuId());
                    // The total adds the error, in-transit, sold and unsold counters, e.g. 1 + 2 +
                    // 3 + 4 = 10; saleNum is the sold count and remainNum the unsold count.
                    Long totalNum = bo.getErrorTotalNum()+bo.getTransTotalNum()+bo.getSaledTotalNum() +
                            bo.getUnsaleTotalNum();
                    stockSkuBO.setTotalNum(totalNum);
                    stockSkuBO.setSaleNum(bo.getSaledTotalNum());
                    stockSkuBO.setRemainNum(bo.getUnsaleTotalNum());
                    stockSkuBOList.add(stockSkuBO);
                    skuList.add(bo.getSkuId());
                }
            }
        }
        // A null mapper result leaves the rows as an empty list, and the response still reports
        // code 0000.
        rspBO.setRows(stockSkuBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
