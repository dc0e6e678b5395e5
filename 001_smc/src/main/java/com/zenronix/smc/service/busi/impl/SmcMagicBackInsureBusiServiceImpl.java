/*
 * Confirms an after-sales return bill: a rejection only records the new state and notifies the
 * order service, while an approval first books the returned goods into stock. checkStock loads the
 * bill's detail lines and resolves their SKUs through getGoods. On approval it hands the lines to
 * queryStock, which changes stock counts line by line, stores serial-numbered instances and IMSI
 * index rows through insertInstances, and then pushes the count changes to the Redis stock
 * service. syncOrder makes two order-service calls in a fixed order, and update writes the bill's
 * state, operator and time. Calls share no state beyond the injected services.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.ordunr.ability.UnrOrdAfterServConfirmAbilityService;
import com.zenronix.ordunr.ability.UnrOrdAfterServShipAbilityService;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAbilityReqBO;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAbilityRspBO;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAddrAbilityReqBO;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAddrAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.sys.SmcIntfChInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfSpInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfStoreStockInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcMagicBackInsureBusiService;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ClassName:SmcMagicBackInsureBusiServiceImpl
 * 售后实例入库
 *
 **/
@Service
public class SmcMagicBackInsureBusiServiceImpl implements SmcMagicBackInsureBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcMagicBackInsureBusiServiceImpl.class);

    /**
     * Used only by update to write the change object's state, operator and time.
     */
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    /**
     * Reads a bill's detail lines by object id; both branches of checkStock depend on it.
     */
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    /**
     * Commodity lookup behind getGoods, which turns its rows into a map keyed by SKU id.
     */
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;

    /**
     * Redis stock count service, called once per approved bill at the end of queryStock.
     */
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    /**
     * Changes the stock count of one detail line; its response says whether a new stock record was
     * created or which existing stock id was used.
     */
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;
    /**
     * Checks whether an IMSI already has an instance, and batch-inserts the new instances.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    /**
     * Stores one IMSI-to-storehouse index row for each detail line that has an IMSI.
     */
    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;
    /**
     * First of the two order calls in syncOrder; it carries the approval flag, remark, supplier
     * number and courier fields.
     */
    @Autowired
    private UnrOrdAfterServShipAbilityService unrOrdAfterServShipAbilityService;
    /**
     * Second order call in syncOrder; it runs only after the first one returns "0000".
     */
    @Autowired
    private UnrOrdAfterServConfirmAbilityService unrOrdAfterServConfirmAbilityService;

    /**
     * Dispatches on the requested object state. "05" (rejected) and "02" (approved) are handled,
     * and any other state changes nothing but still returns code "0000" with the success text.
     */
    @Override
    public SmcRspBaseBO checkStock(SmcMagicQueryReqBO reqBO) {
        SmcRspBaseBO result = new SmcRspBaseBO();
        log.debug("更新单据");
        // The rejection path writes the state first and then notifies the order service. If the
        // order call fails, the rejected state has already been written by the time the exception
        // leaves.
        if ("05".equals(reqBO.getObjectState())) {//驳回的只更新状态
            log.debug("驳回的只更新状态");
            update(reqBO);
            List<Long> objId = new ArrayList<>();
            objId.add(reqBO.getObjectId());
            BillDetailInfoPO bill = new BillDetailInfoPO();
            bill.setObjectIds(objId);
            //查询单据明细
            List<BillDetailInfoPO> billList = billDetailInfoMapper.getList(bill);
            // The shop id stays 0 when the bill has no detail lines or the commodity service does
            // not return the first line's sku, and the order is then sent with supplier "0".
            Long shopId = 0L;
            List<Long> skuids = new ArrayList<>();
            if (!CollectionUtils.isEmpty(billList)) {
                for (BillDetailInfoPO bi : billList) {
                    skuids.add(bi.getSkuId());
                }
                log.debug("查询sku信息");
                Map<Long, SmcSelectSkuAndSupListRspBO> skuMap = getGoods(skuids);
                Long skuId = billList.get(0).getSkuId();
                // Only the first detail line decides the shop. With lines for SKUs 11 and 12 and a
                // lookup that returns only SKU 12, the map has no key 11, so shopId stays 0.
                if (skuMap.containsKey(skuId)) shopId = skuMap.get(skuId).getShopId();
            }
            UnrOrdAfterServConfirmAddrAbilityReqBO order = new UnrOrdAfterServConfirmAddrAbilityReqBO();
            order.setOrderId(reqBO.getOrderId());
            // Approval flag "0" marks a rejection, while the approval branch sends "1".
            order.setApprovalFlag("0");
            order.setApprovalRemark(reqBO.getRemark());
            order.setSupNo(shopId.toString());
            order.setOutShipSn("0");
            order.setmUserId(reqBO.getmUserId());
            syncOrder(order);
        } else if ("02".equals(reqBO.getObjectState())) {
            log.debug("同意了，要执行入库操作");
            List<Long> objId = new ArrayList<>();
            objId.add(reqBO.getObjectId());
            BillDetailInfoPO bill = new BillDetailInfoPO();
            bill.setObjectIds(objId);
            log.debug("查询单据详情");
            List<BillDetailInfoPO> billList = billDetailInfoMapper.getList(bill);
            List<Long> skuids = new ArrayList<>();
            // An approved bill with no detail lines is refused before any stock is touched.
            if (CollectionUtils.isEmpty(billList)) throw new SmcBusinessException("8888", "未查到单据明细");
            for (BillDetailInfoPO bi : billList) {
                skuids.add(bi.getSkuId());
            }
            log.debug("查询sku信息");
            Map<Long, SmcSelectSkuAndSupListRspBO> skuMap = getGoods(skuids);

            List<SmcSelectSkuAndSupListRspBO> billLists = new ArrayList<>();
            // The storehouse comes from the first detail line and is applied to every line of the
            // bill.
            Long storeHousId = billList.get(0).getStorehouseId();
            Long shopId = 0L;
            for (BillDetailInfoPO bi : billList) {
                if (skuMap.containsKey(bi.getSkuId())) {
                    // Every resolved line overwrites shopId, so the last line's shop is used.
                    // Lines for shops 7 then 9 send supplier "9".
                    shopId = skuMap.get(bi.getSkuId()).getShopId();
                    SmcSelectSkuAndSupListRspBO line = new SmcSelectSkuAndSupListRspBO();
                    // Each detail line gets its own copy of the SKU data, so two lines of one SKU
                    // can carry different counts and IMSIs.
                    BeanUtils.copyProperties(skuMap.get(bi.getSkuId()), line);
                    line.setChangCount(bi.getBillDetailNum());
                    line.setImsi(bi.getImsi());
                    billLists.add(line);
                } else {
                    // A single unresolved SKU stops the whole approval, so queryStock only ever
                    // receives lines that all resolved.
                    throw new SmcBusinessException("8888", bi.getMaterialCode() + "没查到商品");
                }
            }

            // Any failure inside queryStock comes back as code "8888" with the original message. A
            // stock-service failure with code "9001" therefore reaches the caller as "8888".
            try {
                queryStock(storeHousId, billLists, reqBO.getObjectId(), shopId);
            } catch (Exception e) {
                e.printStackTrace();
                throw new SmcBusinessException("8888", e.getMessage());
            }
            UnrOrdAfterServConfirmAddrAbilityReqBO order = new UnrOrdAfterServConfirmAddrAbilityReqBO();
            order.setOrderId(reqBO.getOrderId());
            order.setApprovalFlag("1");
            order.setApprovalRemark(reqBO.getRemark());
            order.setSupNo(shopId.toString());
            order.setOutShipSn("0");
            order.setmUserId(reqBO.getmUserId());
            syncOrder(order);
            update(reqBO);
        }
        result.setRespCode("0000");
        result.setRespDesc("退货入库确认成功");
        return result;
    }

    /**
     * 同步订单
     *
     * @param reqBO
     */
    public void syncOrder(UnrOrdAfterServConfirmAddrAbilityReqBO reqBO) {
        // Runs the first order call, checks it, then runs the second. A non-"0000" code from
        // either call throws with that call's description, so the second call never runs after the
        // first one fails.
        log.info("同步订单入参" + JSONObject.toJSONString(reqBO));
        // The courier id and name are fixed values set here for every request, whatever the caller
        // filled in.
        reqBO.setOutShipCompanyId("shunfeng");
        reqBO.setOutShipCompanyName("shunfeng");
        UnrOrdAfterServConfirmAddrAbilityRspBO res = unrOrdAfterServShipAbilityService.ordAfterServCustConfirm(reqBO);
        if (!"0000".equals(res.getRespCode())) {
            throw new SmcBusinessException("8888", res.getRespDesc());
        } else {
            log.info("订单返回：" + JSONObject.toJSONString(res));
        }

        UnrOrdAfterServConfirmAbilityReqBO bo = new UnrOrdAfterServConfirmAbilityReqBO();
        bo.setOrderId(reqBO.getOrderId());
        // The user id is converted with toString, so the request must carry a non-null mUserId.
        bo.setUserId(reqBO.getmUserId().toString());
        bo.setSupNo(reqBO.getSupNo());
        log.info("同步订单入参" + JSONObject.toJSONString(bo));
        UnrOrdAfterServConfirmAbilityRspBO result = unrOrdAfterServConfirmAbilityService.ordAfterServConfirm(bo);
        if (!"0000".equals(result.getRespCode())) {
            throw new SmcBusinessException("8888", result.getRespDesc());
        } else {
            log.info("订单返回：" + JSONObject.toJSONString(result));
        }
    }

    /**
     * 查询商品信息
     *
     * @param skuids
     * @return
     */
    public Map<Long, SmcSelectSkuAndSupListRspBO> getGoods(List<Long> skuids) {
        // Returns SKU id to commodity row. The map is empty when the service returns no rows,
        // missing SKUs have no key, and if two rows share a SKU id the later row wins. Callers
        // test containsKey before reading.
        Map<Long, SmcSelectSkuAndSupListRspBO> map = new HashMap<>();
        SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        selectSkuAndSupListReqBO.setSkuIds(skuids);
        SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
        if (!CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
            for (SmcSelectSkuAndSupListRspBO good : selectSkuAndSupListRspBO.getRows()) {
                map.put(good.getSkuId(), good);
            }
        }
        return map;
    }

    /**
     * 更新变化单状态
     *
     * @param reqBO
     */
    public void update(SmcMagicQueryReqBO reqBO) {
        // Only the fields set here are changed, on the change object whose id matches the
        // request's objectId. The operator name, operator id and new state all come from the
        // request.
        StockChangeObjectPO set = new StockChangeObjectPO();
        set.setUpdateOperName(reqBO.getmLoginName());
        set.setUpdateOperId(reqBO.getmUserId());
        set.setObjectState(reqBO.getObjectState());
        set.setUpdateTime(new Date());
        //条件
        StockChangeObjectPO where = new StockChangeObjectPO();
        where.setObjectId(reqBO.getObjectId());
        stockChangeObjectMapper.updateBy(set, where);
    }

    /**
     * 执行入库：更新库存、入库串码并同步redis库存
     *
     * @param storeHouseId
     * @param goods
     * @param onjId
     * @param shopId
     */
    public void queryStock(Long storeHouseId, List<SmcSelectSkuAndSupListRspBO> goods, Long onjId, Long shopId) {

        Map<Long, List<SmcSelectSkuAndSupListRspBO>> goodsMap = new HashMap<>();
        for (SmcSelectSkuAndSupListRspBO good : goods) {
            if (goodsMap.containsKey(good.getSkuId())) {
                goodsMap.get(good.getSkuId()).add(good);
            } else {
                List<SmcSelectSkuAndSupListRspBO> list = new ArrayList<>();
                list.add(good);
                goodsMap.put(good.getSkuId(), list);
            }
        }

        //调用库存变化原子接口
        log.debug("同步新库存");
        // Holds the stock record created by the atom service, keyed by SKU; only the first new
        // record seen for a SKU is kept.
        Map<Long, StockInfoPO> stockInfoBONewMap = new HashMap<>();
        // Holds the existing stock id per SKU; a later line of the same SKU overwrites an earlier
        // entry.
        Map<Long, Long> stockInfoBOOldMap = new HashedMap();
        // One stock-count change per detail line, so two lines of one SKU make two calls. Any
        // non-"0000" response throws with the service's own code and description and stops the
        // remaining lines.
        for (SmcSelectSkuAndSupListRspBO sku : goods) {
            SmcStockNumChngAtomReqBO stockNumChngAtomReqBO = assemblingAtomReq(storeHouseId, sku);
            SmcStockNumChngAtomRspBO stockNumChngAtomRspBO = smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
            if (stockNumChngAtomRspBO != null && !"0000".equals(stockNumChngAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(), stockNumChngAtomRspBO.getRespDesc());
            } else {
                if (stockNumChngAtomRspBO.getStockInfoPO() != null) {//新建的库存
                    StockInfoPO stockInfoPO = stockNumChngAtomRspBO.getStockInfoPO();
                    if (!stockInfoBONewMap.containsKey(stockInfoPO.getSkuId())) stockInfoBONewMap.put(stockInfoPO.getSkuId(), stockInfoPO);
                } else {
                    if (stockNumChngAtomRspBO.getStockId() != null) stockInfoBOOldMap.put(sku.getSkuId(), stockNumChngAtomRspBO.getStockId());
                }
            }
        }

        //入库串码
        insertInstances(stockInfoBONewMap, stockInfoBOOldMap, goods, storeHouseId, shopId, onjId);

        //调用redis库存数量原子接口
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        String changType = "4";//售后入库
        // The bill id is sent as a string, for example 42L becomes "42".
        redisAtomReqBO.setObjectId(onjId + "");
        redisAtomReqBO.setObjectType(changType);
        redisAtomReqBO.setStorehouseId(storeHouseId);

        List<RedisSkuInfoBO> redisList = new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO item : goods) {
            RedisSkuInfoBO bo = new RedisSkuInfoBO();
            SmcStockInfoBO info = new SmcStockInfoBO();
            bo.setOperNum(item.getChangCount());//变化数量
            bo.setSkuId(item.getSkuId());
            bo.setNegativeFlag(item.getAllowNegativeStock());//负库存标记
            bo.setSupplierId(item.getVendorId());
            // Only SKUs that got a new stock record carry full stock details to Redis; the other
            // SKUs send only their count, negative-stock flag and supplier.
            if (stockInfoBONewMap.containsKey(item.getSkuId())) {//新建的库存
                BeanUtils.copyProperties(stockInfoBONewMap.get(item.getSkuId()), info);
                bo.setSmcStockInfoBO(info);
            }
            redisList.add(bo);
        }
        redisAtomReqBO.setRedisSkuInfoBOS(redisList);
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_IN_STOCK);
        // Redis errors and non-"0000" codes are only logged. The stock counts and instances
        // written above stay, and checkStock goes on to the order sync.
        try {
            log.debug("同步新库存入参" + JSONObject.toJSONString(redisAtomReqBO));
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
                log.error("单据" + onjId + "同步redis失败:" + redisAtomRspBO.getRespDesc());
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("单据" + onjId + "同步redis失败", e);
        }
    }

    /**
     * 组装库存同步参数
     *
     * @param shopId 店铺id
     * @param goods  商品信息
     * @param onjId  单据id
     * @return
     */
    private SmcIntfSyncStoreStockAbilityReqBO assemblingSyncParam(Long shopId, List<SmcSelectSkuAndSupListRspBO> goods, Long onjId) {
        // Builds a stock sync request with one store entry, using shopId both as mdID (as a
        // string) and as shopId, and the SKU block from dealSyncSkuParam.
        SmcIntfSyncStoreStockAbilityReqBO syncReqBO = new SmcIntfSyncStoreStockAbilityReqBO();
        syncReqBO.setCzType("1");//1.寄卖调拨/其他原因入库；2.采购原因出库
        // The operation id is the bill id followed by a random number from 1000 to 2000.
        // Math.random() gives [0,1), so adding 1 and multiplying by 1000 gives [1000,2000), and
        // rounding can reach 2000. For bill 42 this gives something like "421537".
        syncReqBO.setOperID(onjId + "" + Math.round(((Math.random() + 1) * 1000)));
        List<SmcIntfStoreStockInfoBO> smcIntfStoreStockInfoBOS = new ArrayList<>();
        SmcIntfStoreStockInfoBO smcIntfStoreStockInfoBO = new SmcIntfStoreStockInfoBO();
        smcIntfStoreStockInfoBO.setMdID(shopId + "");
        smcIntfStoreStockInfoBO.setShopId(shopId);
        List<SmcIntfSpInfoBO> smcIntfSpInfoBOS = dealSyncSkuParam(goods);
        smcIntfStoreStockInfoBO.setSpInfo(smcIntfSpInfoBOS);
        smcIntfStoreStockInfoBOS.add(smcIntfStoreStockInfoBO);
        syncReqBO.setKcInfo(smcIntfStoreStockInfoBOS);
        return syncReqBO;
    }

    /**
     * 组装库存变化原子接口入参
     *
     * @param storeHouseId
     * @param goods
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(Long storeHouseId, SmcSelectSkuAndSupListRspBO goods) {
        // Each line becomes its own count request with storehouse, SKU, material code,
        // negative-stock flag and IMSI. The count itself is not set here.
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(storeHouseId);
        stockInfoBO.setSkuId(goods.getSkuId());
        stockInfoBO.setMaterialCode(goods.getMaterialId());
        stockInfoBO.setNegativeFlag(goods.getAllowNegativeStock());
        stockInfoBO.setImsi(goods.getImsi());
        stockInfoBO.setStatus("1");                             //仓库默认“1”可用
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }

    /**
     * 处理sku参数信息
     *
     * @param goods
     * @return
     */
    public List<SmcIntfSpInfoBO> dealSyncSkuParam(List<SmcSelectSkuAndSupListRspBO> goods) {
        // Builds a single SKU entry whose SKU id, serial-number flag and quantity come from the
        // first element only, so the list must not be empty. The IMSIs are collected from every
        // element.
        List<SmcIntfSpInfoBO> list = new ArrayList<>();
        SmcIntfSpInfoBO bo = new SmcIntfSpInfoBO();//保存sku信息
        // Only "1" maps to "1". Any other value, including "0" or null, maps to "2".
        String havcCh = "1".equals(goods.get(0).getHasSerialNumber()) ? "1" : "2";//是否为有串码商品1是，2否
        bo.setHaveCh(havcCh);
        bo.setKcsl(goods.get(0).getChangCount() + "");
        bo.setSkuId(goods.get(0).getSkuId() + "");
        List<SmcIntfChInfoBO> imsis = new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO ch : goods) {
            // Elements with a null IMSI are skipped, so a list without serial numbers sends an
            // empty IMSI list.
            if (null != ch.getImsi()) {
                SmcIntfChInfoBO imsi = new SmcIntfChInfoBO();
                imsi.setCh(ch.getImsi());
                imsis.add(imsi);
            }
        }
        bo.setChInfo(imsis);//串码信息
        list.add(bo);
        return list;
    }

    /**
     * 插入库存实例表
     */
    public void insertInstances(Map<Long, StockInfoPO> stockInfoBONewMap, Map<Long, Long> stockInfoBOOldMap,
                                List<SmcSelectSkuAndSupListRspBO> skuList, Long storeHoustId, Long shopId, Long objId) {
        // Each line is validated before it is turned into instances. If any line fails, nothing
        // from this method is written, because both batch inserts come after the loop.
        List<StockInstancePO> stockInstancePOList = new ArrayList<>();
        if (skuList != null && skuList.size() > 0) {
            List<ImsiStoreIndexBO> imsiStoreIndexBOS = new ArrayList<>();
            //根据商品类型，数量，串码，是否有串码，是否负库存，负库存可卖数-负变化数量
            for (SmcSelectSkuAndSupListRspBO smcBillSkuBO : skuList) {
                // A line marked as negative-stock ("1") must not carry an IMSI. For example, flag
                // "1" with an IMSI present fails here.
                if ("1".equals(smcBillSkuBO.getAllowNegativeStock()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi()))
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialId() + "]信息不准确，入库失败");
                // A line with serial numbers (flag "1") must carry an IMSI. Lines whose serial
                // flag is neither "1" nor "0" skip both serial checks.
                if ("1".equals(smcBillSkuBO.getHasSerialNumber()) && StringUtils.isEmpty(smcBillSkuBO.getImsi()))
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialId() + "]为有串码商品但是串码为空，入库失败");
                if ("0".equals(smcBillSkuBO.getHasSerialNumber()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi()))
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialId() + "]为无串码商品但是串码不为空，入库失败");
                // Instances are created only for lines with an IMSI that are not negative-stock.
                // Lines without an IMSI change only the counts made earlier.
                if (!"1".equals(smcBillSkuBO.getAllowNegativeStock()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi())) {//不是负库存商品
                    // One instance is built per unit of the line's change count, and each one
                    // reuses the line's IMSI. A count of 0 or less builds none.
                    for (int i = 0; i < smcBillSkuBO.getChangCount(); i++) {//变化数量
                        //判断串码是否已存在
                        StockInstancePO imsiQry = new StockInstancePO();
                        imsiQry.setImsi(smcBillSkuBO.getImsi());
                        // The IMSI is checked against stored instances only; instances built
                        // earlier in this same call are not yet in the table.
                        StockInstancePO imsiResult = stockInstanceMapper.getModelBy(imsiQry);
                        if (imsiResult != null) {
                            throw new SmcBusinessException("8888", "串码[" + smcBillSkuBO.getImsi() + "]已存在，入库失败");
                        }
                        StockInstancePO stockInstancePO = new StockInstancePO();
                        // Every instance gets a fresh snowflake id, so the batch needs no ids from
                        // the database.
                        stockInstancePO.setId(TkSnowFlakeUtils.nextId());
                        stockInstancePO.setStorehouseId(storeHoustId); //仓库id
                        stockInstancePO.setSkuId(smcBillSkuBO.getSkuId()); //sku_id
                        stockInstancePO.setRfid("");
                        stockInstancePO.setQrCode("");
                        stockInstancePO.setMaterialCode(smcBillSkuBO.getMaterialId());
                        stockInstancePO.setStatus("01"); //默认为01,可销售
                        stockInstancePO.setSaleFlag("1");
                        // A stock record created in this call wins over an existing stock id. If
                        // the SKU is in neither map, the instance is inserted without a stock id.
                        if (stockInfoBONewMap.containsKey(smcBillSkuBO.getSkuId())) {
                            stockInstancePO.setStockId(stockInfoBONewMap.get(smcBillSkuBO.getSkuId()).getStockId()); //库存id
                        } else if (stockInfoBOOldMap.containsKey(smcBillSkuBO.getSkuId())) {
                            stockInstancePO.setStockId(stockInfoBOOldMap.get(smcBillSkuBO.getSkuId())); //库存id
                        }
                        stockInstancePO.setImsi(smcBillSkuBO.getImsi());//串码
                        // Each instance records this bill's id and object type "12", which ties it
                        // to the bill it came in with.
                        stockInstancePO.setObjectId(objId);//单据id
                        stockInstancePO.setObjectType("12");
                        stockInstancePOList.add(stockInstancePO);
                    }
                }
                // Every line with a non-blank IMSI gets an index row, whatever its count. Because
                // of the checks above, this is reached only by lines that are not negative-stock.
                if (!StringUtils.isBlank(smcBillSkuBO.getImsi())) {
                    ImsiStoreIndexBO bo = new ImsiStoreIndexBO();
                    bo.setImsi(smcBillSkuBO.getImsi());
                    bo.setStorehouseId(storeHoustId);
                    imsiStoreIndexBOS.add(bo);
                }
            }
            // The batch insert runs only when instances were built. Its failure is logged with the
            // cause and rethrown as "8888" with a fixed message.
            if (stockInstancePOList.size() > 0) {
                try {
                    stockInstanceMapper.insertBatch(stockInstancePOList);
                } catch (Exception e) {
                    log.error("插入库存实例表异常", e);
                    throw new SmcBusinessException("8888", "插入库存实例表异常");
                }
            }
            // The index rows are inserted after the instances. If this insert fails, the instance
            // insert above has already been attempted, and the caller receives a separate "8888"
            // message.
            if (!CollectionUtils.isEmpty(imsiStoreIndexBOS)) {
                List<ImsiStoreIndexPO> imsiIndexPOList = new ArrayList<>();
                for (ImsiStoreIndexBO bo : imsiStoreIndexBOS) {
                    ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
                    imsiStoreIndexPO.setStorehouseId(bo.getStorehouseId());
                    imsiStoreIndexPO.setImsi(bo.getImsi());
                    imsiStoreIndexPO.setId(TkSnowFlakeUtils.nextId());
                    imsiIndexPOList.add(imsiStoreIndexPO);
                }
                try {
                    imsiStoreIndexMapper.insertBatch(imsiIndexPOList);
                } catch (Exception e) {
                    log.error("批量保存串码索引表异常", e);
                    throw new SmcBusinessException("8888", "入库保存串码索引表失败");
                }
            }
        }
    }
}
