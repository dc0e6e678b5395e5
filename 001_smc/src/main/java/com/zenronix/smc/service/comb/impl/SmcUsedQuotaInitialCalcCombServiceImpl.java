/*
 * Recomputes each shop's occupied quota for a province and saves it per shop. Stock rows are
 * grouped by shop into stockNumsMap. Amounts from purchase orders not yet warehoused are keyed by
 * store code in unStockQuotaMap. For each shop, cost prices fetched in one call go into
 * skuPriceMap, and each cost price × the configured factor × the stock quantity is added to that
 * shop's unwarehoused amount. Only shops that have stock rows are computed; a store with only
 * pending orders is never saved. Once stock is found the reply is "0000", with per-shop success
 * and failure counts.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.newpurchase.api.order.bo.QueryPurchaseOrderReqBO;
import com.zenronix.newpurchase.api.order.bo.QueryPurchaseOrderRspBO;
import com.zenronix.newpurchase.api.order.service.QueryPurchaseOrderService;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcUsedQuotaInitialCalcBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockNumBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiRspBO;
import com.zenronix.smc.service.comb.SmcUsedQuotaInitialCalcCombService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmcUsedQuotaInitialCalcCombServiceImpl implements SmcUsedQuotaInitialCalcCombService {

    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcUsedQuotaInitialCalcBusiService smcUsedQuotaInitialCalcBusiService;
    @Autowired
    private QueryPurchaseOrderService queryPurchaseOrderService;

    @Override
    public SmcUsedQuotaInitialCalcAbilityRspBO dealUsedQuotaInitialCalc(SmcUsedQuotaInitialCalcAbilityReqBO reqBO) {

        SmcUsedQuotaInitialCalcAbilityRspBO rspBO = new SmcUsedQuotaInitialCalcAbilityRspBO();

        /*逻辑：按门店汇总库存商品，对每个商品成本价乘以参数值再乘以库存数量，
                     加上未入库采购单已占用额度，得出门店已占用额度
         */

        Map<Long, List<SmcQryStockNumBO>> stockNumsMap = new HashedMap();//shopId 对应 SkuId集合(含库存等信息)

        //1.查询库存中的SKU
        SmcQryStockNumBO smcQryStockNumBO = new SmcQryStockNumBO();
        // Same-named request properties become the filter for the stock query.
        BeanUtils.copyProperties(reqBO,smcQryStockNumBO);
        List<SmcQryStockNumBO> qryStockNumBOList = stockInfoMapper.qryStockNumByProvAndShopId(smcQryStockNumBO);//查询库存
        // With no stock rows the method returns success before purchase orders or the dictionary
        // are queried, so nothing is saved.
        if(CollectionUtils.isEmpty(qryStockNumBOList)){
            //组装rsp
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("未查询到库存信息，无需计算，返回成功");
            return rspBO;
        }
        //按shopId汇总SkuId集合
        for(SmcQryStockNumBO bo : qryStockNumBOList){
            if(stockNumsMap.containsKey(bo.getShopId())){
                stockNumsMap.get(bo.getShopId()).add(bo);
            }else{
                List<SmcQryStockNumBO> smcQryStockNumBOList = new ArrayList<>();
                smcQryStockNumBOList.add(bo);
                stockNumsMap.put(bo.getShopId(),smcQryStockNumBOList);
            }
        }

        //2.查询未入库采购单，按门店存储其已占用额度
        Map<Long,Long> unStockQuotaMap = new HashedMap();//存储汇总后的信息
        QueryPurchaseOrderReqBO queryPurchaseOrderReqBO = new QueryPurchaseOrderReqBO();
        queryPurchaseOrderReqBO.setProvinceCode(reqBO.getProvId());
        RspBatchBaseBO<QueryPurchaseOrderRspBO> queryPurchaseOrderRspBO = queryPurchaseOrderService.queryPurchaseOrderWithoutWarehouseReceipt(queryPurchaseOrderReqBO);
        // A null or non-"0000" reply leaves unStockQuotaMap empty, so quotas come from stock
        // alone.
        if(queryPurchaseOrderRspBO!=null && "0000".equals(queryPurchaseOrderRspBO.getRespCode())){
            List<QueryPurchaseOrderRspBO> queryPurchaseOrderRspBORows = queryPurchaseOrderRspBO.getRows();
            if(!CollectionUtils.isEmpty(queryPurchaseOrderRspBORows)){
                for(QueryPurchaseOrderRspBO bo : queryPurchaseOrderRspBORows){
                    if(bo.getCalculationResults()!=null){
                        // Store code is parsed to Long to match shop ids; a non-numeric code
                        // throws NumberFormatException out of the method. A later order for the
                        // same store replaces the earlier amount rather than adding to it.
                        unStockQuotaMap.put(Long.parseLong(bo.getStoreCode()),bo.getCalculationResults().longValue());//按门店存储
                    }
                }
            }
        }

        //3.根据门店ID，计算占用总量
        //配置参数值，用于做计算
        BigDecimal quotaNum = BigDecimal.ZERO;
        String configQuotaNum = smcDicDictionaryAtomService.queryDictByPcodeAndCode("quotaCalcNum", "quotaCalcNum").getStr();
        // An empty or null dictionary value falls back to SmcConstants.QuotaNum; a non-numeric
        // value makes new BigDecimal throw NumberFormatException.
        if(StringUtils.isEmpty(configQuotaNum)){
            quotaNum = SmcConstants.QuotaNum;
        }else{
            quotaNum = new BigDecimal(configQuotaNum);
        }
        // Counted per shop, not per SKU.
        int successCount = 0;
        int failCount = 0;
        for(Long key : stockNumsMap.keySet()){
            //批量查询商品及供应商信息列表
            List<SmcQryStockNumBO> smcQryStockNumBOList = stockNumsMap.get(key);
            List<Long> skuIdList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(smcQryStockNumBOList)){
                for(SmcQryStockNumBO bo : smcQryStockNumBOList){
                    skuIdList.add(bo.getSkuId());
                }
            }else{
                // Reached only for a null or empty list.
                continue;//跳过，执行下一个门店
            }
            SmcIntfSelectSkuAndSupListReqBO smcIntfSelectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            smcIntfSelectSkuAndSupListReqBO.setShopId(key);
            smcIntfSelectSkuAndSupListReqBO.setSkuIds(skuIdList);
            // The page size equals the SKU count, so all requested SKUs fit in one page.
            smcIntfSelectSkuAndSupListReqBO.setPageSize(skuIdList.size());//不分页处理
            SmcIntfSelectSkuAndSupListRspBO skuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(smcIntfSelectSkuAndSupListReqBO);
            Map<Long,Long> skuPriceMap = new HashedMap();//存储商品与价格
            if(skuAndSupListRspBO!=null && skuAndSupListRspBO.getRows()!=null){
                for(SmcSelectSkuAndSupListRspBO bo : skuAndSupListRspBO.getRows()){
                    // A row without a price object is not put into the map. Such SKUs, and SKUs
                    // absent from the reply, get 0 at the lookup below.
                    if(bo.getSkuPriceBO()!=null){
                        if(bo.getSkuPriceBO().getCostPrice()!=null){//成本价
                            skuPriceMap.put(bo.getSkuId(),bo.getSkuPriceBO().getCostPrice());//skuId,Price格式存储
                        }else{//设为0，保证每个SKU都有数据
                            skuPriceMap.put(bo.getSkuId(),0L);
                        }
                    }
                }
            }

            Long totalUsedQuota = 0L;//当前门店已占用额度

            //已有未入库的单据信息集合，当前Key放入初始值
            if(unStockQuotaMap.containsKey(key)){
                // The shop's total starts from its unwarehoused purchase-order amount, if it has
                // one.
                totalUsedQuota+=unStockQuotaMap.get(key);
            }

            //加总到totalUsedQuota
            for(SmcQryStockNumBO bo:smcQryStockNumBOList){
                Long costPrice = skuPriceMap.get(bo.getSkuId());
                if(costPrice == null){//若未查询到商品信息
                    costPrice = 0L;
                }
                // Example: cost 1000, factor 1.2 and quantity 5 give 6000. longValue truncates
                // fractions, so cost 3, factor 0.5 and quantity 1 give 1.5, which adds 1.
                BigDecimal currentUsed = new BigDecimal(costPrice.longValue()).multiply(quotaNum).multiply(new BigDecimal(bo.getNum().longValue()));
                totalUsedQuota+=currentUsed.longValue();
            }

            //调用业务服务保存信息
            try {
                SmcUsedQuotaInitialCalcBusiReqBO busiReqBO = new SmcUsedQuotaInitialCalcBusiReqBO();
                busiReqBO.setShopId(key);
                busiReqBO.setProvId(reqBO.getProvId());
                busiReqBO.setQuota(totalUsedQuota);
                SmcUsedQuotaInitialCalcBusiRspBO busiRspBO = smcUsedQuotaInitialCalcBusiService.dealUsedQuotaInitialCalc(busiReqBO);
                if("0000".equals(busiRspBO.getRespCode())){
                    successCount++;
                }else{
                    failCount++;
                }
            }catch (Exception e){
                failCount++;
            }
        }
        // The total covers shops that reached the save; shops skipped by continue are not
        // included.
        int total = successCount+failCount;
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("已占用额度初始计算完成，共计["+total+"]个门店，成功["+successCount+"]条，失败["+failCount+"]条");
        return rspBO;
    }
}
