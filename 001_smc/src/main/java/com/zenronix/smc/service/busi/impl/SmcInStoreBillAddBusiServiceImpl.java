/*
 * Creates a completed in-store bill in one pass. Request detail rows are expanded to one row per
 * imsi and checked for repeats, the bill is stored through the add-bill atom service, and each
 * distinct sku gets a stock id in the target storehouse. Imsi rows then become stock instances:
 * new ones are inserted in one batch, and sold ones are restored to in-stock, with allocate bills
 * keeping earlier province, city or shop times. Used quota may then be raised, with failures there
 * only recorded, and an operation log is written last; the expanded rows and an imsi-to-storehouse
 * index list are returned to the caller.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.authority.organisation.bo.OrganisationBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;
import com.ohaotian.authority.organisation.service.SelectStoreInfoListService;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCalcSaveLogAtomService;
import com.zenronix.smc.service.atom.SmcQuotaCheckAndCalcAtomService;
import com.zenronix.smc.service.atom.SmcStockNumChngAtomService;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;
import com.zenronix.smc.service.busi.SmcInStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.ImsiStoreIndexBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 新增入库单服务：新增单据信息、生成（或恢复）入库仓库的串码库存实例、记录操作日志，
 * 需要时计算门店已占用额度。串号索引和redis库存数量由调用方处理。
 */
@Service
public class SmcInStoreBillAddBusiServiceImpl implements SmcInStoreBillAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillAddBusiServiceImpl.class);

    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
    @Autowired
    private SmcStockNumChngAtomService smcStockNumChngAtomService;
    @Autowired
    private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;
    @Autowired
    private SmcQuotaCheckAndCalcAtomService smcQuotaCheckAndCalcAtomService;
    @Autowired
    private SmcQuotaCalcSaveLogAtomService smcQuotaCalcSaveLogAtomService;
    /**
     * Returns the store info whose storeAttr decides whether used quota is calculated.
     */
    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;
    /**
     * Supplies cost prices per sku for the quota calculation.
     */
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    /**
     * Used directly rather than through an atom service: for the imsi lookup, for restoring a sold
     * instance by id, and for the batch insert of new instances.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    /**
     * Only used to find the company id that owns the target storehouse, which decides the shop for
     * the quota step.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    /**
     * The steps run in a fixed order. The bill id from step 2 is stamped on instances, quota
     * records and the log, and the stock ids from step 3 must be on every row before instances are
     * built. Any SmcBusinessException raised midway stops all later steps.
     */
    @Override
    public SmcInStoreBillAddBusiRspBO addBill(SmcInStoreBillAddAbilityReqBO reqBO) {
        SmcInStoreBillAddBusiRspBO rspBO = new SmcInStoreBillAddBusiRspBO();

        //1.按串号展开商品明细（一个串号一行，数量1），并校验串号不可重复
        List<SmcBillSkuBO> skuList = expandSkuList(reqBO.getSkuList());
        // Must run before any instance is built. Instance existence is checked against the
        // database row by row, and new rows are inserted only after the loop, so two rows with the
        // same imsi would both pass that check.
        checkImsi(skuList);

        //2.新增入库单据
        SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(reqBO, skuList);
        SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        // Any code other than 0000 aborts with code 8888 and the atom service's own description;
        // this method has written nothing else yet.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }
        // The id is read back from the atom response and reused for the instances, the quota
        // calculation and the log.
        Long objectId = atomRspBO.getObjectId();

        //3.取入库仓库各商品的库存记录（不存在时生成新的库存id）
        Map<Long, Long> stockIdMap = new LinkedHashMap<>();
        Map<Long, StockInfoPO> newStockMap = new LinkedHashMap<>();
        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            // One stock call is made per distinct sku. With rows for sku 7 carrying imsis A, B and
            // C, only the first row builds the request, so its materialCode and negativeFlag speak
            // for all three.
            if (stockIdMap.containsKey(smcBillSkuBO.getSkuId())) {
                continue;
            }
            SmcStockNumChngAtomRspBO stockRspBO = smcStockNumChngAtomService.dealStockNumChng(assemblingAtomReq(smcBillSkuBO, reqBO));
            // A null response or a non-0000 code aborts with 8888 after the bill has already been
            // added.
            if (stockRspBO == null || !"0000".equals(stockRspBO.getRespCode())) {
                throw new SmcBusinessException("8888", stockRspBO == null ? "库存信息处理失败" : stockRspBO.getRespDesc());
            }
            stockIdMap.put(smcBillSkuBO.getSkuId(), stockRspBO.getStockId());
            // A returned StockInfoPO is kept per sku and later copied onto every row of that sku.
            if (stockRspBO.getStockInfoPO() != null) {
                newStockMap.put(smcBillSkuBO.getSkuId(), stockRspBO.getStockInfoPO());
            }
        }
        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            // Every row, with or without an imsi, gets the stock id for its sku and the request's
            // storehouse.
            smcBillSkuBO.setStockId(stockIdMap.get(smcBillSkuBO.getSkuId()));
            smcBillSkuBO.setStorehouseId(reqBO.getStorehouseId());
            //新生成的库存记录随明细带回，供调用方写入redis
            if (newStockMap.containsKey(smcBillSkuBO.getSkuId())) {
                SmcStockInfoBO smcStockInfoBO = new SmcStockInfoBO();
                BeanUtils.copyProperties(newStockMap.get(smcBillSkuBO.getSkuId()), smcStockInfoBO);
                smcBillSkuBO.setSmcStockInfoBO(smcStockInfoBO);
            } else {
                // Cleared explicitly because rows are property copies of the request rows and
                // could otherwise carry a caller-supplied stock info object back out.
                smcBillSkuBO.setSmcStockInfoBO(null);
            }
        }

        //调拨入库：按调拨方式（同门店/同地市/跨地市）决定沿用调出串码的省/市/门店入库时间
        String allocateMethod = "";
        // Only bill type 02 asks how the goods were allocated. For any other type, allocateMethod
        // stays empty and all three times below become now.
        if ("02".equals(reqBO.getObjectType())) {
            SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
            judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
            judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
            judgeReqBO.setmProvince(reqBO.getmProvince());
            SmcJudgeAllocateMethodAtomRspBO judgeRspBO = smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
            // A null judge response keeps the empty method, which gives the same fresh times as a
            // non-allocate bill.
            if (judgeRspBO != null) {
                allocateMethod = judgeRspBO.getAllocateMethod();
            }
        }
        //4.处理库存实例：串码商品入库到入库仓库
        List<StockInstancePO> newInstanceList = new ArrayList<>();
        List<ImsiStoreIndexBO> imsiStoreIndexBOList = new ArrayList<>();
        for (SmcBillSkuBO smcBillSkuBO : skuList) {
            // Rows without an imsi get neither an instance nor an index entry, but they still
            // reach the quota and log steps.
            if (StringUtils.isBlank(smcBillSkuBO.getImsi())) {
                continue;
            }
            // An imsi row whose negativeFlag is 1 aborts the whole bill, and the message names its
            // material code.
            if ("1".equals(smcBillSkuBO.getNegativeFlag())) {
                throw new SmcBusinessException("8888", "物料[" + smcBillSkuBO.getMaterialCode() + "]信息不准确，入库失败");
            }
            StockInstancePO qryPO = new StockInstancePO();
            qryPO.setImsi(smcBillSkuBO.getImsi());
            // The query object sets only the imsi, so the storehouse plays no part in the match.
            StockInstancePO existPO = stockInstanceMapper.getModelBy(qryPO);
            if (existPO != null) {
                //已售出（04）的串码退回入库时恢复为在库，其他状态的串码不可重复入库
                if (!"04".equals(existPO.getStatus())) {
                    throw new SmcBusinessException("8888", "串码[" + smcBillSkuBO.getImsi() + "]已存在，入库失败");
                }
                StockInstancePO set = new StockInstancePO();
                set.setStatus("01");
                set.setStorehouseId(reqBO.getStorehouseId());
                set.setStockId(smcBillSkuBO.getStockId());
                set.setObjectId(objectId);
                set.setObjectType(reqBO.getObjectType());
                set.setUpdateTime(new Date());
                set.setUpdateUserId(reqBO.getmUserId());
                set.setUpdateUserName(reqBO.getmName());
                StockInstancePO where = new StockInstancePO();
                where.setId(existPO.getId());
                // Updates the existing row by id, moving it into this storehouse, stock record and
                // bill; it is not added to the batch insert.
                stockInstanceMapper.updateBy(set, where);
            } else {
                StockInstancePO stockInstancePO = new StockInstancePO();
                // New instances get a snowflake id here and are only collected; the insert happens
                // once, after the loop.
                stockInstancePO.setId(TkSnowFlakeUtils.nextId());
                stockInstancePO.setStockId(smcBillSkuBO.getStockId());
                stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                stockInstancePO.setSkuId(smcBillSkuBO.getSkuId());
                stockInstancePO.setMaterialCode(smcBillSkuBO.getMaterialCode());
                stockInstancePO.setImsi(smcBillSkuBO.getImsi());
                //01在库
                stockInstancePO.setStatus("01");
                stockInstancePO.setSaleFlag("1");
                stockInstancePO.setLableId(smcBillSkuBO.getLableId());
                stockInstancePO.setInstockType(smcBillSkuBO.getInstockType());
                stockInstancePO.setCashFlag(smcBillSkuBO.getCashFlag());
                Date now = new Date();
                // Allocate method 1 keeps the row's province, city and shop times, 2 keeps
                // province and city, and 3 keeps only province. Anything else, including the empty
                // string, stamps now on all three. For method 2, shopTime is now while provTime
                // and cityTime come from the row.
                stockInstancePO.setProvTime("1".equals(allocateMethod) || "2".equals(allocateMethod) || "3".equals(allocateMethod) ? smcBillSkuBO.getProvTime() : now);
                stockInstancePO.setCityTime("1".equals(allocateMethod) || "2".equals(allocateMethod) ? smcBillSkuBO.getCityTime() : now);
                stockInstancePO.setShopTime("1".equals(allocateMethod) ? smcBillSkuBO.getShopTime() : now);
                stockInstancePO.setObjectId(objectId);
                stockInstancePO.setObjectType(reqBO.getObjectType());
                stockInstancePO.setCreateTime(now);
                stockInstancePO.setRemark(reqBO.getRemark());
                newInstanceList.add(stockInstancePO);
            }
            // Both the restore path and the new-instance path add an index entry, so the list has
            // one entry per imsi row, returned for the caller to maintain.
            ImsiStoreIndexBO indexBO = new ImsiStoreIndexBO();
            indexBO.setStorehouseId(reqBO.getStorehouseId());
            indexBO.setImsi(smcBillSkuBO.getImsi());
            imsiStoreIndexBOList.add(indexBO);
        }
        // Skipped when every imsi row was a restore or no row had an imsi; any insert failure is
        // logged and rethrown as 8888.
        if (!newInstanceList.isEmpty()) {
            try {
                stockInstanceMapper.insertBatch(newInstanceList);
            } catch (Exception e) {
                log.error("插入库存实例表异常", e);
                throw new SmcBusinessException("8888", "插入库存实例表异常");
            }
        }

        //5.额度计算（入库门店已占用额度增加）
        if ("1".equals(reqBO.getQuotaCalcFlag())) {
            // Runs only after the instances are written; calculation failures inside it are
            // recorded rather than thrown.
            dealQuotaCalc(reqBO, objectId, skuList);
        }

        //6.操作日志
        smcDealStockBillLogAtomService.dealBillLog(assemblingOperLogParam(reqBO, objectId, skuList));

        // skuList here is the expanded list, now carrying stock ids, the storehouse id and any new
        // stock info.
        rspBO.setObjectId(objectId);
        rspBO.setImsiStoreIndexBOList(imsiStoreIndexBOList);
        rspBO.setSkuList(skuList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("入库单据新增成功");
        return rspBO;
    }

    /**
     * 复制商品明细；带串号列表的明细按串号拆成多行（每行一个串号，数量1），串号去掉首尾空格
     */
    private List<SmcBillSkuBO> expandSkuList(List<SmcBillSkuBO> reqSkuList) {
        List<SmcBillSkuBO> skuList = new ArrayList<>();
        // A null request list yields an empty list, so the bill is added with no detail rows and
        // every later loop does nothing.
        if (reqSkuList == null) {
            return skuList;
        }
        for (SmcBillSkuBO bo : reqSkuList) {
            // Example: a row for sku 7 with imsiList [" A", "B "] becomes two copies, imsi A and
            // imsi B, each with billDetailNum 1 and no imsiList. Any single imsi on the original
            // row is overwritten.
            if (!CollectionUtils.isEmpty(bo.getImsiList())) {
                for (String imsi : bo.getImsiList()) {
                    SmcBillSkuBO skuBO = new SmcBillSkuBO();
                    BeanUtils.copyProperties(bo, skuBO);
                    skuBO.setImsiList(null);
                    skuBO.setImsi(imsi.trim());
                    skuBO.setBillDetailNum(1L);
                    skuList.add(skuBO);
                }
                continue;
            }
            SmcBillSkuBO skuBO = new SmcBillSkuBO();
            BeanUtils.copyProperties(bo, skuBO);
            // Rows without an imsi list keep their billDetailNum as sent; only a non-empty single
            // imsi is trimmed.
            if (!StringUtils.isEmpty(skuBO.getImsi())) {
                skuBO.setImsi(skuBO.getImsi().trim());
            }
            skuList.add(skuBO);
        }
        return skuList;
    }

    /**
     * Compares the already trimmed imsis, so " A" and "A" count as a repeat and abort with code
     * 18008; rows with an empty imsi are ignored.
     */
    private void checkImsi(List<SmcBillSkuBO> skuList) {
        Set<String> imsiSet = new HashSet<>();
        for (SmcBillSkuBO bo : skuList) {
            if (!StringUtils.isEmpty(bo.getImsi()) && !imsiSet.add(bo.getImsi())) {
                throw new SmcBusinessException("18008", "流程校验失败-串码不可重复录入:串码" + bo.getImsi() + "重复录入，请检查");
            }
        }
    }

    /**
     * 封装原子服务-新增单据的参数对象
     */
    private SmcAddBillInfoAtomReqBO dealAtomReqParam(SmcInStoreBillAddAbilityReqBO reqBO, List<SmcBillSkuBO> skuList) {
        // A fresh snowflake id becomes the bill id on both the change object and the extension
        // info.
        Long objectId = TkSnowFlakeUtils.nextId();
        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        atomReqBO.setProvId(reqBO.getmProvince());

        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(reqBO.getObjectType());
        // Parsed only when non-blank; a non-numeric value throws NumberFormatException before the
        // bill is added.
        if (StringUtils.isNotBlank(reqBO.getRelativeObjectId())) {
            stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getRelativeObjectId().trim()));
        }
        stockChangeObjectBO.setInStoreNo(reqBO.getInStoreNo());
        stockChangeObjectBO.setOutStoreNo(reqBO.getOutStoreNo());
        stockChangeObjectBO.setInShopId(reqBO.getInShopId());
        stockChangeObjectBO.setHandObjectId(reqBO.getHandObjectId());
        //入库单新增即完成
        stockChangeObjectBO.setObjectState("02");
        stockChangeObjectBO.setRemark(reqBO.getRemark());
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        stockChangeObjectBO.setCreateTime(new Date());
        stockChangeObjectBO.setStorehouseId(reqBO.getStorehouseId());
        stockChangeObjectBO.setObjSource(reqBO.getObjSource());
        // bossBackId is copied only when non-blank, so it stays unset for empty or whitespace
        // input.
        if (StringUtils.isNotBlank(reqBO.getBossBackId())) {
            stockChangeObjectBO.setBossBackId(reqBO.getBossBackId());
        }
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);

        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setAllocateType(reqBO.getAllocateType());
        billExtendInfoBO.setMoveType(reqBO.getMoveType());
        billExtendInfoBO.setCashFlag(reqBO.getCashFlag());
        billExtendInfoBO.setStorehouseId(reqBO.getStorehouseId());
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);

        // Details and attachments are attached only when present; otherwise those fields stay
        // unset on the atom request.
        if (!skuList.isEmpty()) {
            atomReqBO.setBillDetailInfoBOList(skuList);
        }
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            atomReqBO.setAccessoryBOList(reqBO.getAttachmentList());
        }
        return atomReqBO;
    }

    /**
     * 入库仓库某商品的库存记录查询条件，状态1
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO smcBillSkuBO, SmcInStoreBillAddAbilityReqBO reqBO) {
        // The storehouse comes from the request, and the sku, material code and negativeFlag come
        // from the given row.
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());
        stockInfoBO.setNegativeFlag(smcBillSkuBO.getNegativeFlag());
        stockInfoBO.setStatus("1");
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }

    /**
     * 单据操作日志入参
     */
    private SmcDealStockBillLogAtomReqBO assemblingOperLogParam(SmcInStoreBillAddAbilityReqBO reqBO, Long objectId, List<SmcBillSkuBO> skuList) {
        SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();
        // Copies same-named properties from the request first, then sets objectId from the new
        // bill and overrides the storehouse and type.
        BeanUtils.copyProperties(reqBO, logAtomReqBO);
        logAtomReqBO.setObjectId(objectId);
        logAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        logAtomReqBO.setObjectType(reqBO.getObjectType());
        //库存操作类型 1：单据操作
        logAtomReqBO.setOperType("1");
        BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
        // The extension log is likewise filled only by matching property names from the request.
        BeanUtils.copyProperties(reqBO, billExtendLogBO);
        logAtomReqBO.setBillExtendLogBO(billExtendLogBO);
        List<OperDetailLogBO> operDetailLogBOS = new ArrayList<>();
        // One detail is made per expanded row, so three imsis listed on one sku row give three
        // details with quantity 1 each, not one with quantity 3.
        for (SmcBillSkuBO bo : skuList) {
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
     * 入库门店已占用额度计算（增加）。开关、省份与门店属性的判断同调拨出库；计算失败只记录错误日志。
     */
    private void dealQuotaCalc(SmcInStoreBillAddAbilityReqBO reqBO, Long objectId, List<SmcBillSkuBO> skuList) {
        // The feature switch and province checks run outside the try below, so an exception here
        // leaves this method instead of being recorded as a quota error.
        String quotaFlag = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_FLAG", "QUOTA_FLAG").getStr();
        if (!"1".equals(quotaFlag) || StringUtils.isEmpty(reqBO.getmProvince())) {
            return;
        }
        // The province qualifies only if the QUOTA_PROV entry under its own code holds that same
        // code; for example, the entry for province 100 must hold 100.
        String quotaProv = smcDicDictionaryAtomService.queryDictByPcodeAndCode("QUOTA_PROV", reqBO.getmProvince()).getStr();
        if (!reqBO.getmProvince().equals(quotaProv)) {
            return;
        }
        // No company id for the storehouse, or no rows at all, means no quota work and no error
        // record.
        String companyId = stockhouseInfoMapper.selectCompanyId(reqBO.getStorehouseId());
        if (StringUtils.isBlank(companyId) || skuList.isEmpty()) {
            return;
        }
        String storeAttr = "";
        try {
            SelectStoreInfoReqBO selectStoreInfoReqBO = new SelectStoreInfoReqBO();
            List<String> storeIds = new ArrayList<>();
            storeIds.add(companyId);
            selectStoreInfoReqBO.setStoreIds(storeIds);
            SelectStoreInfoRspBO selectStoreInfoRspBO = selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
            // An empty store lookup also returns quietly, without an error record.
            if (selectStoreInfoRspBO == null || CollectionUtils.isEmpty(selectStoreInfoRspBO.getStoreInfoList())) {
                return;
            }
            // Only the first store returned for the company id is consulted.
            OrganisationBO organisationBO = selectStoreInfoRspBO.getStoreInfoList().get(0);
            storeAttr = organisationBO.getStoreAttr();
            // Store attributes 01, 02 and 03 are calculated; any other attribute is skipped
            // silently.
            if ("01".equals(storeAttr) || "02".equals(storeAttr) || "03".equals(storeAttr)) {
                SmcQuotaCheckAndCalcAtomReqBO calcReqBO = assemblingQuotaCalcParam(reqBO, objectId, skuList, Long.parseLong(companyId));
                SmcQuotaCheckAndCalcAtomRspBO calcRspBO = smcQuotaCheckAndCalcAtomService.dealQuotaCalc(calcReqBO);
                // A non-0000 result is recorded in the error log, and the bill still succeeds.
                if (!"0000".equals(calcRspBO.getRespCode())) {
                    saveQuotaCalcErrorInfo(reqBO, objectId, Long.parseLong(companyId), storeAttr);
                }
            }
        } catch (Exception e) {
            // Any exception from the lookup, pricing or calculation is logged and recorded, so it
            // never fails the bill; storeAttr may still be empty at this point.
            log.error("入库单" + objectId + "额度计算异常", e);
            saveQuotaCalcErrorInfo(reqBO, objectId, Long.parseLong(companyId), storeAttr);
        }
    }

    /**
     * Builds one quota line per expanded row, with all rows priced from a single sku price query.
     */
    private SmcQuotaCheckAndCalcAtomReqBO assemblingQuotaCalcParam(SmcInStoreBillAddAbilityReqBO reqBO, Long objectId,
                                                                   List<SmcBillSkuBO> skuList, Long shopId) {
        List<Long> skuIdList = new ArrayList<>();
        for (SmcBillSkuBO bo : skuList) {
            skuIdList.add(bo.getSkuId());
        }
        SmcIntfSelectSkuAndSupListReqBO skuReqBO = new SmcIntfSelectSkuAndSupListReqBO();
        skuReqBO.setShopId(shopId);
        skuReqBO.setSkuIds(skuIdList);
        // The page size equals the number of rows, duplicates included, so one page can hold every
        // sku asked for.
        skuReqBO.setPageSize(skuIdList.size());
        SmcIntfSelectSkuAndSupListRspBO skuRspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(skuReqBO);
        Map<Long, Long> skuPriceMap = new LinkedHashMap<>();
        if (skuRspBO != null && skuRspBO.getRows() != null) {
            for (SmcSelectSkuAndSupListRspBO bo : skuRspBO.getRows()) {
                if (bo.getSkuPriceBO() != null) {
                    // A sku with a price object but no cost price maps to 0; a sku missing from
                    // the result also ends up at 0 below.
                    skuPriceMap.put(bo.getSkuId(), bo.getSkuPriceBO().getCostPrice() != null ? bo.getSkuPriceBO().getCostPrice() : 0L);
                }
            }
        }
        List<SmcQuotaCalcBO> smcQuotaCalcBOS = new ArrayList<>();
        for (SmcBillSkuBO bo : skuList) {
            SmcQuotaCalcBO smcQuotaCalcBO = new SmcQuotaCalcBO();
            smcQuotaCalcBO.setMaterialId(bo.getMaterialCode());
            smcQuotaCalcBO.setSkuId(bo.getSkuId());
            // Example: sku 7 with two imsi rows and cost price 350 yields two lines, each with num
            // 1 and cost price 350.
            smcQuotaCalcBO.setNum(new BigDecimal(bo.getBillDetailNum()));
            Long costPrice = skuPriceMap.get(bo.getSkuId());
            smcQuotaCalcBO.setCostPrice(new BigDecimal(costPrice != null ? costPrice : 0L));
            smcQuotaCalcBOS.add(smcQuotaCalcBO);
        }
        SmcQuotaCheckAndCalcAtomReqBO calcReqBO = new SmcQuotaCheckAndCalcAtomReqBO();
        //调拨业务；计算类型2：增加已占用额度
        calcReqBO.setBusiType("4");
        calcReqBO.setCalcType("2");
        // The bill id, as a string, links the calculation to this bill.
        calcReqBO.setExtOrderId(objectId + "");
        calcReqBO.setProvId(reqBO.getmProvince());
        calcReqBO.setShopId(shopId);
        calcReqBO.setSkuList(smcQuotaCalcBOS);
        calcReqBO.setmUserId(reqBO.getmUserId());
        calcReqBO.setmName(reqBO.getmName());
        return calcReqBO;
    }

    /**
     * Records a failed calculation with the same business and calculation types as the request, so
     * error records line up with the attempted calculation.
     */
    private void saveQuotaCalcErrorInfo(SmcInStoreBillAddAbilityReqBO reqBO, Long objectId, Long shopId, String storeAttr) {
        SmcQuotaCalcSaveLogAtomReqBO saveLogAtomReqBO = new SmcQuotaCalcSaveLogAtomReqBO();
        saveLogAtomReqBO.setBusiType("4");
        saveLogAtomReqBO.setCalcType("2");
        saveLogAtomReqBO.setCreateOper(reqBO.getmUserId());
        saveLogAtomReqBO.setCreateOperName(reqBO.getmName());
        saveLogAtomReqBO.setOrderId(objectId + "");
        saveLogAtomReqBO.setShopId(shopId);
        saveLogAtomReqBO.setProvId(reqBO.getmProvince());
        saveLogAtomReqBO.setStoreAttr(storeAttr);
        // A failure here is only logged, so recording an error can never fail the bill.
        try {
            smcQuotaCalcSaveLogAtomService.saveQuotaCalcErrorLog(saveLogAtomReqBO);
        } catch (Exception e) {
            log.error("保存额度计算错误日志异常", e);
        }
    }
}
