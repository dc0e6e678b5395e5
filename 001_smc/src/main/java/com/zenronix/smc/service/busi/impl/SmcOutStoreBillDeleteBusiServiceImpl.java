/*
 * Deletes an out-store bill and undoes what the bill held. The bill header and detail lines are
 * loaded once, and that one query result drives every later step. The steps run in order: check
 * the audit state, send a province notice, write the new bill state, restore serial-number
 * instances, write an operation log, cancel any open approval, and adjust the Redis stock counts.
 * The detail loop builds per-SKU totals in a map, and that map is read only by the final Redis
 * call. A status update that matches no row returns early, before any instance, log or stock step
 * runs.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillDeleteAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.atom.DealBillAuditStateAtomService;
import com.zenronix.smc.service.atom.DealInstanceAtomService;
import com.zenronix.smc.service.atom.SmcAllocateInvokeIntfAtomService;
import com.zenronix.smc.service.atom.SmcDealStockBillLogAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcAllocateInvokeIntfAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.busi.SmcOutStoreBillDeleteBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiRspBO;
import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.uac.ability.UacCancelApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCancelApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCancelApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacCancelObjInfoBO;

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

@Service
public class SmcOutStoreBillDeleteBusiServiceImpl implements SmcOutStoreBillDeleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillDeleteBusiServiceImpl.class);

    /**
     * Loads the bill header (StockChangeObjectBO) and its detail lines for one object ID within
     * one storehouse.
     */
    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;


    /**
     * Used twice: to write the deleted state on the bill row, and to look up the approval order ID
     * when the bill is in object state "04".
     */
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    /**
     * Cancels the approval order found for a bill in object state "04".
     */
    @Autowired
    private UacCancelApprovalOrderAbilityService uacCancelApprovalOrderAbilityService;

    /**
     * Moves serial-number instances from status "02" to "01" when a non-"2" delete restores serial
     * numbers.
     */
    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;

    /**
     * Writes the operation log (operType "3") built by assemblingLogParam.
     */
    @Autowired
    private SmcDealStockBillLogAtomService smcDealStockBillLogAtomService;

    /**
     * Applies the summed per-SKU quantities to the Redis stock counts at the end of deleteBill.
     */
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;

    /**
     * Sets serial-number instances to status "01" for delType "2" deletes, tagged with the bill's
     * object ID and type.
     */
    @Autowired
    private DealInstanceAtomService dealInstanceAtomService;

    /**
     * Clears the audit state and flag once an approval order has been cancelled.
     */
    @Autowired
    private DealBillAuditStateAtomService dealBillAuditStateAtomService;

    /**
     * Called only for object type "02", with the request storehouse as the in-store and the bill's
     * out-store number.
     */
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;

    /**
     * Receives the province notice sent by noticeEx.
     */
    @Autowired
    private SmcAllocateInvokeIntfAtomService smcAllocateInvokeIntfAtomService;


    /**
     * Returns "0000" on success, or "8888" in a normal response when the status update matches no
     * row. Every other failure is thrown as SmcBusinessException, carrying the code and
     * description of the service that failed. delType "2" writes object state "10" and takes stock
     * out; any other delType writes "09" and unlocks stock.
     */
    @Override
    public SmcOutStoreBillDeleteBusiRspBO deleteBill(SmcOutStoreBillDeleteBusiReqBO reqBO) {
        SmcOutStoreBillDeleteBusiRspBO rspBO = new SmcOutStoreBillDeleteBusiRspBO();
        //查询单据信息
        SmcQryObjByIdAndHouseIdAtomReqBO smcQryObjByIdAndHouseIdAtomReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        // The bill is looked up by both storehouse and object ID, so the same object ID in another
        // storehouse is not found.
        smcQryObjByIdAndHouseIdAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        smcQryObjByIdAndHouseIdAtomReqBO.setObjectId(reqBO.getObjectId());
        SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(smcQryObjByIdAndHouseIdAtomReqBO);

        // Any code other than "0000" stops the delete before anything is written, passing on the
        // query service's code and description.
        if (qryResult != null && !"0000".equals(qryResult.getRespCode())) {
            throw new SmcBusinessException(qryResult.getRespCode(),qryResult.getRespDesc());
        }

        // A missing object type is taken from the stored bill, because later steps need it:
        // instance handling, the Redis request and the "02" allocation check.
        if (reqBO.getObjectType() == null) {
            reqBO.setObjectType(qryResult.getStockChangeObjectBO().getObjectType());
        }

        // This is the object state as read by the query, kept for the Redis check near the end; a
        // value of "05" skips the Redis adjustment.
        String objectState = qryResult.getStockChangeObjectBO().getObjectState();

        // A delType "1" delete is allowed only for audit states 01, 02, 04 and 05; any other state
        // fails with 18003. Other delType values skip this check. The province is notified only
        // after it, so a rejected delete is not announced.
        if ("1".equals(reqBO.getDelType()) && !"01".equals(qryResult.getStockChangeObjectBO().getAuditState()) && !"04".equals(qryResult.getStockChangeObjectBO().getAuditState()) && !"02".equals(qryResult.getStockChangeObjectBO().getAuditState()) && !"05".equals(qryResult.getStockChangeObjectBO().getAuditState())) {
            throw new SmcBusinessException("18003", "只能对待审批和驳回的单据才能进行删除");
        }

        //通知福建/辽宁
        noticeEx(reqBO, reqBO.getObjectId());

        //更新单据状态
        StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
        // Only the key fields and the update fields are set, so the mapper receives just the new
        // state and the operator data.
        stockChangeObjectPO.setObjectId(reqBO.getObjectId());
        stockChangeObjectPO.setStorehouseId(reqBO.getStorehouseId());
        // Any delType other than "2", including null, writes "09". For example, delType "1" gives
        // "09" and delType "2" gives "10".
        if ("2".equals(reqBO.getDelType())) {
            stockChangeObjectPO.setObjectState("10");
        } else {
            stockChangeObjectPO.setObjectState("09");
        }
        stockChangeObjectPO.setUpdateOperId(reqBO.getmUserId());
        stockChangeObjectPO.setUpdateOperName(reqBO.getmName());
        stockChangeObjectPO.setUpdateTime(new Date());
        try{
            // A result of 0 means no row matched. The method then returns "8888" without throwing,
            // and skips instances, the log, approval cancelling and Redis.
            int updateResult = stockChangeObjectMapper.updateStatusByObjectId(stockChangeObjectPO);
            if (updateResult < 1) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("删除出库单更新单据表状态失败！");
                return rspBO;
            }
        }catch (Exception e){
            // A database exception is logged with its stack trace and rethrown as "8888". Unlike
            // the zero-row case above, the caller gets an exception here, not a response.
            log.error("删除出库单更新单据表状态数据库异常",e);
            throw new SmcBusinessException("8888","删除出库单更新单据表状态数据库异常");
        }


        // Maps each SKU ID to its total detail quantity across the bill's lines. For example, two
        // lines for SKU 7 with quantities 3 and 2 give one entry with operNum 5.
        Map<Long, RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        List<BillDetailInfoBO> billDetailInfoBOList = qryResult.getBillDetailInfoBOList();
        // With a null or empty detail list the loop is skipped. The map then stays empty and no
        // instance is touched.
        if (billDetailInfoBOList != null && billDetailInfoBOList.size() > 0) {
            for (BillDetailInfoBO bo : billDetailInfoBOList) {
                // 审批状态为02或05的单据不再回加 redis数量
                if(!"02".equals(qryResult.getStockChangeObjectBO().getAuditState())&&!"05".equals(qryResult.getStockChangeObjectBO().getAuditState())){
                    // Totals are gathered only when the audit state is neither "02" nor "05". For
                    // those two states the map stays empty, so the Redis call gets an empty SKU
                    // list.
                    if (redisSkuInfoBOMap.containsKey(bo.getSkuId())) {
                        RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(bo.getSkuId());
                        redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum() + bo.getBillDetailNum());
                    } else {
                        RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                        redisSkuInfoBO.setOperNum(bo.getBillDetailNum());
                        redisSkuInfoBO.setSkuId(bo.getSkuId());
                        redisSkuInfoBOMap.put(bo.getSkuId(), redisSkuInfoBO);
                    }
                }
                // 非加签 且 有串码的 才处理串码状态
               if(!"1".equals(bo.getNegativeFlag())&&!StringUtils.isEmpty(bo.getImsi())){
                   // Lines that have a serial number and a negativeFlag other than "1" take one of
                   // two paths. delType "2" sets their instances to "01" here whatever the audit
                   // state; a null response is treated as success.
                   if ("2".equals(reqBO.getDelType())) {
                       DealInstanceAtomReqBO dealInstanceAtomReqBO = new DealInstanceAtomReqBO();
                       dealInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                       dealInstanceAtomReqBO.setSkuId(bo.getSkuId());
                       dealInstanceAtomReqBO.setSkuNum(bo.getBillDetailNum());
                       dealInstanceAtomReqBO.setImsi(bo.getImsi());
                       // Target status "01", stamped with the bill's object ID and type so the
                       // instance record points to this bill.
                       dealInstanceAtomReqBO.setStatus("01");
                       dealInstanceAtomReqBO.setObjectId(reqBO.getObjectId());
                       dealInstanceAtomReqBO.setObjectType(reqBO.getObjectType());
                       DealInstanceAtomRspBO dealInstanceAtomRspBO = dealInstanceAtomService.dealInstance(dealInstanceAtomReqBO);
                       if (dealInstanceAtomRspBO != null && !"0000".equals(dealInstanceAtomRspBO.getRespCode()))
                           throw new SmcBusinessException(dealInstanceAtomRspBO.getRespCode(), dealInstanceAtomRspBO.getRespDesc());
                   } else {
                       // For other delTypes, instances are restored only when the audit state is
                       // neither "02" nor "05", the same states for which no Redis quantity is
                       // gathered.
                       if(!"02".equals(qryResult.getStockChangeObjectBO().getAuditState())&&!"05".equals(qryResult.getStockChangeObjectBO().getAuditState())){
                           SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                           dealStockInstanceAtomReqBO.setBillDetailNum(bo.getBillDetailNum());
                           dealStockInstanceAtomReqBO.setImsi(bo.getImsi());
                           dealStockInstanceAtomReqBO.setSkuId(bo.getSkuId());
                           // Only instances that are currently in status "02" are moved to "01".
                           dealStockInstanceAtomReqBO.setQryStatus("02");
                           dealStockInstanceAtomReqBO.setUpdateStatus("01");
                           dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                           SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                           // A non-"0000" code aborts the delete partway through the loop. Lines
                           // handled before it have already had their instances changed.
                           if (!"0000".equals(dealInstanceRspBO.getRespCode())) {
                               throw new SmcBusinessException(dealInstanceRspBO.getRespCode(), dealInstanceRspBO.getRespDesc());
                           }
                       }
                   }
               }
            }
        }

        // The log is built from the query result, not from the request, and only the remark comes
        // from the caller.
        SmcDealStockBillLogAtomReqBO logAtomReqBO = assemblingLogParam(qryResult);
        logAtomReqBO.setRemark(reqBO.getRemark());
        SmcDealStockBillLogAtomRspBO logAtomRspBO = smcDealStockBillLogAtomService.dealBillLog(logAtomReqBO);
        // The log service's response is only written to the info log. Its code is not checked, so
        // a failed log write does not stop the delete.
        log.info("入库单操作日志原子服务返回对象：" + JSON.toJSONString(logAtomRspBO));

        // This uses the object state read by the query, before this method wrote "09" or "10". So
        // it still sees "04" for a bill that was in that state.
        if ("04".equals(qryResult.getStockChangeObjectBO().getObjectState())) {
            SmcQryStockChgAprvListAbilityReqBO smcQryStockChgAprvListAbilityReqBO = new SmcQryStockChgAprvListAbilityReqBO();
            smcQryStockChgAprvListAbilityReqBO.setObjectId(reqBO.getObjectId());
            // The storehouse ID is passed as outStoreNo to the audit-order lookup.
            smcQryStockChgAprvListAbilityReqBO.setOutStoreNo(reqBO.getStorehouseId());
            Long auditOrderId = stockChangeObjectMapper.getAuditOrderId(smcQryStockChgAprvListAbilityReqBO);
            // With no audit order found, both the cancel and the audit-state reset are skipped.
            if (auditOrderId != null) {
                UacCancelApprovalOrderAbilityReqBO cancelReqBO = new UacCancelApprovalOrderAbilityReqBO();
                cancelReqBO.setShareId(reqBO.getStorehouseId());
                cancelReqBO.setSysCode("SMC");
                cancelReqBO.setCancelReason("待审批单据删除自动撤销");
                cancelReqBO.setOperId(reqBO.getmUserId() + "");
                cancelReqBO.setOperName(reqBO.getmName());
                List<UacCancelObjInfoBO> uacCancelObjInfoBOS = new ArrayList<>();
                UacCancelObjInfoBO uacCancelObjInfoBO = new UacCancelObjInfoBO();
                uacCancelObjInfoBO.setObjId(reqBO.getObjectId() + "");
                uacCancelObjInfoBO.setAuditOrderId(auditOrderId);
                uacCancelObjInfoBOS.add(uacCancelObjInfoBO);
                cancelReqBO.setUacCancelObjInfoBOS(uacCancelObjInfoBOS);
                // The JSON serialisation is inside the debug check, so it runs only when debug
                // logging is on.
                if (log.isDebugEnabled()) {
                    log.debug("审批撤销入参：{}", JSONObject.toJSONString(cancelReqBO));
                }
                UacCancelApprovalOrderAbilityRspBO cancelRspBO = uacCancelApprovalOrderAbilityService.dealApprovalOrderCancel(cancelReqBO);
                if (log.isDebugEnabled()) {
                    log.debug("审批撤销出参：{}", JSONObject.toJSONString(cancelRspBO));
                }
                // The audit state is cleared only after the cancel succeeds. A failed cancel
                // throws first, and the audit state stays as it was.
                if (!"0000".equals(cancelRspBO.getRespCode())) {
                    throw new SmcBusinessException(cancelRspBO.getRespCode(), cancelRspBO.getRespDesc());
                }
                //清空审核状态
                DealBillAuditStateAtomReqBO dealBillAuditStateAtomReqBO = new DealBillAuditStateAtomReqBO();
                dealBillAuditStateAtomReqBO.setObjectId(reqBO.getObjectId());
                dealBillAuditStateAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                // Passing null for both audit state and audit flag is how this request clears
                // them.
                dealBillAuditStateAtomReqBO.setAuditState(null);
                dealBillAuditStateAtomReqBO.setAuditFlag(null);
                DealBillAuditStateAtomRspBO dealBillAuditStateAtomRspBO = dealBillAuditStateAtomService.dealUpdateAuditState(dealBillAuditStateAtomReqBO);
                if (!"0000".equals(dealBillAuditStateAtomRspBO.getRespCode())) {
                    throw new SmcBusinessException(dealBillAuditStateAtomRspBO.getRespCode(),dealBillAuditStateAtomRspBO.getRespDesc());
                }
            }
        }

        //单据类型为02时判断调拨方式
        if("02".equals(reqBO.getObjectType())){
            SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
            judgeReqBO.setmProvince(reqBO.getmProvince());
            judgeReqBO.setInStoreNo(reqBO.getStorehouseId());
            // The in-store is the request's storehouse and the out-store comes from the stored
            // bill.
            judgeReqBO.setOutStoreNo(qryResult.getStockChangeObjectBO().getOutStoreNo());
            smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
        }

        // A bill read in object state "05" gets no Redis change. Every other state sends the
        // summed map, which may be empty.
        if(!"05".equals(objectState)){
            // 处理redis中的库存数量
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            redisAtomReqBO.setObjectId(reqBO.getObjectId() + "");
            redisAtomReqBO.setObjectType(reqBO.getObjectType());
            redisAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
            // The map's values are copied into a new list, one RedisSkuInfoBO per distinct SKU.
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<>(redisSkuInfoBOMap.values()));
            // delType "2" takes the quantities out of stock (OTHER_OUT_STOCK). Any other delType
            // releases them as unlocked stock (OTHER_UNLOCK_STOCK).
            if ("2".equals(reqBO.getDelType())) {
                redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK);
            } else {
                redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK);
            }
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            // A null response is treated as success; only a non-null response with a code other
            // than "0000" throws.
            if (redisAtomRspBO != null && !"0000".equals(redisAtomRspBO.getRespCode())) {
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(), redisAtomRspBO.getRespDesc());
            }
        }

        // Reached only when every step above either passed or was skipped by its state check.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("出库单据删除成功");
        return rspBO;
    }

    /**
     * Builds a stock-change request that holds only storehouse, SKU and material code. No quantity
     * or serial number is set.
     */
    private SmcStockNumChngAtomReqBO assemblingAtomReq(BillDetailInfoBO smcBillSkuBO, SmcOutStoreBillDeleteAbilityReqBO reqBO) {
        SmcStockNumChngAtomReqBO atomReqBO = new SmcStockNumChngAtomReqBO();
        StockInfoBO stockInfoBO = new StockInfoBO();
        stockInfoBO.setStorehouseId(reqBO.getStorehouseId());
        stockInfoBO.setSkuId(smcBillSkuBO.getSkuId());
        stockInfoBO.setMaterialCode(smcBillSkuBO.getMaterialCode());

        atomReqBO.setStockInfoBO(stockInfoBO);

        return atomReqBO;
    }

    /**
     * First copies same-named properties from the query response into both the log request and the
     * extended log bean. It then overrides the object ID, storehouse and object type with the bill
     * header's values.
     */
    private SmcDealStockBillLogAtomReqBO assemblingLogParam(SmcQryObjByIdAndHouseIdAtomRspBO reqBO) {
        SmcDealStockBillLogAtomReqBO logAtomReqBO = new SmcDealStockBillLogAtomReqBO();
        BeanUtils.copyProperties(reqBO, logAtomReqBO);
        logAtomReqBO.setOperType("3");
        logAtomReqBO.setObjectId(reqBO.getStockChangeObjectBO().getObjectId());
        logAtomReqBO.setStorehouseId(reqBO.getStockChangeObjectBO().getStorehouseId());
        logAtomReqBO.setObjectType(reqBO.getStockChangeObjectBO().getObjectType());

        BillExtendLogBO billExtendLogBO = new BillExtendLogBO();
        BeanUtils.copyProperties(reqBO, billExtendLogBO);
        logAtomReqBO.setBillExtendLogBO(billExtendLogBO);

        // Builds one detail entry per bill line, so two lines for the same SKU stay as two log
        // entries. This differs from the per-SKU map in deleteBill, which sums them.
        List<OperDetailLogBO> operDetailLogBOS = new ArrayList<>();
        for (BillDetailInfoBO bo : reqBO.getBillDetailInfoBOList()) {
            OperDetailLogBO operBo = new OperDetailLogBO();
            operBo.setImsi(bo.getImsi());
            operBo.setSkuId(bo.getSkuId());
            operBo.setQuantity(bo.getBillDetailNum());
            operDetailLogBOS.add(operBo);
        }
        logAtomReqBO.setOperDetailLogBOS(operDetailLogBOS);
        return logAtomReqBO;
    }

    /**
     * Maps each detail line one to one onto an SmcBillSkuBO, keeping quantity, SKU, serial number
     * and material code in the input order.
     */
    List<SmcBillSkuBO> assembleSkuParam(List<BillDetailInfoBO> billDetailInfoBOList) {
        List<SmcBillSkuBO> smcBillSkuBOS = new ArrayList<>();
        for (BillDetailInfoBO bo : billDetailInfoBOList) {
            SmcBillSkuBO smcBillSkuBO = new SmcBillSkuBO();
            smcBillSkuBO.setBillDetailNum(bo.getBillDetailNum());
            smcBillSkuBO.setSkuId(bo.getSkuId());
            smcBillSkuBO.setImsi(bo.getImsi());
            smcBillSkuBO.setMaterialCode(bo.getMaterialCode());
            smcBillSkuBOS.add(smcBillSkuBO);
        }
        return smcBillSkuBOS;
    }



    //通知福建/辽宁接口
    private void noticeEx(SmcOutStoreBillDeleteBusiReqBO reqBO, Long objectId) {
        // Sends the notice only when the caller's province is in BOSS_PROVINCE, with operation
        // type RECEIPT_CONFIRMATION.
        if (SmcConstants.BOSS_PROVINCE.contains(reqBO.getmProvince())) {
            SmcAllocateInvokeIntfAtomReqBO smcAllocateInvokeIntfAtomReqBO =new SmcAllocateInvokeIntfAtomReqBO();
            smcAllocateInvokeIntfAtomReqBO.setObjectId(objectId);
            smcAllocateInvokeIntfAtomReqBO.setOperationType(SmcConstants.FJS_OPERATION_TYPE.RECEIPT_CONFIRMATION);
            smcAllocateInvokeIntfAtomReqBO.setmProvince(reqBO.getmProvince());
            smcAllocateInvokeIntfAtomReqBO.setmUserId(reqBO.getmUserId());
            try{
                // Any exception from the notice is logged at info level without its stack trace
                // and then swallowed, so a failed notice never stops the delete.
                smcAllocateInvokeIntfAtomService.dealInvokeIntf(smcAllocateInvokeIntfAtomReqBO);
            }catch (Exception e){
                log.info("调用福建/辽宁同步接口异常");
            }
        }
    }
}
