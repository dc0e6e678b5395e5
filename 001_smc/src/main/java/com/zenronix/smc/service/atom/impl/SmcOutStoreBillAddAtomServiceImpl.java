/*
 * Records an outbound stock bill. It first fills material codes on the request's SKU lines. It
 * then checks each line against the warehouse stock record, the cached lock count and, for lines
 * with a serial number, the stock instances. Only then does it save the bill, move matching
 * instances to status 04 and write the operation log. dealAddBill runs these steps in that order,
 * and the private helpers read or change the same request object. Any failed check, and any
 * non-"0000" response from a bill or instance delegate, throws SmcBusinessException, so later
 * steps run only after earlier ones succeed.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcOutStoreBillAddAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOutStoreBillAddAtomRspBO;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 出库单据新增原子服务
 */
@Service
public class SmcOutStoreBillAddAtomServiceImpl implements SmcOutStoreBillAddAtomService {

    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillAddAtomServiceImpl.class);

    /**
     * Receives the bill header, extension and detail lines; the objectId it returns becomes the
     * response id and keys the operation log.
     */
    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    /**
     * Moves serial-number stock instances from status 01 or 03 to 04, one call per eligible line.
     */
    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;

    /**
     * Writes the bill operation log built by assemblingOperLogParam.
     */
    @Autowired
    private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;

    /**
     * Queried twice per request: once in bulk for material codes, then once per line for the
     * existence check.
     */
    @Autowired
    private StockInfoMapper stockInfoMapper;

    /**
     * Counts stock instances for lines with a serial number during checkLockNum.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    /**
     * Holds the per-warehouse, per-SKU lock counts read in checkLockNum.
     */
    @Autowired
    private SmcCacheManager smcCacheManager;

    //出库单据新增
    @Override
    public SmcOutStoreBillAddAtomRspBO dealAddBill(SmcOutStoreBillAddAtomReqBO reqBO){
        SmcOutStoreBillAddAtomRspBO rspBO = new SmcOutStoreBillAddAtomRspBO();

        //1:通过skuId查询物料id
        qryMaterialIdBySkuId(reqBO);

        //2:校验锁定数量
        checkLockNum(reqBO);

        /**新增单据信息表**/
        //2.1组装入参
        SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(reqBO);
        //2.2调用单据新增原子服务
        SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        //2.3校验返回结果
        if(!("0000").equals(atomRspBO.getRespCode())){
            // A failed save is reported with code 8888 and the delegate's description, so the
            // instance updates and the log that follow do not run.
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }
        //调用保存串码数据原子服务，将状态为01、03的串码修改为04
        List<SmcBillSkuBO> skuList = reqBO.getSkuList();
        if(skuList!=null && skuList.size()>0){
            for(SmcBillSkuBO smcBillSkuBO : skuList) {
                // Lines flagged negative ("1") skip the instance update, as do lines without a
                // serial number; both kinds still go into the bill and the log.
                if(!("1").equals(smcBillSkuBO.getNegativeFlag())) {
                if(!StringUtils.isEmpty(smcBillSkuBO.getImsi())){
                    SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                    dealStockInstanceAtomReqBO.setBillDetailNum(smcBillSkuBO.getBillDetailNum());
                    dealStockInstanceAtomReqBO.setImsi(smcBillSkuBO.getImsi());
                    dealStockInstanceAtomReqBO.setSkuId(smcBillSkuBO.getSkuId());
                    dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                    dealStockInstanceAtomReqBO.setUpdateStatus("04");

                    List<String> qryStatusList = new ArrayList<String>();
                    qryStatusList.add("01");
                    qryStatusList.add("03");
                    dealStockInstanceAtomReqBO.setQryStatusList(qryStatusList);
                    // Instances at status 01 or 03 for this serial, SKU and warehouse are moved to
                    // 04, with the line quantity passed as billDetailNum.
                    SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                    if(!("0000").equals(dealInstanceRspBO.getRespCode())){
                        // Unlike the save failure above, the delegate's own response code is
                        // passed on rather than 8888.
                        throw new SmcBusinessException(dealInstanceRspBO.getRespCode(),dealInstanceRspBO.getRespDesc());
                        }
                    }

                    }

             }
        }
        //调用操作流水记录原子服务，保存操作流水
        SmcDealStockBillLogAtomReqBO logAtomReqBO = assemblingOperLogParam(reqBO, atomRspBO.getObjectId());
        smcDealStockBillLogAtomService.dealBillLog(logAtomReqBO);
       //组装出参信息
        rspBO.setObjectId(atomRspBO.getObjectId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("出库单据新增成功");
        return rspBO;
    }

    /**
     * 组装入参信息
     */
    private SmcAddBillInfoAtomReqBO dealAtomReqParam(SmcOutStoreBillAddAtomReqBO reqBO){
        // One snowflake id keys both the bill header and its extension row.
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(reqBO.getObjectType());
        stockChangeObjectBO.setInStoreNo(reqBO.getInStoreNo());
        stockChangeObjectBO.setOutStoreNo(reqBO.getOutStoreNo());
        stockChangeObjectBO.setHandObjectId(reqBO.getHandObjectId());
        // Type 06 starts in state 01 and records the receiving shop; every other type starts in
        // state 02 with no shop set.
        if("06".equals(reqBO.getObjectType())){
            stockChangeObjectBO.setObjectState("01");
            stockChangeObjectBO.setInShopId(reqBO.getInShopId());
        }else{
            stockChangeObjectBO.setObjectState("02");
        }
       stockChangeObjectBO.setRemark(reqBO.getRemark());
        //设置关联单号
        if(StringUtils.isNotEmpty(reqBO.getRelativeObjectId())){
            // Long.parseLong throws NumberFormatException on a non-numeric id, and that exception
            // propagates out of dealAddBill.
            stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getRelativeObjectId()));
        }
        //单据类型为05时，以外部订单号作为关联单号
        if("05".equals(reqBO.getObjectType()) && !StringUtils.isBlank(reqBO.getExtOrderId())){
            // For type 05, a non-blank external order id overrides any relative id set just above.
            stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getExtOrderId()));
        }
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getStorehouseId());
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        //单据扩展信息
        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setSupplierId("");
        billExtendInfoBO.setMoveType(reqBO.getMoveType());
        billExtendInfoBO.setAllocateType(reqBO.getAllocateType());
        billExtendInfoBO.setCashFlag(reqBO.getCashFlag());
        billExtendInfoBO.setBusiType(reqBO.getBusiType());
        billExtendInfoBO.setStorehouseId(reqBO.getStorehouseId());
        // Staff and customer names are copied only together with their ids, so a name sent without
        // an id is dropped.
        if(!StringUtils.isBlank(reqBO.getBusiStaff())){
            billExtendInfoBO.setBusiStaff(reqBO.getBusiStaff());
            billExtendInfoBO.setBusiStaffName(reqBO.getBusiStaffName());
        }
        if(reqBO.getCustomerId()!=null){
            billExtendInfoBO.setCustomerId(reqBO.getCustomerId());
            billExtendInfoBO.setCustomerName(reqBO.getCustomerName());
        }
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);


        if(reqBO.getSkuList()!=null&&reqBO.getSkuList().size()>0) {
            // With no SKU lines, the detail list is left unset on the save request.
            atomReqBO.setBillDetailInfoBOList(reqBO.getSkuList());
        }
    return atomReqBO;
    }

    //库存单据操作流水表
    private SmcDealStockBillLogAtomReqBO assemblingOperLogParam(SmcOutStoreBillAddAtomReqBO reqBO, Long objectId) {
        SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();
        // Copies every same-named property from the request, then overrides objectId with the id
        // of the saved bill.
        BeanUtils.copyProperties(reqBO,logAtomReqBO);
        logAtomReqBO.setObjectId(objectId);
        //仓库id
        logAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        //操作流水主表，操作类型为1（出库）
        logAtomReqBO.setObjectType(reqBO.getObjectType());
        logAtomReqBO.setOperType("1");

        //扩展信息流水表
        BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
        // Extension log fields come only from request properties whose names match.
        BeanUtils.copyProperties(reqBO,billExtendLogBO);
        logAtomReqBO.setBillExtendLogBO(billExtendLogBO);


        //操作明细流水表
        List<OperDetailLogBO> operDetailLogBOS = new ArrayList<OperDetailLogBO>();
        // One detail log row per SKU line, including negative and non-serial lines that skipped
        // the instance update.
        for (SmcBillSkuBO bo: reqBO.getSkuList()) {
            OperDetailLogBO operBo = new OperDetailLogBO();
            operBo.setSkuId(bo.getSkuId());
            operBo.setImsi(bo.getImsi());
            operBo.setQuantity(bo.getBillDetailNum());
            operDetailLogBOS.add(operBo);
        }
        logAtomReqBO.setOperDetailLogBOS(operDetailLogBOS);

        return logAtomReqBO;
    }

    /**
     * 通过skuId查询物料id
     */
    private void qryMaterialIdBySkuId(SmcOutStoreBillAddAtomReqBO reqBO){
        if(!CollectionUtils.isEmpty(reqBO.getSkuList())){
            List<SmcBillSkuBO> skuList = reqBO.getSkuList();
            // The set removes duplicate skuIds, so each one is queried once.
            HashSet<Long> skuIds = new HashSet<Long>();
            for (SmcBillSkuBO bo: skuList) {
                skuIds.add(bo.getSkuId());
            }

            //通过skuId查询仓库SKU信息表，并组装为map
            StockInfoPO stockInfoPO = new StockInfoPO();
            stockInfoPO.setSkuIds(new ArrayList<Long>(skuIds));
            stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
            // Fetches the stock info for all the SKUs in this warehouse in a single query.
            List<StockInfoPO> stockInfoPOS = stockInfoMapper.getList(stockInfoPO);

            if(!CollectionUtils.isEmpty(stockInfoPOS)){
                //组装skuId和仓库SKU信息表的map，获取SKU对应的物料id
                Map<Long,String> skuMaterialMap = new HashedMap();
                for (StockInfoPO po:stockInfoPOS) {
                    // If several rows share a skuId, the material code of the last row wins.
                    skuMaterialMap.put(po.getSkuId(),po.getMaterialCode());
                }
                //设置物料id到入参
                for (SmcBillSkuBO bo: skuList) {
                    // A line whose skuId has no row gets a null material code; if the query
                    // returns nothing, no line is changed.
                    String materialId = skuMaterialMap.get(bo.getSkuId());
                    bo.setMaterialCode(materialId);
                }
            }
        }
    }

    /**
     * 校验锁定数量
     */
    private void checkLockNum(SmcOutStoreBillAddAtomReqBO reqBO){
        if(reqBO.getSkuList()!=null&&reqBO.getSkuList().size()>0) {
            // Running outbound total per skuId across the lines seen so far.
            Map<Long, Long> skuOutNumMap = new HashMap<Long, Long>();
            for (SmcBillSkuBO bo: reqBO.getSkuList()) {
//            1.查询仓库SKU信息表，如查询不到，返回错误異常「物料orSku未查询到库存记录」
                StockInfoPO stockInfoPO = new StockInfoPO();
                stockInfoPO.setSkuId(bo.getSkuId());
                stockInfoPO.setStorehouseId(reqBO.getStorehouseId());
                StockInfoPO stockInfoResult = stockInfoMapper.getModelBy(stockInfoPO);
                // A missing stock record fails the whole request; the message names the serial if
                // the line has one, otherwise the material code.
                if (stockInfoResult == null) {
                    if(!StringUtils.isEmpty(bo.getImsi())) {
                        throw new SmcBusinessException("18001", "流程校验失败-串号不在库:串码[" + bo.getImsi() + "]对应的商品未查询到库存记录");
                    }else{
                    throw new SmcBusinessException("18001", "物料[" + bo.getMaterialCode() + "]对应的商品未查询到库存记录");
                    }
                }
//            2.计算锁定数量，与待出库数量进行大小校验，如果出库数量大于锁定数量，返回错误異常「商品预占数量小于出库数量」
                String redisKey = "STOCK_LOCK_NUM_" + reqBO.getStorehouseId() + "_" + bo.getSkuId();
                // A delta of 0 is used here to read the lock count, keyed by warehouse and SKU;
                // for example, warehouse 9 and SKU 100 give STOCK_LOCK_NUM_9_100.
                Long lockNum = smcCacheManager.incrByCount(redisKey,0L);
                // Quantities of lines sharing a skuId are summed, and the running total is
                // compared against the lock count.
                Long prevOutNum = skuOutNumMap.get(bo.getSkuId());
                long totalOutNum = (prevOutNum == null ? 0L : prevOutNum) + bo.getBillDetailNum();
                skuOutNumMap.put(bo.getSkuId(), totalOutNum);
                // Example: two lines for SKU 7 with quantities 3 and 4 and a lock count of 6 pass
                // at a total of 3, then fail at a total of 7 on the second line.
                if(lockNum < totalOutNum){
                    if(!StringUtils.isEmpty(bo.getImsi())) {
                        throw new SmcBusinessException("18001", "串码[" + bo.getImsi() + "]对应的商品预占数量小于出库数量");
                    }else {
                        throw new SmcBusinessException("18001", "物料[" + bo.getMaterialCode() + "]对应的商品预占数量小于出库数量");
                    }
                }

                if(!StringUtils.isEmpty(bo.getImsi())) {
                    StockInstancePO stockInstancePO = new StockInstancePO();
                    stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                    stockInstancePO.setSkuId(bo.getSkuId());
                    stockInstancePO.setMaterialCode(bo.getMaterialCode());
                    stockInstancePO.setImsi(bo.getImsi());
                    List<String> statusList = new ArrayList<String>();
                    statusList.add("01");
                    statusList.add("03");
                    stockInstancePO.setStatusList(statusList);
                    // Counts matching instances at status 01 or 03, the same statuses dealAddBill
                    // later moves to 04; a count below the line quantity fails.
                    int num = stockInstanceMapper.getCheckBy(stockInstancePO);
                    if(num <bo.getBillDetailNum()){
                        throw new SmcBusinessException("18001", "流程校验失败-串号不在库："+"串码"+bo.getImsi()+"库存实例不足");
                    }
                }
            }
        }
    }
}
