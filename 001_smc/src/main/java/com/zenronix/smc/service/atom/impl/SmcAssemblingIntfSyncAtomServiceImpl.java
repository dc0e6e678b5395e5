/*
 * Builds the request for the stock-sync interface from a bill. assemblingIntfSyncParam sets an
 * operation id and operation type, looks up the shop tied to the storehouse, and wraps one
 * stock-info entry around the goods list from dealSyncSkuParam. That helper merges bill lines by
 * SKU id, sums their quantities, gathers serial numbers, and then asks the SKU query service which
 * SKUs carry serial numbers. The shop lookup and the goods assembly do not depend on each other.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.sys.SmcIntfChInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfSpInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfStoreStockInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.dao.ShopStorehouseRelMapper;
import com.zenronix.smc.po.ShopStorehouseRelPO;
import com.zenronix.smc.service.atom.SmcAssemblingIntfSyncAtomService;
import com.zenronix.smc.service.atom.bo.SmcAssemblingIntfSyncAtomReqBO;
import com.zenronix.smc.service.busi.bo.SkuInfoBySkuIdBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcAssemblingIntfSyncAtomServiceImpl implements SmcAssemblingIntfSyncAtomService {

    /**
     * Used only to map a storehouse id to its shop id through the shop–storehouse relation table.
     */
    @Autowired
    private ShopStorehouseRelMapper shopStorehouseRelMapper;
    /**
     * Supplies each SKU's hasSerialNumber flag, which decides whether serial numbers are sent for
     * that SKU.
     */
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    /**
     * 组装调用中台同步库存数方法参数
     *
     * @param smcAssemblingIntfSyncAtomReqBO 入参
     * @return 同步库存数接口参数
     */
    @Override
    public SmcIntfSyncStoreStockAbilityReqBO assemblingIntfSyncParam(SmcAssemblingIntfSyncAtomReqBO smcAssemblingIntfSyncAtomReqBO) {
        SmcIntfSyncStoreStockAbilityReqBO smcIntfSyncStoreStockAbilityReqBO = new SmcIntfSyncStoreStockAbilityReqBO();
        // When the flag is "1", a three-digit suffix is appended to the object id, so the same
        // object can yield different operation ids across calls. Math.random() stays below 1,
        // which keeps the suffix in 100..999; for example, object 42 may give "42517".
        if ("1".equals(smcAssemblingIntfSyncAtomReqBO.getDealByOutIdFlag())) {
            // 追加三位随机数
            int i = (int) (Math.random() * 900 + 100);
            smcIntfSyncStoreStockAbilityReqBO.setOperID(smcAssemblingIntfSyncAtomReqBO.getObjectId() + Integer.toString(i));
        } else {
            smcIntfSyncStoreStockAbilityReqBO.setOperID(smcAssemblingIntfSyncAtomReqBO.getObjectId() + "");
        }

        smcIntfSyncStoreStockAbilityReqBO.setCzType(smcAssemblingIntfSyncAtomReqBO.getCzType());
        List<SmcIntfStoreStockInfoBO> smcIntfStoreStockInfoBOS = new ArrayList<>();
        SmcIntfStoreStockInfoBO smcIntfStoreStockInfoBO = new SmcIntfStoreStockInfoBO();
        // 根据仓库id查询店铺id
        Long mdId = qryShopIdByStorehouseId(smcAssemblingIntfSyncAtomReqBO.getStorehouseId());
        // The same shop id is sent twice, as a string in mdID and as a Long in shopId.
        smcIntfStoreStockInfoBO.setMdID(mdId + "");
        smcIntfStoreStockInfoBO.setShopId(mdId);
        // 组装同步库存接口的skuid列表参数，并且验证商品是否有串号
        List<SmcIntfSpInfoBO> smcIntfSpInfoBOS = dealSyncSkuParam(smcAssemblingIntfSyncAtomReqBO.getSkuList());
        smcIntfStoreStockInfoBO.setSpInfo(smcIntfSpInfoBOS);
        smcIntfStoreStockInfoBOS.add(smcIntfStoreStockInfoBO);
        smcIntfSyncStoreStockAbilityReqBO.setKcInfo(smcIntfStoreStockInfoBOS);
        return smcIntfSyncStoreStockAbilityReqBO;
    }

    /**
     * 功能描述:根据仓库id获取店铺id
     *
     * @param: [storehouseId]
     * @return: java.lang.Long
     */
    private Long qryShopIdByStorehouseId(Long storehouseId) {
        ShopStorehouseRelPO po = new ShopStorehouseRelPO();
        po.setStatus("0");
        po.setStorehouseId(storehouseId);
        ShopStorehouseRelPO shopRelResult = shopStorehouseRelMapper.getModelBy(po);
        if (shopRelResult != null) {
            return shopRelResult.getShopId();
        }
        return null;
    }

    /**
     * 组装同步中台库存数接口参数的商品参数列表
     *
     * @param smcBillSkuBOList 传入的商品信息列表
     * @return 商品参数列表
     */
    List<SmcIntfSpInfoBO> dealSyncSkuParam(List<SmcBillSkuBO> smcBillSkuBOList) {

        List<SmcIntfSpInfoBO> smcIntfSpInfoBOS = new ArrayList<>();
        Map<Long, SkuInfoBySkuIdBO> skuMap = new HashMap<>();
        // Lines are grouped by SKU id. For example, two lines of SKU 7 with quantities 2 and 3
        // become one entry with kcsl "5" that holds both lines' serial numbers.
        for (SmcBillSkuBO bo : smcBillSkuBOList) {
            if (skuMap.containsKey(bo.getSkuId())) {
                SkuInfoBySkuIdBO skuInfoBySkuIdBO = skuMap.get(bo.getSkuId());
                // 如果skuId已存在，累加数量
                Long num = Long.parseLong(skuInfoBySkuIdBO.getKcsl()) + bo.getBillDetailNum();
                skuInfoBySkuIdBO.setKcsl(num + "");

                if (!StringUtils.isBlank(bo.getImsi())) {
                    // 如果有串号，则继续设置串号
                    List<SmcIntfChInfoBO> chInfoBOS = skuInfoBySkuIdBO.getChInfo();
                    SmcIntfChInfoBO chInfoBO = new SmcIntfChInfoBO();
                    chInfoBO.setCh(bo.getImsi() + "");
                    chInfoBOS.add(chInfoBO);
                }
            } else {
                SkuInfoBySkuIdBO newSkuBO = new SkuInfoBySkuIdBO();
                newSkuBO.setSkuId(bo.getSkuId());
                newSkuBO.setKcsl(bo.getBillDetailNum() + "");
                List<SmcIntfChInfoBO> chInfoBOS = new ArrayList<>();
                // Blank serials are skipped, so an SKU whose first line has no serial starts with
                // an empty, non-null list that later lines may extend.
                if (!StringUtils.isBlank(bo.getImsi())) {
                    SmcIntfChInfoBO chBO = new SmcIntfChInfoBO();
                    chBO.setCh(bo.getImsi().toString());
                    chInfoBOS.add(chBO);
                }
                newSkuBO.setChInfo(chInfoBOS);
                skuMap.put(bo.getSkuId(), newSkuBO);
            }
        }
        List<Long> skuIdList = new ArrayList<>();

        skuMap.forEach((k, v) -> {
            skuIdList.add(v.getSkuId());
        });

        // 根据skuid查询sku信息，包括是否有串号
        SmcIntfSelectSkuAndSupListReqBO selSkuReq = new SmcIntfSelectSkuAndSupListReqBO();
        selSkuReq.setSkuIds(skuIdList);
        // Page size equals the number of distinct SKUs, so every requested SKU fits on the single
        // page that is returned.
        selSkuReq.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO selSkuRsp = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selSkuReq);
        // With no response the result is an empty list, so the sync request carries no goods.
        if (selSkuRsp != null) {
            List<SmcSelectSkuAndSupListRspBO> selSkuList = selSkuRsp.getRows();
            // Only SKUs found in the response rows are emitted, and their order follows the
            // HashMap, not the order of the bill lines.
            skuMap.forEach((k, v) -> {
                selSkuList.forEach((item) -> {
                    if (v.getSkuId().equals(item.getSkuId())) {
                        SmcIntfSpInfoBO bo = new SmcIntfSpInfoBO();
                        // Any flag other than "1", including null, maps to haveCh "2".
                        if ("1".equals(item.getHasSerialNumber())) {
                            bo.setHaveCh("1");
                        } else {
                            bo.setHaveCh("2");
                        }

                        // Serial numbers are attached only to serialised SKUs. For the other SKUs
                        // the collected serials are not sent.
                        if ("1".equals(bo.getHaveCh()) && v.getChInfo() != null) {
                            // 有串号的商品，还需设置串号
                            bo.setChInfo(v.getChInfo());
                        }
                        bo.setSkuId(v.getSkuId() + "");
                        bo.setKcsl(v.getKcsl());
                        smcIntfSpInfoBOS.add(bo);
                    }
                });
            });
        }

        return smcIntfSpInfoBOS;
    }
}
