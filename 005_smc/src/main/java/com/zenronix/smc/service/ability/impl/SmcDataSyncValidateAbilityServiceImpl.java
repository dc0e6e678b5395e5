/*
 * Checks, before a data sync, that every SKU in a request can be tied to a storehouse, then
 * delegates the instance check to the atom service and turns every outcome into an SmcRspBaseBO
 * instead of an exception. validate() first rejects an empty SKU list. It then calls initParams(),
 * which fills in missing storehouse ids on the request's own SKU objects using two static helpers
 * of SmcLockStockBusiServiceImpl. Only after that does it send the now-completed SKU list to
 * checkSkuInstance. Business exceptions keep their code and message, and any other exception
 * becomes code 8888.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcDataSyncValidateAbilityService;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcDataSyncValidateReqBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;
import com.zenronix.smc.api.common.bo.SmcSerialNumInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;
import com.zenronix.smc.service.busi.impl.SmcLockStockBusiServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 数据同步前校验
 *
 */
@HSFProvider(serviceInterface = SmcDataSyncValidateAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "XLS_DEV")
public class SmcDataSyncValidateAbilityServiceImpl implements SmcDataSyncValidateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcDataSyncValidateAbilityServiceImpl.class);

    @Autowired
    private SmcCheckSkuInstOutAtomService smcCheckSkuInstOutAtomService;

    @Override
    public SmcRspBaseBO validate(SmcDataSyncValidateReqBO smcStockSyncBySaleReqBO) {
        // An empty SKU list is reported as a 0001 response rather than thrown.
        if (CollectionUtils.isEmpty(smcStockSyncBySaleReqBO.getSkuList())) {
            log.error("商品信息为空");
            return new SmcRspBaseBO("0001", "商品信息为空");
        }

        SmcCheckSkuInstOutAtomRspBO smcCheckSkuInstOutAtomRspBO;
        try {
            initParams(smcStockSyncBySaleReqBO);
            SmcCheckSkuInstOutAtomReqBO smcCheckSkuInstOutAtomReqBO = new SmcCheckSkuInstOutAtomReqBO();
            smcCheckSkuInstOutAtomReqBO.setSkuList(smcStockSyncBySaleReqBO.getSkuList());
            // The SKU list passed on is the same list initParams just updated, so the atom service
            // sees the storehouse ids and negative flags set there.
            smcCheckSkuInstOutAtomRspBO = smcCheckSkuInstOutAtomService.checkSkuInstance(smcCheckSkuInstOutAtomReqBO);
        } catch (SmcBusinessException e) {
            // This also catches the 18001 thrown by initParams when a SKU has no storehouse,
            // returning that code and message.
            return new SmcRspBaseBO(e.getMsgCode(), e.getMessage());
        } catch (Exception e) {
            log.error("校验库存异常：" + e.getMessage());
            return new SmcRspBaseBO("8888", "校验异常");
        }
        // On success, the atom service's own code and description are passed through unchanged.
        return new SmcRspBaseBO(smcCheckSkuInstOutAtomRspBO.getRespCode(), smcCheckSkuInstOutAtomRspBO.getRespDesc());

    }

    private void initParams(SmcDataSyncValidateReqBO smcStockSyncBySaleReqBO) {
        List<Long> skuIdList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> spList = new ArrayList<>();
        List<String> imsiList = new ArrayList<>();
        List<SmcSaleGoodsInfoBO> spList2 = new ArrayList<>();
        // Holds only the request's shop id, in the list form the first helper takes.
        List<Long> shopList = new ArrayList<>(1);
        shopList.add(smcStockSyncBySaleReqBO.getShopId());
        for (SmcBillSkuBO bo: smcStockSyncBySaleReqBO.getSkuList()) {
            SmcSaleGoodsInfoBO sp = new SmcSaleGoodsInfoBO();
            sp.setSkuId(bo.getSkuId().toString());
            // SKUs that already have a storehouse id fall through both branches and are left
            // alone. Those without one are split by whether they carry an imsiList: without one
            // they go to spList and skuIdList; with one they go to spList2, with one chInfo entry
            // per list element.
            if (null == bo.getStorehouseId() && CollectionUtils.isEmpty(bo.getImsiList())) {
                spList.add(sp);
                skuIdList.add(bo.getSkuId());
            } else if (null == bo.getStorehouseId() && CollectionUtils.isNotEmpty(bo.getImsiList())) {
                spList2.add(sp);
                List<SmcSerialNumInfoBO> chInfo = new ArrayList<>();
                sp.setChInfo(chInfo);
                for (String imsi : bo.getImsiList()) {
                    // imsiList collects trimmed values, while each chInfo entry keeps the string
                    // exactly as given.
                    imsiList.add(imsi.trim());
                    SmcSerialNumInfoBO ch = new SmcSerialNumInfoBO();
                    ch.setCh(imsi);
                    chInfo.add(ch);
                }
            }
        }
        List<SmcSaleGoodsInfoBO> smcOnHandleSpLists = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(spList)) {
            // spList is added to the combined list after this call, so whatever storehouse data
            // the helper sets on those same objects is what the map below reads.
            SmcLockStockBusiServiceImpl.dealSpWhenNoHouseImsi(spList, skuIdList, shopList, smcStockSyncBySaleReqBO.getCzType(),null);
            smcOnHandleSpLists.addAll(spList);
        }
        if (CollectionUtils.isNotEmpty(spList2)) {
            // The helper's returned list, not spList2 itself, is what gets combined.
            smcOnHandleSpLists.addAll(SmcLockStockBusiServiceImpl.dealSpWhenNoHouseButImsi(spList2, imsiList,null));
        }
        // Keyed by numeric SKU id. Entries with a blank storehouse id are skipped, and if two
        // entries share a SKU id, the later one wins.
        Map<Long, SmcSaleGoodsInfoBO> skuhouseMap = new HashMap<>();
        for (SmcSaleGoodsInfoBO sp : smcOnHandleSpLists) {
            if (StringUtils.isBlank(sp.getStorehouseId())) {
                continue;
            }
            skuhouseMap.put(Long.valueOf(sp.getSkuId()), sp);
        }

        // Second pass over the request: each SKU without a storehouse must find one in the map, or
        // the method throws 18001 at the first such SKU. SKUs before that one have already been
        // updated.
        for (SmcBillSkuBO bo : smcStockSyncBySaleReqBO.getSkuList()) {
            if (null != bo.getStorehouseId()) {
                continue;
            }
            if (skuhouseMap.containsKey(bo.getSkuId()) && !StringUtils.isBlank(skuhouseMap.get(bo.getSkuId()).getStorehouseId())) {
                bo.setStorehouseId(Long.parseLong(skuhouseMap.get(bo.getSkuId()).getStorehouseId()));
                // The negative flag is copied only when the helper attached stock info; otherwise
                // the SKU keeps its existing flag.
                if (null != skuhouseMap.get(bo.getSkuId()).getSmcStockInfoBO()) {
                    bo.setNegativeFlag(skuhouseMap.get(bo.getSkuId()).getSmcStockInfoBO().getNegativeFlag());
                }
                continue;
            }
            log.error("未获取商品【" + bo.getSkuId() + "】仓库");
            throw new SmcBusinessException("18001", "未获取商品【" + bo.getSkuId() + "】仓库");
        }
    }

}
