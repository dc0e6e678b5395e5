/*
 * Applies a batch of per-shop stock changes. stockChange first maps each shop to its one
 * storehouse with getHouse and each requested material code to a SKU row with getGoods, then per
 * shop writes a change bill through addBill and pushes the quantities through queryStock. With
 * push type "1" the shop's whole unsold stock is taken out and the requested counts put back under
 * one bill; otherwise goods are split into inbound and outbound lists, each with its own bill, and
 * outbound lists are checked by checkStock first. The bill id returned by addBill becomes the
 * object id of the matching Redis request, whose failures are only logged.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcMagicListBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagieGoodsBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.sys.SmcIntfSpInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfStoreStockInfoBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ShopStorehouseRelPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcMagicStoreAddBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMagicStoreAddBusiServiceImpl implements SmcMagicStoreAddBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcMagicStoreAddBusiServiceImpl.class);

    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
    @Autowired
    private StockInfoMapper stockInfoMapper;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;




    /**
     * Returns a "0000" response only when every shop's lists went through; any failure throws, so
     * callers never see a non-success response object from here.
     */
    @Override
    public SmcRspBaseBO stockChange(SmcMagicStockAddReqBO reqBO) {
        SmcRspBaseBO result=new SmcRspBaseBO();
        // Both lookups run outside the try block, so their validation exceptions reach the caller
        // with their own codes; anything thrown inside the loop is replaced by code 18006.
        Map<Long,StockhouseInfoPO> houseMap=getHouse(reqBO);
        Map<Long,List<SmcSelectSkuAndSupListRspBO>> goodsMap=getGoods(reqBO);
        log.info("商品信息"+ JSONObject.toJSONString(goodsMap));
        try {
            for (Map.Entry<Long,List<SmcSelectSkuAndSupListRspBO>> bill:goodsMap.entrySet()) {
                 // Push type "1" ignores each good's change type: one bill covers the shop, the
                 // current unsold quantity of every SKU is removed, then the requested counts are
                 // added. Example: unsold 7, requested 3 sends an outbound Redis item of 7 and
                 // then an inbound item of 3, both under the same bill id.
                 if("1".equals(reqBO.getPushType())){
                    Long objId=addBill(houseMap.get(bill.getKey()),bill.getValue(),reqBO);
                    // Built from fresh stock rows before either change is pushed, so the outbound
                    // pass uses the quantities as they stood when the bill was written.
                    List<SmcSelectSkuAndSupListRspBO> delList=getStock(houseMap.get(bill.getKey()),bill.getValue());
                    queryStock(houseMap.get(bill.getKey()),delList,reqBO.getPushType(),false,objId);
                    queryStock(houseMap.get(bill.getKey()),bill.getValue(),reqBO.getPushType(),true,objId);
                }else {
                    List<SmcSelectSkuAndSupListRspBO> inHouse=new ArrayList<>();
                    List<SmcSelectSkuAndSupListRspBO> outHouse=new ArrayList<>();
                    // Goods whose change type is neither "1" nor "0" fall into neither list and
                    // are not changed at all.
                    for (SmcSelectSkuAndSupListRspBO goods:bill.getValue()) {
                        if ("1".equals(goods.getChangType())){
                            inHouse.add(goods);
                        }else if("0".equals(goods.getChangType())){
                            outHouse.add(goods);
                        }
                    }
                    if (!CollectionUtils.isEmpty(inHouse)){
                        Long objId=addBill(houseMap.get(bill.getKey()),inHouse,reqBO);
                        queryStock(houseMap.get(bill.getKey()),inHouse,reqBO.getPushType(),true,objId);
                    }
                    if (!CollectionUtils.isEmpty(outHouse)){
                        // Runs before the bill is written, so a shortfall stops this shop without
                        // leaving an outbound bill behind; bills already written for earlier shops
                        // or for this shop's inbound list are not undone here.
                        checkStock(outHouse,houseMap.get(bill.getKey()));
                        Long objId=addBill(houseMap.get(bill.getKey()),outHouse,reqBO);
                        queryStock(houseMap.get(bill.getKey()),outHouse,reqBO.getPushType(),false,objId);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            throw new SmcBusinessException("18006","自提柜库存变更失败！");
        }
        result.setRespCode("0000");
        result.setRespDesc("成功");
        return result;
    }

    /**
     * Throws code 8888 unless every outbound good has a stock row and asks for no more than that
     * row's unsold quantity; returns normally otherwise.
     */
    public void checkStock(List<SmcSelectSkuAndSupListRspBO> outHouse,StockhouseInfoPO house){
        Map<Long,StockInfoPO> stockMap=new HashMap<>();
        List<Long> skuIds = new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO good:outHouse){
            skuIds.add(good.getSkuId());
        }
        StockInfoPO record=new StockInfoPO();
        // A null house leaves the storehouse unset, so the stock lookup then filters only by SKU
        // and may match rows of other storehouses.
        if (house!=null){
            record.setStorehouseId(house.getStorehouseId());
        }
        record.setSkuIds(skuIds);
        List<StockInfoPO> stockList=stockInfoMapper.getList(record);
        if (!CollectionUtils.isEmpty(stockList)){
            for (StockInfoPO po:stockList) {
                // Only the first row returned for a SKU is used in the comparison.
                if (!stockMap.containsKey(po.getSkuId())){
                    stockMap.put(po.getSkuId(),po);
                }
            }
            for (SmcSelectSkuAndSupListRspBO good:outHouse) {
                if (stockMap.containsKey(good.getSkuId())){
                    // Example: unsold 5 with a change count of 5 passes, 6 throws; the message
                    // names the good's material id.
                    if (good.getChangCount()>stockMap.get(good.getSkuId()).getUnsaleNum()){
                        throw new SmcBusinessException("8888",good.getMaterialId()+"可用库存不足");
                    }
                }else {
                    throw new SmcBusinessException("8888",good.getMaterialId()+"没有库存记录");
                }
            }
        }else {
            throw new SmcBusinessException("8888","没有库存记录");
        }
    }


    /**
     * Returns copies of the goods whose change count is the SKU's current unsold quantity in this
     * storehouse; the house must be non-null, as its id is read directly.
     */
    public List<SmcSelectSkuAndSupListRspBO> getStock(StockhouseInfoPO house,List<SmcSelectSkuAndSupListRspBO> goods){
        List<SmcSelectSkuAndSupListRspBO> list=new ArrayList<>();
        Map<Long,StockInfoPO> stockMap=new HashMap<>();
        StockInfoPO record=new StockInfoPO();
        record.setStorehouseId(house.getStorehouseId());
        List<Long> skuIds = new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO good:goods){
            skuIds.add(good.getSkuId());
        }
        record.setSkuIds(skuIds);
        List<StockInfoPO> stockList=stockInfoMapper.getList(record);
        if (!CollectionUtils.isEmpty(stockList)){
            for (StockInfoPO po:stockList) {
                if (!stockMap.containsKey(po.getSkuId())){
                    stockMap.put(po.getSkuId(),po);
                }
            }
            for (SmcSelectSkuAndSupListRspBO item:goods
                 ) {
                SmcSelectSkuAndSupListRspBO bo=new SmcSelectSkuAndSupListRspBO();
                // Copying keeps the caller's list unchanged, which matters because stockChange
                // passes that same list, with its requested counts, to the inbound pass
                // afterwards.
                BeanUtils.copyProperties(item,bo);
                // A SKU without a stock row has nothing to take away and is left out.
                if (!stockMap.containsKey(item.getSkuId())){
                    continue;
                }
                // When no stock rows come back at all, the returned list is empty, and the
                // outbound pass then sends a Redis request with no items.
                bo.setChangCount(stockMap.get(item.getSkuId()).getUnsaleNum());
                list.add(bo);
            }
        }
        return list;
    }


    /**
     * Applies one list of goods to a storehouse: first the stock-change atom service per SKU,
     * which throws on any non-"0000" answer, then a single Redis request for the whole list
     * carrying the bill id.
     */
    public void queryStock(StockhouseInfoPO house,List<SmcSelectSkuAndSupListRspBO> goods,String pushType,Boolean isAdd,Long onjId){
        //查询新库存，同步redis
        log.debug("同步新库存");
        Map<Long,StockInfoPO> stockInfoBONewMap=new HashMap<>();
        SmcStockNumChngAtomRspBO stockNumChngAtomRspBO;
        for(SmcSelectSkuAndSupListRspBO sku:goods){
            // The per-SKU request carries storehouse, SKU, material code, negative flag and status
            // "1", but no quantity; quantities reach only the Redis request below.
            SmcStockNumChngAtomReqBO stockNumChngAtomReqBO=assemblingAtomReq(house,sku);
            stockNumChngAtomRspBO=smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
            if(stockNumChngAtomRspBO!=null&&!"0000".equals(stockNumChngAtomRspBO.getRespCode())){
                throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(), stockNumChngAtomRspBO.getRespDesc());
            }
            if(stockNumChngAtomRspBO.getStockInfoPO()!=null){
                StockInfoPO stockInfoPO=stockNumChngAtomRspBO.getStockInfoPO();
                // Keeps the first stock row returned per SKU, so a SKU listed twice gets the
                // snapshot from its first call.
                if (!stockInfoBONewMap.containsKey(stockInfoPO.getSkuId())){
                    stockInfoBONewMap.put(stockInfoPO.getSkuId(),stockInfoPO);
                }
            }
        }
        //redis操作 入库：4  出库：8
        SmcOperateStockNumRedisAtomRspBO redisAtomRspBO;
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();

        // isAdd picks both the Redis object type here and the deal stock type set further down, so
        // the two always agree.
        String changType=isAdd?"4":"8";
        redisAtomReqBO.setObjectId(onjId+"");
        redisAtomReqBO.setObjectType(changType);
        redisAtomReqBO.setStorehouseId(house.getStorehouseId());
        List<RedisSkuInfoBO> redisList=new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO item:goods
        ) {
            RedisSkuInfoBO bo=new RedisSkuInfoBO();
            SmcStockInfoBO info=new SmcStockInfoBO();
            // The change count is passed as it stands; for the outbound pass of push type "1" it
            // is the unsold quantity set by getStock.
            bo.setOperNum(item.getChangCount());
            bo.setSkuId(item.getSkuId());
            bo.setNegativeFlag(item.getAllowNegativeStock());
            bo.setSupplierId(item.getVendorId());
            // A SKU for which the atom service returned no stock row is still sent, just without a
            // stock snapshot.
            if (stockInfoBONewMap.containsKey(item.getSkuId())){
                BeanUtils.copyProperties(stockInfoBONewMap.get(item.getSkuId()),info);
                bo.setSmcStockInfoBO(info);
            }
            redisList.add(bo);
        }
        redisAtomReqBO.setRedisSkuInfoBOS(redisList);

        if("4".equals(changType)){
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_IN_STOCK);
        }else if("8".equals(changType) ){
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK);
        }
        // Redis errors, returned or thrown, are only logged, so the bill and the per-SKU changes
        // already made stay in place.
        try {
            log.debug("同步新库存入参"+JSONObject.toJSONString(redisAtomReqBO));
            redisAtomRspBO=smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if(redisAtomRspBO!=null){
                //仅记录redis异常日志
                if(!"0000".equals(redisAtomRspBO.getRespCode())){
                    log.error("单据"+onjId+"同步redis失败:"+redisAtomRspBO.getRespDesc());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            log.error("单据"+onjId+"同步redis失败", e);
        }
    }
    /**
     * Builds the per-SKU request from the house and one good; the house must be non-null, as its
     * id is read without a check.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(StockhouseInfoPO house,SmcSelectSkuAndSupListRspBO goods){
        SmcStockNumChngAtomReqBO atomReqBO=new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO =new StockInfoBO();
        stockInfoBO.setStorehouseId(house.getStorehouseId());
        stockInfoBO.setSkuId(goods.getSkuId());
        stockInfoBO.setMaterialCode(goods.getMaterialId());
        stockInfoBO.setNegativeFlag(goods.getAllowNegativeStock());
        stockInfoBO.setStatus("1");
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }

    /**
     * Builds a store stock sync request: operation type "1" for an addition and "2" otherwise, the
     * bill id as operation id, and the shop id used both as a string and as a number.
     */
    private SmcIntfSyncStoreStockAbilityReqBO assemblingSyncParam(ShopStorehouseRelPO house,List<SmcSelectSkuAndSupListRspBO> goods,Boolean isAdd,Long onjId){
        SmcIntfSyncStoreStockAbilityReqBO syncReqBO=new SmcIntfSyncStoreStockAbilityReqBO();
        if (isAdd){
            syncReqBO.setCzType("1");
        }else {
            syncReqBO.setCzType("2");
        }
        syncReqBO.setOperID(onjId+"");
        List<SmcIntfStoreStockInfoBO> smcIntfStoreStockInfoBOS=new ArrayList<>();
        // Exactly one store entry is built, holding every good of the list.
        SmcIntfStoreStockInfoBO smcIntfStoreStockInfoBO=new SmcIntfStoreStockInfoBO();
        smcIntfStoreStockInfoBO.setMdID(house.getShopId()+"");
        smcIntfStoreStockInfoBO.setShopId(house.getShopId());
        List<SmcIntfSpInfoBO> smcIntfSpInfoBOS=dealSyncSkuParam(goods);
        smcIntfStoreStockInfoBO.setSpInfo(smcIntfSpInfoBOS);
        smcIntfStoreStockInfoBOS.add(smcIntfStoreStockInfoBO);
        syncReqBO.setKcInfo(smcIntfStoreStockInfoBOS);
        return syncReqBO;
    }
    /**
     * Maps each good to a sync item with flag "2", its change count as text and its SKU id as
     * text, in input order.
     */
    public List<SmcIntfSpInfoBO> dealSyncSkuParam(List<SmcSelectSkuAndSupListRspBO> goods){
        List<SmcIntfSpInfoBO> list=new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO item:goods
             ) {
            SmcIntfSpInfoBO bo=new SmcIntfSpInfoBO();
            String havcCh="2";
            bo.setHaveCh(havcCh);
            bo.setKcsl(item.getChangCount()+"");
            bo.setSkuId(item.getSkuId().toString());
            list.add(bo);
        }
        return list;
    }
    /**
     * Writes one bill for the list and returns its id; any non-"0000" answer from the bill service
     * throws code 8888 with that service's description.
     */
    public Long addBill(StockhouseInfoPO house,List<SmcSelectSkuAndSupListRspBO> goods,SmcMagicStockAddReqBO reqBO){
        SmcAddBillInfoAtomReqBO atomReqBO=dealAtomReqParam(house,goods,reqBO);
        // The id is generated while building the request, so it is read from the request rather
        // than from the response.
        Long objId=atomReqBO.getStockChangeObjectBO().getObjectId();
        SmcAddBillInfoAtomRspBO atomRspBO=smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }
        return objId;
    }

    /**
     * Builds the bill header, the supplier extension and one detail row per good; goods must hold
     * at least one item, since the first item is read without a check.
     */
    private SmcAddBillInfoAtomReqBO dealAtomReqParam(StockhouseInfoPO house,List<SmcSelectSkuAndSupListRspBO> goods,SmcMagicStockAddReqBO reqBO){
        Long objectId= TkSnowFlakeUtils.nextId();
        // The first good decides the type for the whole bill: change type "1" gives "4" and
        // anything else "8". This holds in stockChange because each split list is all inbound or
        // all outbound.
        String changType="1".equals(goods.get(0).getChangType())?"4":"8";
        String remark="1".equals(goods.get(0).getChangType())?"自提柜入库":"自提柜出库";
        // Push type "1" overrides both, so a restore bill is type "11" whatever the goods' change
        // types are.
        if("1".equals(reqBO.getPushType())){
            changType="11";
            remark="自提柜复原";
        }
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        //单据信息入参
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(changType);
        // Back flag "1" gives state "01"; any other value, null included, gives "02".
        if ("1".equals(reqBO.getBackFlag())){
           stockChangeObjectBO.setObjectState("01");
        }else {
            stockChangeObjectBO.setObjectState("02");
        }
        stockChangeObjectBO.setRemark(remark);
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(house.getStorehouseId());
        //单据扩展信息入参。
        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        // The supplier of the first good is recorded for the whole bill, even if the list mixes
        // suppliers.
        billExtendInfoBO.setSupplierId(goods.get(0).getVendorId());
        billExtendInfoBO.setSupplierName(goods.get(0).getVendorName());
        billExtendInfoBO.setStorehouseId(house.getStorehouseId());
        //单据明细信息入参。
        List<SmcBillSkuBO> newSkuList= new ArrayList<>();
        for (SmcSelectSkuAndSupListRspBO item: goods) {
            SmcBillSkuBO skuBO = new SmcBillSkuBO();
            skuBO.setBillDetailNum(item.getChangCount());
            skuBO.setCountryId(item.getCountyCode());
            skuBO.setSkuId(item.getSkuId());
            skuBO.setImsiFlag(item.getHasSerialNumber());
            skuBO.setMaterialCode(item.getMaterialId());
            skuBO.setRemark(remark);
            skuBO.setNegativeFlag(item.getAllowNegativeStock());
            skuBO.setProvId(item.getProvinceCode());
            newSkuList.add(skuBO);
        }
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);
        atomReqBO.setBillDetailInfoBOList(newSkuList);

        return atomReqBO;
    }

    /**
     * Returns shop id to SKU rows, each row carrying the requested count and change type of its
     * material code; any unknown or repeated material throws.
     */
    public Map<Long,List<SmcSelectSkuAndSupListRspBO>> getGoods(SmcMagicStockAddReqBO reqBO){
        Map<Long,List<SmcSelectSkuAndSupListRspBO>> map=new HashMap<>();
        for (SmcMagicListBO list:reqBO.getList()) {
            // A shop id that is not a whole number throws NumberFormatException, before any
            // lookup.
            Long shopId=Long.parseLong(list.getShopId());
            List<String> materialIds= new ArrayList<>();
            Map<String,SmcMagieGoodsBO> countMap=new HashMap<>();
            for (SmcMagieGoodsBO good:list.getCommodityList()
                 ) {
                // For a code listed twice only its first line's count and type are kept, while the
                // code still appears twice in materialIds. Example: A with 2 and A with 5 gives
                // change count 2 and page size 2.
                if (!countMap.containsKey(good.getCode())){
                    countMap.put(good.getCode(),good);
                }
                materialIds.add(good.getCode());
            }
            SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO=new SmcIntfSelectSkuAndSupListReqBO();
            selectSkuAndSupListReqBO.setShopId(shopId);
            selectSkuAndSupListReqBO.setMaterialIds(materialIds);
            // The page size is set to the number of requested codes, duplicates included.
            selectSkuAndSupListReqBO.setPageSize(materialIds.size());
            SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupListRspBO=smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);
            if (CollectionUtils.isEmpty(selectSkuAndSupListRspBO.getRows())) {
                throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:当前移入门店[" + shopId + "]不存在物料为[" + materialIds + "]的商品");
            }
            Map<String,SmcSelectSkuAndSupListRspBO> goodsMap=new HashMap<>();
            for (SmcSelectSkuAndSupListRspBO good:selectSkuAndSupListRspBO.getRows()){
                // Two returned rows sharing a material code make the mapping ambiguous, so the
                // request is rejected with code 8888.
                if (!goodsMap.containsKey(good.getMaterialId())){
                    good.setChangCount(countMap.get(good.getMaterialId()).getCount());
                    good.setChangType(countMap.get(good.getMaterialId()).getChangeType());
                    goodsMap.put(good.getMaterialId(),good);
                }else {
                    log.debug("重复的sku:"+good.getSkuId());
                    throw new SmcBusinessException("8888", good.getMaterialId() + "在"+good.getShopId()+"门店重复");
                }
            }
            // The service may return fewer rows than requested; every requested code must have a
            // row, or the first missing one is named in the error.
            for (String mate:materialIds) {
                if (!goodsMap.containsKey(mate)){
                    throw new SmcBusinessException("18001", "流程校验失败-机构下商品不存在:当前移入门店[" + shopId + "]不存在物料为[" + mate + "]的商品");
                }
            }
            // When the same shop appears in several entries, each entry is still looked up and
            // validated, but only the first entry's rows are kept.
            if (!map.containsKey(shopId)){
                map.put(shopId,selectSkuAndSupListRspBO.getRows());
            }
        }
        log.debug("变更库存的map:"+JSONObject.toJSONString(map));
        return map;
    }
    /**
     * Returns one storehouse per requested shop, keyed by the storehouse's company id parsed as a
     * number, so the keys line up with the parsed shop ids used by getGoods.
     */
    public Map<Long,StockhouseInfoPO> getHouse(SmcMagicStockAddReqBO reqBO){
        Map<Long,StockhouseInfoPO> map=new HashMap<>();
        Set<String> shopIds=new HashSet<>();
        for (SmcMagicListBO list:reqBO.getList()
             ) {
            shopIds.add(list.getShopId());
        }
        log.info("门店数量"+shopIds.size());
        StockhouseInfoPO stockhouseInfoPO=new StockhouseInfoPO();
        // Distinct shop ids are passed as the company ids to look up.
        stockhouseInfoPO.setCompanyIds(shopIds);
        log.info("查询自提柜的仓库");
        List<StockhouseInfoPO> shopList=stockhouseInfoMapper.selectByShopIdAndHouseType(stockhouseInfoPO);
        if (CollectionUtils.isEmpty(shopList)){
            throw new BusinessException("18001", "入库仓库不存在！");
        }
        log.info("查询仓库数量"+shopList.size());
        for (StockhouseInfoPO list:shopList
             ) {
            Long shopId=Long.parseLong(list.getCompanyId());
            // A second storehouse for the same company makes the choice ambiguous, so the request
            // is rejected.
            if (map.containsKey(shopId)){
                throw new BusinessException("18001",list.getShopId() + "入库存在多个仓库！");
            }
            map.put(shopId,list);
        }
        // A requested shop without a returned storehouse throws code 18001, even when other shops
        // were found.
        for (String id:shopIds) {
            Long shopId=Long.parseLong(id);
            if (!map.containsKey(shopId)){
                throw new BusinessException("18001",id + "入库仓库不存在或未启用！");
            }
        }

        return map;
    }


}
