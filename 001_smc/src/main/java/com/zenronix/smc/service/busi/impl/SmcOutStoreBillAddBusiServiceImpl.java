/*
 * Creates an out-of-store bill from a list of SKU lines, then updates the affected stock
 * instances, IMSI index rows and cached stock counts to match. addOutStoreBill runs the steps in
 * order: validate the lines (duplicate IMSIs, allocation restriction, serial-number rules,
 * stock-instance check), save the bill built by dealAtomReqParam, process each line by bill type
 * and return flag, open an approval order for allocation bills when needed, write the operation
 * log, adjust Redis stock counts, and notify external interfaces. dealAtomReqParam generates the
 * bill ID once and writes it back onto the request, and later steps read it from there. Most steps
 * throw SmcBusinessException on a non-"0000" response. The log call's result is only logged, and
 * the external notification calls catch their own exceptions.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillReparationBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.dao.ImsiStoreIndexMapper;
import com.zenronix.smc.dao.SmcStockInstanceLogMapper;
import com.zenronix.smc.dao.StockInstanceMapper;
import com.zenronix.smc.dao.SyncStockErrorMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.ImsiStoreIndexPO;
import com.zenronix.smc.po.SmcStockInstanceLogPO;
import com.zenronix.smc.po.StockInstancePO;
import com.zenronix.smc.po.SyncStockErrorPO;
import com.zenronix.smc.service.atom.DealBillAuditStateAtomService;
import com.zenronix.smc.service.atom.DealInstanceAtomService;
import com.zenronix.smc.service.atom.SmcAddBillInfoAtomService;
import com.zenronix.smc.service.atom.SmcAllocateInvokeIntfAtomService;
import com.zenronix.smc.service.atom.SmcCheckAllocateRestrictAtomService;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryAuditProcessKeyAtomService;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcAddBillInfoAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddBusiService;
import com.zenronix.smc.service.busi.bo.BillExtendInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.BillLogisticsInfoBO;
import com.zenronix.smc.service.busi.bo.BillReparationLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.util.DateUtil;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 功    能：新增出库单接口
 */
@Service
public class SmcOutStoreBillAddBusiServiceImpl implements SmcOutStoreBillAddBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillAddBusiServiceImpl.class);
    @Autowired
    private SmcAddBillInfoAtomService smcAddBillInfoAtomService;
    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;
    @Autowired
    private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;
    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;
    @Autowired
    private DealBillAuditStateAtomService dealBillAuditStateAtomService;
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    @Autowired
    private SmcQryAuditProcessKeyAtomService smcQryAuditProcessKeyAtomService;
    @Autowired
    private DealInstanceAtomService dealInstanceAtomService;
    @Autowired
    private SmcCheckSkuInstOutAtomService smcCheckSkuInstOutAtomService;
    @Autowired
    private SmcAllocateInvokeIntfAtomService smcAllocateInvokeIntfAtomService;
    /**
     * These mappers write tables directly, alongside the atom services: stock instances and their
     * logs, the sync-error record and the IMSI-to-storehouse index.
     */
    @Autowired
    private StockInstanceMapper stockInstanceMapper;
    @Autowired
    private SmcStockInstanceLogMapper smcStockInstanceLogMapper;
    @Autowired
    private SyncStockErrorMapper syncStockErrorMapper;
    @Autowired
    private ImsiStoreIndexMapper imsiStoreIndexMapper;
    @Autowired
    private SmcIntfSelectSkuAndSupListService smcIntfSelectSkuAndSupListService;
    @Autowired
    private SmcCheckAllocateRestrictAtomService smcCheckAllocateRestrictAtomService;

    /**
     * 新增出库单接口实现逻辑
     */
    @Override
    public SmcOutStoreBillAddAbilityRspBO addOutStoreBill(SmcOutStoreBillAddAbilityReqBO reqBO) {
        // 一、前置
        checkImsi(reqBO.getSkuList());
        // Trims IMSI and exchange IMSI in place on the request's line objects, so later lookups
        // and deletes see the trimmed values; a whitespace-only value becomes empty here.
        if (!CollectionUtils.isEmpty(reqBO.getSkuList())) {
            for (SmcBillSkuBO bo : reqBO.getSkuList()) {
                if (!StringUtils.isEmpty(bo.getImsi())) {
                    bo.setImsi(bo.getImsi().trim());
                }
                if (!StringUtils.isEmpty(bo.getChngImsi())) {
                    bo.setChngImsi(bo.getChngImsi().trim());
                }
            }
        }
        // Only type "06" bills (allocation, as commented below) are checked against restrictions
        // between the out and in storehouse numbers; a null response passes, and any other code
        // than "0000" is rethrown with the service's own code and description.
        if ("06".equals(reqBO.getObjectType())) {
            SmcCheckAllocateRestrictAtomReqBO checkAllocateRestrictAtomReqBO = new SmcCheckAllocateRestrictAtomReqBO();
            checkAllocateRestrictAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
            checkAllocateRestrictAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
            SmcCheckAllocateRestrictAtomRspBO checkAllocateRestrictAtomRspBO = smcCheckAllocateRestrictAtomService.checkAllocateRestrict(checkAllocateRestrictAtomReqBO);
            if (checkAllocateRestrictAtomRspBO != null && !"0000".equals(checkAllocateRestrictAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(checkAllocateRestrictAtomRspBO.getRespCode(), checkAllocateRestrictAtomRspBO.getRespDesc());
            }
        }
        // Serial-number rules are checked after the allocation restriction, so a restricted
        // allocation fails before the commodity service is queried.
        checkImsiFlag(reqBO);
        SmcOutStoreBillAddAbilityRspBO rspBO = new SmcOutStoreBillAddAbilityRspBO();
        // The whole line list and the storehouse go to the stock-instance check; a null response
        // passes, and a non-"0000" code aborts before any bill is written.
        SmcCheckSkuInstOutAtomReqBO checkReqBO = new SmcCheckSkuInstOutAtomReqBO();
        checkReqBO.setSkuList(reqBO.getSkuList());
        checkReqBO.setStorehouseId(reqBO.getStorehouseId());
        SmcCheckSkuInstOutAtomRspBO checkRspBO = smcCheckSkuInstOutAtomService.checkSkuInstance(checkReqBO);
        if (checkRspBO != null && !"0000".equals(checkRspBO.getRespCode())) {
            throw new SmcBusinessException(checkRspBO.getRespCode(), checkRspBO.getRespDesc());
        }
        // 1.新增出库单据
        SmcAddBillInfoAtomReqBO atomReqBO = dealAtomReqParam(reqBO);
        // The bill is saved before any stock instance changes, so its objectId is available to the
        // per-line processing and approval steps; a failure is rethrown as "8888" with the atom
        // service's description.
        SmcAddBillInfoAtomRspBO atomRspBO = smcAddBillInfoAtomService.addObjectInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new SmcBusinessException("8888", atomRspBO.getRespDesc());
        }

        // chngNewSkus receives a copy of each exchange line with its IMSI replaced by the exchange
        // IMSI, and chngOldSkus receives a copy of each exchange line that also carries an
        // original IMSI; the size of chngNewSkus later decides whether the exchange callback runs.
        List<SmcBillSkuBO> chngOldSkus = new ArrayList<>();
        List<SmcBillSkuBO> chngNewSkus = new ArrayList<>();
        // 2.调用原子服务-新增/修改库存实例
        List<SmcBillSkuBO> skuList = reqBO.getSkuList();
        //出库统一入redis
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        // The bill-level return flag sends every line down one of two paths, and the first line
        // that fails throws and stops the loop.
        if (skuList != null && skuList.size() > 0) {
            for (SmcBillSkuBO smcBillSkuBO : skuList) {
                // 2.1判断是否是退换货出库
                if ("2".equals(reqBO.getReturnFlag())) {
                    // 2.1.1负采购情况，不处理库存实例
                    if ("1".equals(smcBillSkuBO.getNegativeFlag())) {
                        // A negative-flag line under return flag "2" is skipped completely: no
                        // instance change, no index row and no Redis entry.
                        continue;
                    }
                    // 2.1.2非负采购情况，换货需更新到指定库房
                    // 更新换货IMSI
                    if (!StringUtils.isBlank(smcBillSkuBO.getChngImsi())) {
                        // Exchange path: the exchange IMSI is first put into stock at this
                        // storehouse (instance update with status "01" plus a new index row), then
                        // the original IMSI, if any, is taken out. Both branches end in continue
                        // or a throw, so step 2.2 below never runs for return-flag "2" bills.
                        SmcBillSkuBO chngNewBO = new SmcBillSkuBO();
                        BeanUtils.copyProperties(smcBillSkuBO, chngNewBO);
                        chngNewBO.setImsi(smcBillSkuBO.getChngImsi());
                        chngNewSkus.add(chngNewBO);
                        SmcDealStockInstanceAtomReqBO dealStockInstAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                        dealStockInstAtomReqBO.setBillDetailNum(smcBillSkuBO.getBillDetailNum());
                        dealStockInstAtomReqBO.setImsi(smcBillSkuBO.getChngImsi());
                        dealStockInstAtomReqBO.setSkuId(smcBillSkuBO.getSkuId());
                        dealStockInstAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                        dealStockInstAtomReqBO.setUpdateStatus("01");
                        // Throws with the instance service's own code if the exchange IMSI cannot
                        // be updated, before any index row is inserted.
                        SmcDealStockInstanceAtomRspBO dealInstRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstAtomReqBO);
                        if (!"0000".equals(dealInstRspBO.getRespCode())) {
                            throw new SmcBusinessException(dealInstRspBO.getRespCode(), dealInstRspBO.getRespDesc());
                        }
                        //增加更新串码
                        ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
                        // A fresh snowflake ID is generated for each index row inserted.
                        imsiStoreIndexPO.setId(TkSnowFlakeUtils.nextId());
                        imsiStoreIndexPO.setStorehouseId(reqBO.getStorehouseId());
                        imsiStoreIndexPO.setImsi(smcBillSkuBO.getChngImsi());
                        imsiStoreIndexMapper.insert(imsiStoreIndexPO);
                        //删除原串码
                        if (!StringUtils.isBlank(smcBillSkuBO.getImsi())) {
                            SmcBillSkuBO chngOldBO = new SmcBillSkuBO();
                            BeanUtils.copyProperties(smcBillSkuBO, chngOldBO);
                            chngOldSkus.add(chngOldBO);
                            // The original IMSI goes through dealInstance with status "01", object
                            // type "05", the new bill's objectId and billDetailNum as quantity; a
                            // null response counts as success.
                            DealInstanceAtomReqBO dealInstanceAtomReqBO = new DealInstanceAtomReqBO();
                            dealInstanceAtomReqBO.setSkuNum(smcBillSkuBO.getBillDetailNum());
                            dealInstanceAtomReqBO.setImsi(smcBillSkuBO.getImsi());
                            dealInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                            dealInstanceAtomReqBO.setSkuId(smcBillSkuBO.getSkuId());
                            dealInstanceAtomReqBO.setStatus("01");//申请出库
                            dealInstanceAtomReqBO.setObjectId(atomRspBO.getObjectId());
                            dealInstanceAtomReqBO.setObjectType("05");
                            dealInstanceAtomReqBO.setRemark("采购退换货出库删除原串号");
                            DealInstanceAtomRspBO dealInstanceAtomRspBO = dealInstanceAtomService.dealInstance(dealInstanceAtomReqBO);
                            if (dealInstanceAtomRspBO != null && !"0000".equals(dealInstanceAtomRspBO.getRespCode())) {
                                throw new SmcBusinessException(dealInstanceAtomRspBO.getRespCode(), dealInstanceAtomRspBO.getRespDesc());
                            }
                            //删除原串码
                            ImsiStoreIndexPO imsiStoreIndexPO1 = new ImsiStoreIndexPO();
                            // The old index row is deleted by storehouse and IMSI only, and only
                            // after the instance call has succeeded.
                            imsiStoreIndexPO1.setStorehouseId(reqBO.getStorehouseId());
                            imsiStoreIndexPO1.setImsi(smcBillSkuBO.getImsi());
                            imsiStoreIndexMapper.deleteBy(imsiStoreIndexPO1);
                        }
                        continue;
                    } else {
                        // A return-flag "2" line without the negative flag must carry an exchange
                        // IMSI; otherwise the whole request fails with "8888".
                        throw new SmcBusinessException("8888", "接口入参不合规-入参必填字段缺失:换货时换货串码不能为空");
                    }
                } else {
                    // Non-return lines are summed per SKU into the Redis map. For example, two
                    // lines for SKU 100 with quantities 1 and 2 leave one entry with operNum 3.
                    // Negative-flag lines are included, because this runs before the negative-flag
                    // test below. Return-flag "2" lines never reach this branch, so for those
                    // bills the map stays empty.
                    if (redisSkuInfoBOMap.containsKey(smcBillSkuBO.getSkuId())) {
                        RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(smcBillSkuBO.getSkuId());
                        redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + smcBillSkuBO.getBillDetailNum());
                    } else {
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setOperNum(smcBillSkuBO.getBillDetailNum());
                        redisSkuInfoBO.setSkuId(smcBillSkuBO.getSkuId());
                        redisSkuInfoBOMap.put(smcBillSkuBO.getSkuId(), redisSkuInfoBO);
                    }
                }
                // 2.2非负采购情况下，处理库存实例对应串码
                if (!"1".equals(smcBillSkuBO.getNegativeFlag())) {
                    // Only lines with a non-empty IMSI touch stock instances; a line without an
                    // IMSI affects nothing beyond the Redis sum.
                    if (!StringUtils.isEmpty(smcBillSkuBO.getImsi())) {
                        SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                        dealStockInstanceAtomReqBO.setBillDetailNum(smcBillSkuBO.getBillDetailNum());
                        dealStockInstanceAtomReqBO.setImsi(smcBillSkuBO.getImsi());
                        dealStockInstanceAtomReqBO.setSkuId(smcBillSkuBO.getSkuId());
                        dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                        // Object type picks the handling. "06" sets update status "02" and "10"
                        // sets "04", and both then go to dealStockInstance with query status "01".
                        // Every other type looks the instance up and deletes it directly.
                        if ("06".equals(reqBO.getObjectType())) {//调拨出库
                            dealStockInstanceAtomReqBO.setUpdateStatus("02");
                        } else if ("10".equals(reqBO.getObjectType())) {//翼销售出库
                            dealStockInstanceAtomReqBO.setUpdateStatus("04");
                        } else {
                            //找到串码直接删除
                            StockInstancePO stockInstancePO1 = new StockInstancePO();
                            stockInstancePO1.setImsi(smcBillSkuBO.getImsi());
                            stockInstancePO1.setSkuId(smcBillSkuBO.getSkuId());
                            stockInstancePO1.setStorehouseId(reqBO.getStorehouseId());
                            // The lookup is by IMSI, SKU and storehouse. If no instance exists,
                            // the line is skipped without error. Otherwise the instance and its
                            // IMSI index row are deleted and a log row is written.
                            StockInstancePO modelBy = stockInstanceMapper.getModelBy(stockInstancePO1);
                            if (null != modelBy) {
                                StockInstancePO stockInstancePO = new StockInstancePO();
                                stockInstancePO.setImsi(smcBillSkuBO.getImsi());
                                stockInstancePO.setSkuId(smcBillSkuBO.getSkuId());
                                stockInstancePO.setStorehouseId(reqBO.getStorehouseId());
                                stockInstanceMapper.deleteBy(stockInstancePO);
                                //删除串码索引表数据
                                ImsiStoreIndexPO imsiStoreIndexPO = new ImsiStoreIndexPO();
                                imsiStoreIndexPO.setImsi(smcBillSkuBO.getImsi());
                                imsiStoreIndexPO.setStorehouseId(reqBO.getStorehouseId());
                                imsiStoreIndexMapper.deleteBy(imsiStoreIndexPO);
                                SmcStockInstanceLogPO smcStockInstanceLogPO = new SmcStockInstanceLogPO();
                                // The log row copies the deleted instance's properties, then
                                // overrides the ID, bill fields, time, operator and remark.
                                // reqBO.getObjectId() holds the ID set in dealAtomReqParam, so the
                                // log points at the saved bill.
                                BeanUtils.copyProperties(modelBy, smcStockInstanceLogPO);
                                smcStockInstanceLogPO.setId(TkSnowFlakeUtils.nextId());
                                smcStockInstanceLogPO.setObjectId(reqBO.getObjectId());
                                smcStockInstanceLogPO.setObjectType(reqBO.getObjectType());
                                smcStockInstanceLogPO.setCreateTime(new Date());
                                smcStockInstanceLogPO.setCreateOperName(reqBO.getmName());
                                smcStockInstanceLogPO.setCreateOperId(reqBO.getmUserId());
                                smcStockInstanceLogPO.setRemark(reqBO.getRemark());
                                smcStockInstanceLogMapper.insertSelective(smcStockInstanceLogPO);
                            }
                            // continue skips the dealStockInstance call below for these types,
                            // whether or not an instance was found.
                            continue;
                        }
                        // Query status "01" is set only on the "06" and "10" paths, the only ones
                        // that reach this call.
                        dealStockInstanceAtomReqBO.setQryStatus("01");
                        SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                        if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                            throw new SmcBusinessException(dealInstanceRspBO.getRespCode(), dealInstanceRspBO.getRespDesc());
                        }
                    }
                }
            }
        }
        //4.审批流程处理
        if ("06".equals(reqBO.getObjectType())) {
            // Approval is attempted only for "06" bills whose allocateNeedApprovalFlag is not "2";
            // any other value, including null, goes through to approval.
            if (!"2".equals(reqBO.getAllocateNeedApprovalFlag())) {
                SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
                BeanUtils.copyProperties(reqBO, judgeReqBO);
                judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
                judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
                // The allocation method returned here selects the audit process key; a non-"0000"
                // code or an empty method aborts with "8888".
                SmcJudgeAllocateMethodAtomRspBO judgeRspBO = smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
                if (!"0000".equals(judgeRspBO.getRespCode())) {
                    throw new SmcBusinessException("8888", judgeRspBO.getRespDesc());
                }
                String allocateMethod = judgeRspBO.getAllocateMethod();
                judgeRspBO.getIsProvOut();
                if (StringUtils.isEmpty(allocateMethod)) {
                    throw new SmcBusinessException("8888", "主数据维护异常-获取调拨方式失败:获取调拨方式失败，无数据！");
                }
                SmcQryAuditProcessKeyAtomReqBO processKeyAtomReqBO = new SmcQryAuditProcessKeyAtomReqBO();
                BeanUtils.copyProperties(reqBO, processKeyAtomReqBO);
                processKeyAtomReqBO.setAllcateMethod(allocateMethod);
                processKeyAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
                processKeyAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
                // An empty process key means no approval order and no audit state change, so
                // nothing in this method alters the state the bill was saved with.
                SmcQryAuditProcessKeyAtomRspBO processKeyAtomRspBO = smcQryAuditProcessKeyAtomService.qryProcKey(processKeyAtomReqBO);
                String processKey = processKeyAtomRspBO.getProcKey();
                //接口新增审批流程
                if (!StringUtils.isEmpty(processKey)) {
                    // The approval order refers to the bill by its objectId rendered as a string,
                    // with sysCode "SMC" and the storehouse ID as share ID.
                    UacCreateApprovalOrderAbilityReqBO approvalReqBO = new UacCreateApprovalOrderAbilityReqBO();
                    approvalReqBO.setProcessKey(processKey);
                    approvalReqBO.setSysCode("SMC");
                    UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
                    uacApprovalOrderBO.setShareId(reqBO.getStorehouseId());
                    uacApprovalOrderBO.setObjType(SmcConstants.ApprovalObjType.ALLOCATE_OBJ_TYPE);
                    List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
                    UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
                    uacApprovalObjBO.setObjId(atomRspBO.getObjectId() + "");
                    uacApprovalObjBO.setObjCode("ALLOCATE_OUTSTORE");
                    uacApprovalObjBOS.add(uacApprovalObjBO);
                    uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
                    approvalReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);
                    UacCreateApprovalOrderAbilityRspBO uacCreateApprovalRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(approvalReqBO);
                    // On success the audit state follows the next step code: "cityCode" gives "01"
                    // and "provinceCode" gives "04". Any other value leaves the audit state unset,
                    // while object state "04" and audit flag "0" are still sent.
                    if ("0000".equals(uacCreateApprovalRspBO.getRespCode())) {
                        //4.2调用审核原子服务，修改库存状态为审批中
                        DealBillAuditStateAtomReqBO dealBillAuditStateAtomReqBO = new DealBillAuditStateAtomReqBO();
                        dealBillAuditStateAtomReqBO.setObjectId(atomRspBO.getObjectId());//调拨单据ID
                        dealBillAuditStateAtomReqBO.setStorehouseId(reqBO.getStorehouseId());//库房标识
                        if ("cityCode".equals(uacCreateApprovalRspBO.getNextStepCode())) {
                            dealBillAuditStateAtomReqBO.setAuditState("01");//省内审核
                        } else if ("provinceCode".equals(uacCreateApprovalRspBO.getNextStepCode())) {
                            dealBillAuditStateAtomReqBO.setAuditState("04");//省间审核
                        }
                        dealBillAuditStateAtomReqBO.setObjectState("04");
                        dealBillAuditStateAtomReqBO.setAuditFlag("0");//被调拨方审核
                        DealBillAuditStateAtomRspBO dealBillAuditStateAtomRspBO = dealBillAuditStateAtomService.dealUpdateAuditState(dealBillAuditStateAtomReqBO);
                        if (!"0000".equals(dealBillAuditStateAtomRspBO.getRespCode())) {
                            throw new SmcBusinessException(dealBillAuditStateAtomRspBO.getRespCode(), dealBillAuditStateAtomRspBO.getRespDesc());
                        }
                    } else {
                        // A failed approval order is rethrown with the UAC response's code and
                        // description.
                        throw new SmcBusinessException(uacCreateApprovalRspBO.getRespCode(), uacCreateApprovalRspBO.getRespDesc());
                    }
                }
            }
        }
        //5.操作日志增加
        SmcDealStockBillLogAtomReqBO logAtomReqBO = assemblingOperLogParam(reqBO, atomRspBO.getObjectId());
        // The log service's response is only written to the info log; its code is not checked, so
        // a logging failure does not fail the bill.
        SmcDealStockBillLogAtomRspBO logAtomRspBO = smcDealStockBillLogAtomService.dealBillLog(logAtomReqBO);
        log.info("入库单操作日志原子服务返回对象：" + JSON.toJSONString(logAtomRspBO));
        //6.调用redis是否扣减
        //退货不去redis中加减
        if (!("05".equals(reqBO.getObjectType()) && "2".equals(reqBO.getReturnFlag()))) {
            //接口幂等时不去记录redis
            if (!StringUtils.isNotBlank(reqBO.getIdempotentByOutId()) || !"1".equals(reqBO.getIdempotentByOutId())) {
                // Reached unless the bill is a type "05" return (return flag "2") or
                // idempotentByOutId equals "1"; a blank or any other value still updates Redis.
                // For example, a type "06" bill with a blank flag runs this, while a type "05"
                // bill with return flag "2" skips it.
                SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
                redisAtomReqBO.setObjectId(atomRspBO.getObjectId() + "");
                redisAtomReqBO.setObjectType(reqBO.getObjectType());
                redisAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                // Sends the per-SKU sums from the map; a type not listed below leaves
                // dealStockType unset.
                redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
                if ("06".equals(reqBO.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
                } else if ("05".equals(reqBO.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.PURCHASE_OUT_STOCK);
                } else if ("07".equals(reqBO.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.LOSS_OUT_STOCK);
                } else if ("10".equals(reqBO.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK);
                } else if ("08".equals(reqBO.getObjectType())) {
                    redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK);
                }
                // A null response passes, and any other non-"0000" code aborts.
                SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
                if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
                    throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
                }
            }
        }

        //新增调用接口，福建，辽宁
        if (("06".equals(reqBO.getObjectType()) || "08".equals(reqBO.getObjectType()) || "07".equals(reqBO.getObjectType())
                || "05".equals(reqBO.getObjectType())) && SmcConstants.BOSS_PROVINCE.contains(reqBO
                .getmProvince())) {
            // For types "06", "08", "07" and "05" in a province listed in BOSS_PROVINCE, a
            // RETURN_CONFIRMATION call is made after the bill is saved. Any exception is caught
            // and only a fixed message is logged, so the bill still succeeds.
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(atomRspBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RETURN_CONFIRMATION);
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("调用福建/辽宁同步接口异常");
            }
        }

        // 采购换货出库时，向boss回传换货信息
        if (SmcConstants.BOSS_PROVINCE.contains(reqBO.getmProvince()) && "05".equals(reqBO.getObjectType())
                && "2".equals(reqBO.getReturnFlag()) && chngNewSkus.size() > 0) {
            // A second call, RECEIPT_CONFIRMATION with isChange "1", runs only for type "05"
            // return-flag "2" bills in a BOSS_PROVINCE province that produced at least one
            // exchange line. Such a bill therefore triggers both calls, the return confirmation
            // first.
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(atomRspBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RECEIPT_CONFIRMATION);
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            smcAllocateInvokeIntfAtomReqBO.setIsChange("1");
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("调用福建/辽宁同步接口异常");
            }
        }

        if ("4".equals(reqBO.getObjSource())) {
            // For objSource "4", a further call reports receipt with operType "1", rcvResult "0",
            // the operator name and the current time formatted by DateUtil; its exceptions are
            // caught the same way.
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO = new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(atomRspBO.getObjectId());
            smcAllocateInvokeIntfAtomReqBO.setOperType("1");
            smcAllocateInvokeIntfAtomReqBO.setRcvResult("0");
            smcAllocateInvokeIntfAtomReqBO.setRcvName(reqBO.getmName());
            smcAllocateInvokeIntfAtomReqBO.setDealDate(DateUtil.dateToStryyyyMMddHHmmss(new Date()));
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            try {
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            } catch (Exception e) {
                log.info("调用山东同步接口异常");
            }
        }
        // The response carries only the new bill ID and a fixed success code and description.
        rspBO.setObjectId(atomRspBO.getObjectId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("出库单据新增成功");
        return rspBO;

    }

    /**
     * 封装原子服务-新增单据操作的参数对象
     */
    private SmcAddBillInfoAtomReqBO dealAtomReqParam(SmcOutStoreBillAddAbilityReqBO reqBO) {
        // The snowflake ID is written back onto the request so later steps, such as the instance
        // log in addOutStoreBill, read the same bill ID; calling this method a second time would
        // replace it with a new ID.
        Long objectId = TkSnowFlakeUtils.nextId();
        reqBO.setObjectId(objectId);

        SmcAddBillInfoAtomReqBO atomReqBO = new SmcAddBillInfoAtomReqBO();
        atomReqBO.setAllocateSource(reqBO.getAllocateSource());
        atomReqBO.setIdempotentByOutId(reqBO.getIdempotentByOutId());
        atomReqBO.setProvId(reqBO.getmProvince());
        StockChangeObjectBO stockChangeObjectBO = new StockChangeObjectBO();
        stockChangeObjectBO.setObjectId(objectId);
        stockChangeObjectBO.setObjectType(reqBO.getObjectType());
        stockChangeObjectBO.setInStoreNo(reqBO.getInStoreNo());
        stockChangeObjectBO.setOutStoreNo(reqBO.getOutStoreNo());
        stockChangeObjectBO.setHandObjectId(reqBO.getHandObjectId());
        // Type "06" bills start in state "01" and carry the in-shop ID; every other type starts in
        // state "02".
        if ("06".equals(reqBO.getObjectType())) {
            stockChangeObjectBO.setObjectState("01");
            stockChangeObjectBO.setInShopId(reqBO.getInShopId());
        } else {
            stockChangeObjectBO.setObjectState("02");
        }
        stockChangeObjectBO.setRemark(reqBO.getRemark());
        // The relative object ID comes from relativeObjectId, but for types "05" and "06" a
        // non-blank extOrderId overrides it. For example, relativeObjectId "123" with extOrderId
        // "456" on a "05" bill stores 456. Both values go through Long.parseLong, which throws
        // NumberFormatException for non-numeric text.
        if (StringUtils.isNotEmpty(reqBO.getRelativeObjectId())) {
            stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getRelativeObjectId()));
        }
        if (StringUtils.isNotEmpty(reqBO.getBossAllocateId())) {
            stockChangeObjectBO.setBossAllocateId(reqBO.getBossAllocateId());
        }
        if (("05".equals(reqBO.getObjectType()) || "06".equals(reqBO.getObjectType())) && !StringUtils.isBlank(reqBO.getExtOrderId())) {
            stockChangeObjectBO.setRelativeObjectId(Long.parseLong(reqBO.getExtOrderId()));
        }
        stockChangeObjectBO.setCreateOperId(reqBO.getmUserId());
        stockChangeObjectBO.setCreateOperName(reqBO.getmName());
        // The create date is tried first with strToDateLong, then with strToDateyyyyMMddHHmmss,
        // and falls back to the current time when both return null or when no date was sent.
        if (!StringUtils.isBlank(reqBO.getCreateDate())) {
            Date dateTime = DateUtil.strToDateLong(reqBO.getCreateDate());
            if (dateTime == null) {
                dateTime = DateUtil.strToDateyyyyMMddHHmmss(reqBO.getCreateDate());
                if (dateTime == null) {
                    stockChangeObjectBO.setCreateTime(new Date());
                } else {
                    stockChangeObjectBO.setCreateTime(dateTime);
                }
            } else {
                stockChangeObjectBO.setCreateTime(dateTime);
            }
        } else {
            stockChangeObjectBO.setCreateTime(new Date());
        }
        stockChangeObjectBO.setStorehouseId(reqBO.getStorehouseId());
        stockChangeObjectBO.setObjSource(reqBO.getObjSource());
        if (!StringUtils.isBlank(reqBO.getBossBackId())) {
            stockChangeObjectBO.setBossBackId(reqBO.getBossBackId());
        }
        atomReqBO.setStockChangeObjectBO(stockChangeObjectBO);
        // Move, allocation, cash and business types are copied unconditionally, while the staff,
        // customer, hall and group fields are set only when present. The staff name goes with a
        // non-blank staff ID, and the customer name with a non-null customer ID.
        BillExtendInfoBO billExtendInfoBO = new BillExtendInfoBO();
        billExtendInfoBO.setObjectId(objectId);
        billExtendInfoBO.setSupplierId("");//供应商标识
        billExtendInfoBO.setMoveType(reqBO.getMoveType());
        billExtendInfoBO.setAllocateType(reqBO.getAllocateType());
        billExtendInfoBO.setCashFlag(reqBO.getCashFlag());
        billExtendInfoBO.setBusiType(reqBO.getBusiType());
        billExtendInfoBO.setStorehouseId(reqBO.getStorehouseId());
        if (!StringUtils.isBlank(reqBO.getBusiStaff())) {
            billExtendInfoBO.setBusiStaff(reqBO.getBusiStaff());
            billExtendInfoBO.setBusiStaffName(reqBO.getBusiStaffName());
        }
        if (reqBO.getCustomerId() != null) {
            billExtendInfoBO.setCustomerId(reqBO.getCustomerId());
            billExtendInfoBO.setCustomerName(reqBO.getCustomerName());
        }
        if (!StringUtils.isBlank(reqBO.getInHallCode())) {
            billExtendInfoBO.setInHallCode(reqBO.getInHallCode());
        }
        if (!StringUtils.isBlank(reqBO.getInHallName())) {
            billExtendInfoBO.setInHallName(reqBO.getInHallName());
        }
        if (!StringUtils.isBlank(reqBO.getInBossGroup())) {
            billExtendInfoBO.setInBossGroup(reqBO.getInBossGroup());
        }
        if (!StringUtils.isBlank(reqBO.getOutHallName())) {
            billExtendInfoBO.setOutHallName(reqBO.getOutHallName());
        }
        if (!StringUtils.isBlank(reqBO.getOutHallCode())) {
            billExtendInfoBO.setOutHallCode(reqBO.getOutHallCode());
        }
        if (!StringUtils.isBlank(reqBO.getOutBossGroup())) {
            billExtendInfoBO.setOutBossGroup(reqBO.getOutBossGroup());
        }
        atomReqBO.setBillExtendInfoBO(billExtendInfoBO);
        // Logistics details are attached only when allocateType is "02".
        if ("02".equals(reqBO.getAllocateType())) {
            BillLogisticsInfoBO billLogisticsInfoBO = new BillLogisticsInfoBO();
            billLogisticsInfoBO.setObjectId(objectId);
            billLogisticsInfoBO.setObjectType(reqBO.getObjectType());
            billLogisticsInfoBO.setLogisCompany(reqBO.getLogisCompany());
            billLogisticsInfoBO.setExpressNo(reqBO.getExpressNo());
            billLogisticsInfoBO.setInsurePrice(reqBO.getInsurePrice());
            billLogisticsInfoBO.setWeight(reqBO.getWeight());
            billLogisticsInfoBO.setTransFee(reqBO.getTransFee());
            billLogisticsInfoBO.setStorehouseId(reqBO.getStorehouseId());
            atomReqBO.setBillLogisticsInfoBO(billLogisticsInfoBO);
        }
        // Reparations, SKU lines and attachments are attached only when their lists are non-empty;
        // the SKU lines are read from the request after trimming and validation.
        if (reqBO.getReparationList() != null && reqBO.getReparationList().size() > 0) {
            atomReqBO.setBillReparationInfoBOList(reqBO.getReparationList());
        }
        if (reqBO.getSkuList() != null && reqBO.getSkuList().size() > 0) {
            atomReqBO.setBillDetailInfoBOList(reqBO.getSkuList());
        }
        if (reqBO.getAttachmentList() != null && reqBO.getAttachmentList().size() > 0) {
            atomReqBO.setAccessoryBOList(reqBO.getAttachmentList());
        }
        return atomReqBO;
    }

    /**
     * 封装-库存变更原子服务参数对象
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(SmcBillSkuBO smcBillSkuBO, SmcOutStoreBillAddAbilityReqBO reqBO,
                                                       Long objectId) {
        // Builds a stock-change request for one line: unsaleNum gets the negated quantity and
        // transNum the quantity, so 5 gives -5 and 5. reqBO supplies only the storehouse, and the
        // objectId parameter is not read.
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());
        stockInfoBO.setUnsaleNum(-smcBillSkuBO.getBillDetailNum());
        stockInfoBO.setTransNum(smcBillSkuBO.getBillDetailNum());
        atomReqBO.setStockInfoBO(stockInfoBO);
        return atomReqBO;
    }


    /**
     * 封装-单据操作日志原子服务参数对象
     */
    private SmcDealStockBillLogAtomReqBO assemblingOperLogParam(SmcOutStoreBillAddAbilityReqBO reqBO, Long objectId) {
        // copyProperties first fills every same-named, type-compatible property from the request;
        // the explicit setters that follow fix ID, storehouse, type and operation type "1"
        // regardless of what was copied.
        SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();
        BeanUtils.copyProperties(reqBO, logAtomReqBO);
        logAtomReqBO.setObjectId(objectId);
        logAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        logAtomReqBO.setObjectType(reqBO.getObjectType());
        logAtomReqBO.setOperType("1");//库存操作类型 1：单据操作
        //操作单据扩展信息
        BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
        BeanUtils.copyProperties(reqBO, billExtendLogBO);
        logAtomReqBO.setBillExtendLogBO(billExtendLogBO);
        //操作单据明细
        List<OperDetailLogBO> operDetailLogBOS = new ArrayList<>();
        // Adds one detail entry per request line in order, so repeated SKUs stay separate here,
        // unlike the per-SKU Redis sum.
        for (SmcBillSkuBO bo : reqBO.getSkuList()) {
            OperDetailLogBO operBo = new OperDetailLogBO();
            operBo.setImsi(bo.getImsi());
            operBo.setQuantity(bo.getBillDetailNum());
            operBo.setSkuId(bo.getSkuId());
            operDetailLogBOS.add(operBo);
        }
        logAtomReqBO.setOperDetailLogBOS(operDetailLogBOS);
        //附加费用
        if (reqBO.getReparationList() != null) {
            // The remark is moved from reparationRemark to remark because the names differ and
            // copyProperties would not map them. A null list leaves the log's reparation list
            // unset, and an empty one yields an empty list.
            List<BillReparationLogBO> billReparationLogBOS = new ArrayList<>();
            for (SmcBillReparationBO bo : reqBO.getReparationList()) {
                BillReparationLogBO po = new BillReparationLogBO();
                BeanUtils.copyProperties(bo, po);
                po.setRemark(bo.getReparationRemark());
                billReparationLogBOS.add(po);
            }
            logAtomReqBO.setBillReparationLogBOS(billReparationLogBOS);
        }
        return logAtomReqBO;
    }

    /**
     * Rejects the request with code "18008" when two lines carry the same non-empty IMSI,
     * comparing exact strings. Lines without an IMSI are ignored, and a null or empty list passes.
     * The exception is thrown inside the forEach lambda and propagates to the caller.
     */
    private void checkImsi(List<SmcBillSkuBO> skuBOList) {
        if (!CollectionUtils.isEmpty(skuBOList)) {
            Map<String, SmcBillSkuBO> imsiMap = new HashedMap();
            skuBOList.forEach(v -> {
                if (!StringUtils.isEmpty(v.getImsi())) {
                    if (imsiMap.containsKey(v.getImsi())) {
                        throw new SmcBusinessException("18008", "流程校验失败-串码不可重复录入:串码" + v.getImsi() + "重复录入，请检查");
                    } else {
                        imsiMap.put(v.getImsi(), v);
                    }
                }
            });
        }
    }


    /**
     * 本地保存联调信息
     *
     * @param objectId
     * @param storehouseId
     * @param inputParam
     * @param outParam
     */
    private void saveInvokeInfo(Long objectId, Long storehouseId, String inputParam, String outParam) {
        // Records one sync-error row with a fresh snowflake sequence, status "0" and the current
        // time; an insert failure is logged and caught, so callers never see it.
        SyncStockErrorPO syncStockErrorPO = new SyncStockErrorPO();
        syncStockErrorPO.setSeq(TkSnowFlakeUtils.nextId());
        syncStockErrorPO.setObjectId(objectId);
        syncStockErrorPO.setInputParams(inputParam);
        syncStockErrorPO.setOutputParams(outParam);
        syncStockErrorPO.setStorehouseId(storehouseId);
        syncStockErrorPO.setCreateTime(new Date());
        syncStockErrorPO.setStatus("0");
        try {
            syncStockErrorMapper.insert(syncStockErrorPO);
        } catch (Exception e) {
            log.error("保存库存同步错误日志异常", e);
        }
    }

    /**
     * Checks each line against the commodity service's serial-number flag: hasSerialNumber "1"
     * requires a non-empty IMSI, "0" requires none, and any other value is not checked. A SKU
     * missing from the result fails with "8888". A null or empty line list skips the whole check.
     */
    private void checkImsiFlag(SmcOutStoreBillAddAbilityReqBO reqBO) {
        if (!CollectionUtils.isEmpty(reqBO.getSkuList())) {
            //查询机构下商品
            Map<Long, SmcSelectSkuAndSupListRspBO> skuIdMap = new HashedMap();
            //skuid去重
            Set<Long> skuIds = new HashSet<>();
            // SKU IDs are deduplicated and the page size is set to their count so all can return
            // in one page; for example, lines for SKUs 7, 7 and 9 query {7, 9} with page size 2.
            for (SmcBillSkuBO bo : reqBO.getSkuList()) {
                skuIds.add(bo.getSkuId());
            }
            SmcIntfSelectSkuAndSupListReqBO selectSkuAndSupListReqBO = new SmcIntfSelectSkuAndSupListReqBO();
            selectSkuAndSupListReqBO.setSkuIds(new ArrayList<>(skuIds));
            selectSkuAndSupListReqBO.setPageSize(skuIds.size());
            SmcIntfSelectSkuAndSupListRspBO rspBO = smcIntfSelectSkuAndSupListService.selectSkuAndSupList(selectSkuAndSupListReqBO);

            // A null response or null rows leaves the map empty, so every line then fails as a SKU
            // that does not exist.
            if (rspBO != null && rspBO.getRows() != null) {
                for (SmcSelectSkuAndSupListRspBO bo : rspBO.getRows()) {
                    skuIdMap.put(bo.getSkuId(), bo);
                }
            }
            for (SmcBillSkuBO bo : reqBO.getSkuList()) {
                if (skuIdMap.containsKey(bo.getSkuId())) {
                    String imsiFlag = skuIdMap.get(bo.getSkuId()).getHasSerialNumber();
                    if ("1".equals(imsiFlag) && StringUtils.isEmpty(bo.getImsi())) {
                        throw new SmcBusinessException("8888", "流程校验失败-串码为空:物料[" + bo.getMaterialCode() + "]为有串码商品但是串码为空，出库失败");
                    }
                    if ("0".equals(imsiFlag) && !StringUtils.isEmpty(bo.getImsi())) {
                        throw new SmcBusinessException("8888", "流程校验失败-串码不为空:物料[" + bo.getMaterialCode() + "]为无串码商品但是串码不为空，出库失败");
                    }
                } else {
                    throw new SmcBusinessException("8888", "流程校验失败-机构下商品不存在:商品[" + bo.getSkuId() + "]不存在，请检查商品信息");
                }
            }
        }
    }
}
