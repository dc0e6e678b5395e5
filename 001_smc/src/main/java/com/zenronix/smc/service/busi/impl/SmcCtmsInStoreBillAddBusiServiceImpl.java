/*
 * Creates an in-store bill and books its goods into stock in one pass. addInStoreBill first asks
 * for an allocate method when the bill's object type is "02". It then has dealAtomReqParam expand
 * the sku rows, one row per listed imsi, and saves the bill through the add-bill atom service.
 * Each distinct sku goes once through the stock-number-change atom service via assemblingAtomReq,
 * and the stock ids it returns are tied to instance rows built for each imsi row; these are batch
 * inserted together with an imsi-to-storehouse index. assemblingOperLogParam then builds the
 * operation log from the same expanded rows, and a failed step throws SmcBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcCtmsInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCtmsInStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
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
 * 新增入库单服务
 */
@Service
public class SmcCtmsInStoreBillAddBusiServiceImpl implements SmcCtmsInStoreBillAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcCtmsInStoreBillAddBusiServiceImpl.class);

    /**
     * Saves the bill; the objectId in its response is stamped on every stock instance, on the
     * operation log and on the returned answer.
     */
    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;

    /**
     * Used both to check whether an imsi already has a stored instance and to batch insert the new
     * instances.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;

    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;

    @Autowired
    private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;

    /**
     * Only consulted when the bill's object type is "02"; its answer picks how the instance time
     * fields are filled.
     */
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;

    /**
     * Receives one imsi-to-storehouse index row per sku row that carries an imsi.
     */
    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;
    
    /**
     * Order matters: dealAtomReqParam must run before anything reads reqBO.getSkuList(), because
     * it replaces that list with the expanded one that the loops below and the log rely on.
     */
    @Override
    public SmcCtmsInStoreBillAddBusiRspBO addInStoreBill(SmcCtmsInStoreBillAddBusiReqBO reqBO) {
        SmcCtmsInStoreBillAddBusiRspBO rspBO = new SmcCtmsInStoreBillAddBusiRspBO();
        //判断是否为集采入库
        String allocateMethod = "";
        // For any other object type allocateMethod stays empty, and it also stays empty when the
        // judge call returns null, so every instance then takes the last branch below and gets the
        // current time for all three time fields.
        if ("02".equals(reqBO.getObjectType())) {
            SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
            judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
            judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
            judgeReqBO.setmProvince(reqBO.getmProvince());
            SmcJudgeAllocateMethodAtomRspBO judgeRspBO = smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
            if (judgeRspBO != null) {
                allocateMethod = judgeRspBO.getAllocateMethod();
            }
        }

        // Besides building the request, this replaces reqBO's sku list; for example a row with
        // imsiList [A, B] becomes two rows with imsi A and imsi B and billDetailNum 1 each.
        SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(reqBO);
        SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        // The bill is saved before any stock change; a non-"0000" answer stops here with code
        // "8888" and the atom's description.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }

        List<SmcBillSkuBO> skuList = reqBO.getSkuList();

        Map<Long, StockInfoPO> stockInfoBONewMap = new HashedMap();

        Map<Long, Long> stockInfoBOOldMap = new HashedMap();
        //去掉重复的商品集合
        Map<Long, SmcBillSkuBO> skuIdMap = new HashedMap();
        // Keyed by skuId with the first row seen kept, so the stock change below runs once per sku
        // rather than once per row: two imsi rows of one sku give a single call.
        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            if (!skuIdMap.containsKey(smcBillSkuBO.getSkuId())) {
                skuIdMap.put(smcBillSkuBO.getSkuId(), smcBillSkuBO);
            }
        }

        //处理库存批次表和库存主信息表
        for (Long skuId : skuIdMap.keySet()) {
            SmcBillSkuBO smcBillSkuBO = skuIdMap.get(skuId);

            SmcStockNumChngAtomReqBO stockNumChngAtomReqBO = assemblingAtomReq(smcBillSkuBO, reqBO);

            SmcStockNumChngAtomRspBO stockNumChngAtomRspBO = smcStockNumChngAtomService.dealStockNumChng(stockNumChngAtomReqBO);
            // A failing answer is rethrown with the atom's own code and description rather than
            // "8888".
            if ((stockNumChngAtomRspBO != null) && !"0000".equals(stockNumChngAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(stockNumChngAtomRspBO.getRespCode(), stockNumChngAtomRspBO.getRespDesc());
            }

            // A returned StockInfoPO is kept in the new map and is looked up first. Otherwise a
            // bare stockId is kept in the old map. If neither is returned, instances of this sku
            // get no stockId. The new stock row also rides on the sku's first row, so that the
            // caller hands it to redis and the stock-number message inserts it.
            if (stockNumChngAtomRspBO.getStockInfoPO() != null) {

                StockInfoPO stockInfoPO = stockNumChngAtomRspBO.getStockInfoPO();
                // Keyed by the PO's own skuId, which the instance loop later matches against each
                // row's skuId.
                if (!stockInfoBONewMap.containsKey(stockInfoPO.getSkuId())) {
                    stockInfoBONewMap.put(stockInfoPO.getSkuId(), stockInfoPO);
                }
                SmcStockInfoBO smcStockInfoBO = new SmcStockInfoBO();
                BeanUtils.copyProperties(stockInfoPO, smcStockInfoBO);
                smcBillSkuBO.setSmcStockInfoBO(smcStockInfoBO);
            } else {
                if (stockNumChngAtomRspBO.getStockId() != null) {
                    stockInfoBOOldMap.put(skuId, stockNumChngAtomRspBO.getStockId());
                }
            }

        }


        //处理库存实例表数据
        List<StockInstancePO> stockInstancePOList = new ArrayList<>();
        // Every expanded row is checked here, including the rows of a sku that the stock loop
        // above skipped as duplicates.
        if ((skuList != null) && (skuList.size() > 0)) {

            List<ImsiStoreIndexBO> imsiStoreIndexBOS = new ArrayList<>();

            for (SmcBillSkuBO smcBillSkuBO : skuList) {

                // All three checks run on each row before it is used: a negative-flag row must
                // carry no imsi, an imsiFlag "1" row must carry one and an imsiFlag "0" row must
                // not; any other imsiFlag value is not checked.
                if ("1".equals(smcBillSkuBO.getNegativeFlag()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi())) {
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialCode() + "]信息不准确，入库失败");
                }
                if ("1".equals(smcBillSkuBO.getImsiFlag()) && StringUtils.isEmpty(smcBillSkuBO.getImsi())) {
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialCode() + "]为有串码商品但是串码为空，入库失败");
                }
                if ("0".equals(smcBillSkuBO.getImsiFlag()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi())) {
                    throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialCode() + "]为无串码商品但是串码不为空，入库失败");
                }

                // Negative-flag rows never reach this branch with an imsi, since the first check
                // above has already rejected them.
                if (!"1".equals(smcBillSkuBO.getNegativeFlag()) && !StringUtils.isEmpty(smcBillSkuBO.getImsi())) {

                    //ims不为空才生成一条库存实例表记录数据
                    for (int i=0;i<smcBillSkuBO.getBillDetailNum();i++) {
                        StockInstancePO imsiQry = new StockInstancePO();
                        imsiQry.setImsi(smcBillSkuBO.getImsi());

                        // A stored instance with this imsi fails the whole bill; the lookup only
                        // sees rows already stored, as this call's instances are inserted after
                        // the loop.
                        StockInstancePO imsiResult = stockInstanceMapper.getModelBy(imsiQry);
                        if (imsiResult != null) {
                            throw new SmcBusinessException("8888", "串码[" + smcBillSkuBO.getImsi() + "]已存在，入库失败");
                        }

                        StockInstancePO stockInstancePO = new StockInstancePO();
                        stockInstancePO.setId(TkSnowFlakeUtils.nextId());
                        stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                        stockInstancePO.setSkuId(smcBillSkuBO.getSkuId());
                        stockInstancePO.setMaterialCode(smcBillSkuBO.getMaterialCode());
                        //01在库
                        stockInstancePO.setStatus("01");
                        //集采入库需要判断是否销售品 1是0不是
                        stockInstancePO.setSaleFlag("1");

                        if (stockInfoBONewMap.containsKey(smcBillSkuBO.getSkuId())) {
                            stockInstancePO.setStockId(stockInfoBONewMap.get(smcBillSkuBO.getSkuId()).getStockId());
                        } else {
                            if (stockInfoBOOldMap.containsKey(smcBillSkuBO.getSkuId())) {
                                stockInstancePO.setStockId(stockInfoBOOldMap.get(smcBillSkuBO.getSkuId()));
                            }
                        }

                        stockInstancePO.setImsi(smcBillSkuBO.getImsi());

                        // Example: method "1" keeps all three times from the row, "2" keeps
                        // provTime and cityTime and stamps shopTime with now, and "3" keeps only
                        // provTime and stamps cityTime and shopTime with now.
                        if ("1".equals(allocateMethod)) {
                            stockInstancePO.setProvTime(smcBillSkuBO.getProvTime());
                            stockInstancePO.setShopTime(smcBillSkuBO.getShopTime());
                            stockInstancePO.setCityTime(smcBillSkuBO.getCityTime());
                        } else if ("2".equals(allocateMethod)) {
                            stockInstancePO.setCityTime(smcBillSkuBO.getCityTime());
                            stockInstancePO.setProvTime(smcBillSkuBO.getProvTime());
                            stockInstancePO.setShopTime(new Date());
                        } else if ("3".equals(allocateMethod)) {
                            stockInstancePO.setCityTime(new Date());
                            stockInstancePO.setProvTime(smcBillSkuBO.getProvTime());
                            stockInstancePO.setShopTime(new Date());
                        } else {
                            stockInstancePO.setProvTime(new Date());
                            stockInstancePO.setCityTime(new Date());
                            stockInstancePO.setShopTime(new Date());
                        }

                        stockInstancePO.setLableId(smcBillSkuBO.getLableId());

                        // Instock type and cash flag are only copied for object type "02", the
                        // same case that asked for an allocate method.
                        if ("02".equals(reqBO.getObjectType())) {
                            stockInstancePO.setInstockType(smcBillSkuBO.getInstockType());
                            stockInstancePO.setCashFlag(smcBillSkuBO.getCashFlag());
                        }

                        // The id comes from the add-bill response, tying every instance to the
                        // saved bill.
                        stockInstancePO.setObjectId(atomRspBO.getObjectId());
                        stockInstancePO.setObjectType(reqBO.getObjectType());

                        stockInstancePOList.add(stockInstancePO);
                    }
                }

                // isBlank here, unlike the isEmpty checks above, also skips an imsi made only of
                // spaces; one index entry is added per row, not per instance.
                if (!StringUtils.isBlank(smcBillSkuBO.getImsi())) {
                    ImsiStoreIndexBO bo = new ImsiStoreIndexBO();
                    bo.setStorehouseId(reqBO.getStorehouseId());
                    bo.setImsi(smcBillSkuBO.getImsi());

                    imsiStoreIndexBOS.add(bo);
                }

            }

            // Instances are only written once every row has passed the checks, so a rejected row
            // means this call writes no instance rows; a database error is logged and turned into
            // "8888".
            if (stockInstancePOList.size() > 0) {
                try {
                    stockInstanceMapper.insertBatch(stockInstancePOList);
                } catch (Exception e) {
                    log.error("插入库存实例表异常", e);
                    throw new SmcBusinessException("8888", "插入库存实例表异常");
                }
            }

            if (!CollectionUtils.isEmpty(imsiStoreIndexBOS)) {

                List<ImsiStoreIndexPO> imsiIndexPOList = new ArrayList<>();

                for (ImsiStoreIndexBO bo : imsiStoreIndexBOS) {
                    ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
                    imsiStoreIndexPO.setImsi(bo.getImsi());
                    imsiStoreIndexPO.setStorehouseId(bo.getStorehouseId());
                    // Each index row gets its own snowflake id.
                    imsiStoreIndexPO.setId(TkSnowFlakeUtils.nextId());

                    imsiIndexPOList.add(imsiStoreIndexPO);
                }
                //批量保存串码索引
                try {
                    imsiStoreIndexMapper.insertBatch(imsiIndexPOList);
                } catch (Exception e) {
                    log.error("批量保存串码索引表异常" , e);
                    throw new SmcBusinessException("8888","入库保存串码索引表失败");
                }
            }
        }

        //操作日志
        SmcDealStockBillLogAtomReqBO logAtomReqBO = assemblingOperLogParam(reqBO, atomRspBO.getObjectId());

        // The log is written last, after the instances and the index are stored, with the expanded
        // rows as its detail.
        smcDealStockBillLogAtomService.dealBillLog(logAtomReqBO);

        // The success answer carries the id from the add-bill response.
        rspBO.setObjectId(atomRspBO.getObjectId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("入库单据新增成功");
        return rspBO;
    }

    /**
     * 处理原子服务新增入库单入参
     */
    private SmcAddBillInfoAtomReqBO dealAtomReqParam(SmcCtmsInStoreBillAddBusiReqBO reqBO) {

        // One snowflake id serves as objectId for both the change object and its extend info, so
        // the two saved records share it.
        Long objectId = TkSnowFlakeUtils.nextId();

        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();

        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(reqBO.getObjectType());
        if (reqBO.getRelativeObjectId() != null) {
            stockChangeObjectBO.setRelativeObjectId(reqBO.getRelativeObjectId());
        }

        stockChangeObjectBO.setInStoreNo(reqBO.getInStoreNo());
        stockChangeObjectBO.setOutStoreNo(reqBO.getOutStoreNo());
        // Every bill made here starts in object state "02".
        stockChangeObjectBO.setObjectState("02");
        stockChangeObjectBO.setRemark(reqBO.getRemark());

        stockChangeObjectBO.setCreateOperName(reqBO.getExtOperId());
        // createDate is parsed by DateUtil.strToDateLong when given; a blank or missing value
        // means the current time.
        if (!StringUtils.isBlank(reqBO.getCreateDate())) {
            stockChangeObjectBO.setCreateTime(DateUtil.strToDateLong(reqBO.getCreateDate()));
        } else {
            stockChangeObjectBO.setCreateTime(new Date());
        }
        stockChangeObjectBO.setStorehouseId(reqBO.getStorehouseId());
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);

        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        //01拣货
        billExtendInfoBO.setAllocateType("01");
        billExtendInfoBO.setStorehouseId(reqBO.getStorehouseId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);

        // With a null sku list neither reqBO nor the atom request gets a new detail list.
        if (reqBO.getSkuList() != null) {
            List<SmcBillSkuBO> newSkuList = new ArrayList<>();
            for (SmcBillSkuBO bo : reqBO.getSkuList()) {
                // A row with a non-empty imsiList is replaced by one copy per imsi, each with the
                // trimmed imsi and billDetailNum 1 whatever the source row's count was; the
                // continue keeps the source row itself out of the list.
                if (!CollectionUtils.isEmpty(bo.getImsiList())) {
                    for (String imsi : bo.getImsiList()) {
                        SmcBillSkuBO skuBO = new SmcBillSkuBO();
                        BeanUtils.copyProperties(bo, skuBO);
                        skuBO.setImsi(imsi.trim());
                        skuBO.setBillDetailNum(1L);
                        newSkuList.add(skuBO);
                    }
                    continue;
                }

                // Rows without an imsiList are copied unchanged, so their own imsi and
                // billDetailNum stay.
                SmcBillSkuBO skuBO = new SmcBillSkuBO();
                BeanUtils.copyProperties(bo, skuBO);
                newSkuList.add(skuBO);
            }
            // reqBO is changed in place: addInStoreBill and assemblingOperLogParam read this list
            // afterwards, and the atom saves the same list as bill details.
            reqBO.setSkuList(newSkuList);
            atomReqBO.setBillDetailInfoBOList(newSkuList);
        }

        return atomReqBO;
    }


    /**
     * 处理单据操作日志入参
     */
    private SmcDealStockBillLogAtomReqBO assemblingOperLogParam(SmcCtmsInStoreBillAddBusiReqBO reqBO, Long objectId) {

        SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();

        // copyProperties first fills matching fields from the request; objectId, storehouse and
        // object type are then set explicitly, and operType "1" marks the entry.
        BeanUtils.copyProperties(reqBO, logAtomReqBO);
        logAtomReqBO.setObjectId(objectId);
        logAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        logAtomReqBO.setOperType("1");
        logAtomReqBO.setObjectType(reqBO.getObjectType());
        BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
        // The extend log takes whatever fields of the request match its own by name.
        BeanUtils.copyProperties(reqBO, billExtendLogBO);

        logAtomReqBO.setBillExtendLogBO(billExtendLogBO);

        List<OperDetailLogBO> operDetailLogBOS = new ArrayList<>();

        // One detail per expanded row, so an imsi row logs quantity 1 and a plain row logs its
        // billDetailNum; rows of the same sku are not merged.
        for (SmcBillSkuBO bo : reqBO.getSkuList()) {
            OperDetailLogBO operBo = new OperDetailLogBO();
            operBo.setSkuId(bo.getSkuId());
            if (!StringUtils.isBlank(bo.getImsi())) {
                operBo.setImsi(bo.getImsi());
            }
            operBo.setQuantity(bo.getBillDetailNum());

            operDetailLogBOS.add(operBo);
        }

        logAtomReqBO.setOperDetailLogBOS(operDetailLogBOS);
        return logAtomReqBO;
    }

    /**
     * Builds the per-sku stock-change request from the first row of that sku with the bill's
     * storehouse and status "1"; only material code, negative flag and skuId come from the row, so
     * no quantity is passed.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO smcBillSkuBO, SmcCtmsInStoreBillAddBusiReqBO reqBO) {
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());
        stockInfoBO.setNegativeFlag(smcBillSkuBO.getNegativeFlag());
        stockInfoBO.setStatus("1");

        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }
}
