/*
 * Rewrites an existing bill with the values from a modification request, locating it by object id
 * and old storehouse id, then moves its stock locks from the old detail lines to the new ones.
 * modifyBill loads the bill header and its old lines and rejects audit states other than 01, 02,
 * 04 and 05. It then updates the header and extension rows and hands logistics, attachments and
 * detail lines to three private helpers. The detail and attachment helpers write new rows under
 * the request's storehouse id, while the logistics row keeps the old storehouse id. For states 01
 * and 04 the old quantities and instances are released before the new lines are claimed, and the
 * old quantities are re-locked if that claim fails. For states 02 and 05 a new approval is started
 * and the state moves to 01 or 04, and in every successful case the new lines' quantities are
 * locked last.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityRspBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.AccessoryMapper;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.BillExtendInfoMapper;
import com.zenronix.smc.dao.BillLogisticsInfoMapper;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AccessoryPO;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.BillExtendInfoPO;
import com.zenronix.smc.po.BillLogisticsInfoPO;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.atom.DealBillAuditStateAtomService;
import com.zenronix.smc.service.atom.SmcCheckSkuInstOutAtomService;
import com.zenronix.smc.service.atom.SmcDealStockInstanceAtomService;
import com.zenronix.smc.service.atom.SmcJudgeAllocateMethodAtomService;
import com.zenronix.smc.service.atom.SmcOperateStockNumRedisAtomService;
import com.zenronix.smc.service.atom.SmcQryAuditProcessKeyAtomService;
import com.zenronix.smc.service.atom.SmcQryObjByIdAndHouseIdAtomService;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckSkuInstOutAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockInstanceAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcJudgeAllocateMethodAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockNumRedisAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomRspBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryObjByIdAndHouseIdAtomRspBO;
import com.zenronix.smc.service.busi.SmcOutStoreBillModifyBusiService;
import com.zenronix.smc.service.busi.bo.BillDetailInfoBO;
import com.zenronix.smc.service.busi.bo.StockChangeObjectBO;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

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
public class SmcOutStoreBillModifyBusiServiceImpl implements SmcOutStoreBillModifyBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcOutStoreBillModifyBusiServiceImpl.class);
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private BillExtendInfoMapper billExtendInfoMapper;
    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;
    @Autowired
    private BillLogisticsInfoMapper billLogisticsInfoMapper;
    @Autowired
    private AccessoryMapper accessoryMapper;
    @Autowired
    private SmcDealStockInstanceAtomService smcDealStockInstanceAtomService;
    @Autowired
    private SmcJudgeAllocateMethodAtomService smcJudgeAllocateMethodAtomService;
    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateApprovalOrderAbilityService;
    @Autowired
    private DealBillAuditStateAtomService dealBillAuditStateAtomService;
    @Autowired
    private SmcQryAuditProcessKeyAtomService smcQryAuditProcessKeyAtomService;
    @Autowired
    private SmcQryObjByIdAndHouseIdAtomService smcQryObjByIdAndHouseIdAtomService;
    /**
     * Locks and unlocks per-SKU stock quantities; used for releasing the old lines, for the
     * re-lock on failure and for the final lock of the new lines.
     */
    @Autowired
    private SmcOperateStockNumRedisAtomService smcOperateStockNumRedisAtomService;
    /**
     * Validates the new lines' instances before any of them is claimed.
     */
    @Autowired
    private SmcCheckSkuInstOutAtomService smcCheckSkuInstOutAtomService;


    /**
     * Returns code 0000 on success. It returns 8888 without throwing only when the header or
     * extension update matches no row, and throws SmcBusinessException for every other failure.
     * The request's objectId and oldStorehouseId locate the bill, while storehouseId is where the
     * new lines, instance claims and final lock land, so the two storehouse ids may differ.
     */
    @Override
    public SmcOutStoreBillModifyAbilityRspBO modifyBill(SmcOutStoreBillModifyAbilityReqBO reqBO) {
        SmcOutStoreBillModifyAbilityRspBO rspBO = new SmcOutStoreBillModifyAbilityRspBO();
        //判断原单据是否存在
        SmcQryObjByIdAndHouseIdAtomReqBO qryReqBO = new SmcQryObjByIdAndHouseIdAtomReqBO();
        qryReqBO.setStorehouseId(reqBO.getOldStorehouseId());
        qryReqBO.setObjectId(reqBO.getObjectId());
        // The header and the old detail lines come back together. The old lines are kept here
        // because dealSkuList wipes the detail table before their stock is released below.
        SmcQryObjByIdAndHouseIdAtomRspBO qryResult = smcQryObjByIdAndHouseIdAtomService.qryBillByObjectId(qryReqBO);
        // A non-null result with any code other than 0000 becomes an exception carrying that code
        // and description.
        if(qryResult!=null&&!"0000".equals(qryResult.getRespCode())){
            throw  new  SmcBusinessException(qryResult.getRespCode(),qryResult.getRespDesc());
        }
        StockChangeObjectBO stockChangeObjectBO = qryResult.getStockChangeObjectBO();
        // A missing header is rejected with 18001, naming the requested object id.
        if(stockChangeObjectBO==null){
            throw  new  SmcBusinessException("18001","未查询到单据为["+reqBO.getObjectId()+"]的记录");
        }
        List<BillDetailInfoBO> oldBillDetailInfoBOList = qryResult.getBillDetailInfoBOList();
        // Only audit states 01, 02, 04 and 05 may be modified; any other state, null included, is
        // rejected with 18003 before anything is written.
        if(!"01".equals(stockChangeObjectBO.getAuditState())
                &&!"04".equals(stockChangeObjectBO.getAuditState())
                && !"02".equals(stockChangeObjectBO.getAuditState())
                && !"05".equals(stockChangeObjectBO.getAuditState()) ){
            throw new SmcBusinessException("18003","只能对待审批和驳回的单据进行修改");
        }


        //更新单据表信息
        StockChangeObjectPO wherepo = new StockChangeObjectPO();
        wherepo.setObjectId(reqBO.getObjectId());
        wherepo.setStorehouseId(reqBO.getOldStorehouseId());

        StockChangeObjectPO setpo = new StockChangeObjectPO();
        setpo.setInStoreNo(reqBO.getInStoreNo());
        setpo.setInShopId(reqBO.getInShopId());
        setpo.setRemark(reqBO.getRemark());
        setpo.setHandObjectId(reqBO.getHandObjectId());
        setpo.setOutStoreNo(reqBO.getOutStoreNo());
        // For object type 05 the object state is reset to 01 and both audit fields are set to
        // null. For other types the current audit state and flag are written back as loaded.
        if("05".equals(stockChangeObjectBO.getObjectType())){
            setpo.setObjectState("01");
            setpo.setAuditState(null);
            setpo.setAuditFlag(null);
        }else{
            setpo.setAuditState(stockChangeObjectBO.getAuditState());
            setpo.setAuditFlag(stockChangeObjectBO.getAuditFlag());
        }
        try {
            // Zero matched rows gives an 8888 response rather than an exception, so every later
            // step is skipped.
            int updateResutl = stockChangeObjectMapper.updateBy(setpo,wherepo);
            if(updateResutl<1){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("更新单据表信息失败！");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("更新单据表信息数据库异常",e);
            throw new SmcBusinessException("8888","更新单据表信息数据库异常");
        }

        //更新单据扩展表信息
        BillExtendInfoPO whereExtendPO = new BillExtendInfoPO();
        whereExtendPO.setObjectId(reqBO.getObjectId());
        whereExtendPO.setStorehouseId(reqBO.getOldStorehouseId());
        // When allocateType is blank the set object carries no new value, yet the update still
        // runs and its row count still decides success.
        BillExtendInfoPO setExtendPO = new BillExtendInfoPO();
        if(!StringUtils.isBlank(reqBO.getAllocateType())){
            setExtendPO.setAllocateType(reqBO.getAllocateType());
        }
        try {
            int extResutl = billExtendInfoMapper.updateBy(setExtendPO,whereExtendPO);
            if(extResutl<1){
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("更新单据扩展表信息失败！");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("更新单据扩展表信息数据库异常",e);
            throw new SmcBusinessException("8888","更新单据扩展表信息数据库异常");
        }

        //更新物流信息表
        if("02".equals(reqBO.getAllocateType())){
            dealLogisInfo(reqBO);

        }

        //更新附件列表
        if(reqBO.getAttachmentList()!=null&&reqBO.getAttachmentList().size()>0){
            dealAttachmentList(reqBO);
        }


        //更新单据明细信息,把原来的数据删除重新插入
        dealSkuList(reqBO.getSkuList(),reqBO);
        //增加库存_待审批的商品解锁，并释放串码锁定数量
        Map<Long,RedisSkuInfoBO> redisSkuInfoBOMapOld = new HashedMap();
        // Only states 01 and 04 release old stock. These are the states a resubmission below moves
        // 02 and 05 into. For 02 and 05 the old map stays empty.
        if("01".equals(stockChangeObjectBO.getAuditState())
                ||"04".equals(stockChangeObjectBO.getAuditState())){
            for(BillDetailInfoBO oldpo:oldBillDetailInfoBOList){
                if(redisSkuInfoBOMapOld.containsKey(oldpo.getSkuId())){
                    RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMapOld.get(oldpo.getSkuId());
                    redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum()+oldpo.getBillDetailNum());
                }else{
                    RedisSkuInfoBO redisSkuInfoBO = new RedisSkuInfoBO();
                    redisSkuInfoBO.setSkuId(oldpo.getSkuId());
                    redisSkuInfoBO.setOperNum(oldpo.getBillDetailNum());
                    redisSkuInfoBOMapOld.put(oldpo.getSkuId(),redisSkuInfoBO);
                }
                //判断商品是否负库存商品，是否有串码
                if(!"1".equals(oldpo.getNegativeFlag())&&!StringUtils.isEmpty(oldpo.getImsi())){
                    //处理库存串码
                    SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                    dealStockInstanceAtomReqBO.setBillDetailNum(oldpo.getBillDetailNum());
                    dealStockInstanceAtomReqBO.setImsi(oldpo.getImsi());
                    dealStockInstanceAtomReqBO.setSkuId(oldpo.getSkuId());
                    dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getOldStorehouseId());
                    // Old lines use update status 01 and query status 02 in the old storehouse,
                    // the reverse of the pair used for the new lines below.
                    dealStockInstanceAtomReqBO.setUpdateStatus("01");
                    dealStockInstanceAtomReqBO.setQryStatus("02");
                    SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                    if(!"0000".equals(dealInstanceRspBO.getRespCode())){
                        throw new SmcBusinessException(dealInstanceRspBO.getRespCode(),dealInstanceRspBO.getRespDesc());
                    }
                }
            }
            //解锁原单据的库存数量
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
            redisAtomReqBO.setObjectType(reqBO.getObjectType());
            redisAtomReqBO.setStorehouseId(reqBO.getOldStorehouseId());
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<RedisSkuInfoBO>(redisSkuInfoBOMapOld.values()));
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK);
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if(redisAtomRspBO!=null&&!"0000".equals(redisAtomRspBO.getRespCode())){
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(),redisAtomRspBO.getRespDesc());
            }
        }

        // Collects the new lines' quantities per SKU, the same way as the old map; only the final
        // lock after the approval step uses it.
        Map<Long,RedisSkuInfoBO> redisSkuInfoBOMap = new HashedMap();
        //判断串码是否存在，更新串码使用状态
        try {
            // The check runs over the whole new list in the new storehouse before any per-line
            // instance update, so a failed check leaves every instance untouched.
            SmcCheckSkuInstOutAtomReqBO checkReqBO = new SmcCheckSkuInstOutAtomReqBO();
            checkReqBO.setSkuList(reqBO.getSkuList());
            checkReqBO.setStorehouseId(reqBO.getStorehouseId());
            SmcCheckSkuInstOutAtomRspBO checkRspBO = smcCheckSkuInstOutAtomService.checkSkuInstance(checkReqBO);
            if(checkRspBO!=null&&!"0000".equals(checkRspBO.getRespCode())){
                throw  new  SmcBusinessException(checkRspBO.getRespCode(),checkRspBO.getRespDesc());
            }
            for (SmcBillSkuBO bo: reqBO.getSkuList()) {
                if(redisSkuInfoBOMap.containsKey(bo.getSkuId())){
                    RedisSkuInfoBO redisSkuInfoBO = redisSkuInfoBOMap.get(bo.getSkuId());
                    redisSkuInfoBO.setOperNum(redisSkuInfoBO.getOperNum()+bo.getBillDetailNum());
                }else{
                    RedisSkuInfoBO  redisSkuInfoBO = new RedisSkuInfoBO();
                    redisSkuInfoBO.setSkuId(bo.getSkuId());
                    redisSkuInfoBO.setOperNum(bo.getBillDetailNum());
                    redisSkuInfoBOMap.put(bo.getSkuId(),redisSkuInfoBO);
                }
                //判断商品是否负库存商品，是否有串码
                if(!"1".equals(bo.getNegativeFlag())&&!StringUtils.isEmpty(bo.getImsi())){
                //处理库存串码
                SmcDealStockInstanceAtomReqBO dealStockInstanceAtomReqBO = new SmcDealStockInstanceAtomReqBO();
                dealStockInstanceAtomReqBO.setBillDetailNum(bo.getBillDetailNum());
                dealStockInstanceAtomReqBO.setSkuId(bo.getSkuId());
                dealStockInstanceAtomReqBO.setImsi(bo.getImsi());
                dealStockInstanceAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                dealStockInstanceAtomReqBO.setUpdateStatus("02");
                dealStockInstanceAtomReqBO.setQryStatus("01");
                SmcDealStockInstanceAtomRspBO dealInstanceRspBO = smcDealStockInstanceAtomService.dealStockInstance(dealStockInstanceAtomReqBO);
                if(!"0000".equals(dealInstanceRspBO.getRespCode())){
                    throw new SmcBusinessException(dealInstanceRspBO.getRespCode(),dealInstanceRspBO.getRespDesc());
                }
                }
            }
        }catch (SmcBusinessException e){
            //回滚之前解锁的库存redis数据
            SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
            redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
            redisAtomReqBO.setObjectType(reqBO.getObjectType());
            redisAtomReqBO.setStorehouseId(reqBO.getOldStorehouseId());
            redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<RedisSkuInfoBO>(redisSkuInfoBOMapOld.values()));
            redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
            SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
            if(redisAtomRspBO!=null&&!"0000".equals(redisAtomRspBO.getRespCode())){
                throw new SmcBusinessException(redisAtomRspBO.getRespCode(),redisAtomRspBO.getRespDesc());
            }
            // The original code and message are rethrown after the re-lock; if the re-lock itself
            // fails, its error is thrown instead.
            throw new SmcBusinessException(e.getMsgCode(),e.getMessage());
        }


        //重新提交审批
        if("02".equals(stockChangeObjectBO.getAuditState())
                ||"05".equals(stockChangeObjectBO.getAuditState())){

            //获取出库审批渠道
            //allocateMethod 配货方式
            String allocateMethod = "";
            SmcJudgeAllocateMethodAtomReqBO judgeReqBO = new SmcJudgeAllocateMethodAtomReqBO();
            judgeReqBO.setOutStoreNo(reqBO.getOutStoreNo());
            judgeReqBO.setInStoreNo(reqBO.getInStoreNo());
            judgeReqBO.setmProvince(reqBO.getmProvince());
            // The allocate method comes from the out-store number, the in-store number and the
            // province. A blank result skips the approval and the state change without error.
            SmcJudgeAllocateMethodAtomRspBO judgeRspBO = smcJudgeAllocateMethodAtomService.judgeAllocateMethod(judgeReqBO);
            allocateMethod = judgeRspBO.getAllocateMethod() ;

            //调用流程接口，启动审批流程（根据省份和配货方式查询流程编码）
            if(StringUtils.isNotBlank(allocateMethod)){
                SmcQryAuditProcessKeyAtomReqBO processKeyAtomReqBO = new SmcQryAuditProcessKeyAtomReqBO();
                processKeyAtomReqBO.setAllcateMethod(allocateMethod);
                processKeyAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
                processKeyAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
                processKeyAtomReqBO.setmProvince(reqBO.getmProvince());
                SmcQryAuditProcessKeyAtomRspBO processKeyAtomRspBO = smcQryAuditProcessKeyAtomService.qryProcKey(processKeyAtomReqBO);
                String processKey = processKeyAtomRspBO.getProcKey() ;
                // A null process key also skips approval without error, leaving the audit state as
                // written above.
                if(processKey!=null){
                    // The approval order carries system code SMC and the new storehouse id as
                    // share id. It holds a single approval object of code ALLOCATE_OUTSTORE whose
                    // id is the bill id as a string.
                    UacCreateApprovalOrderAbilityReqBO approvalReqBO = new UacCreateApprovalOrderAbilityReqBO();
                    approvalReqBO.setProcessKey(processKey);
                    approvalReqBO.setSysCode("SMC");
                    UacApprovalOrderBO uacApprovalOrderBO = new UacApprovalOrderBO();
                    uacApprovalOrderBO.setShareId(reqBO.getStorehouseId());
                    uacApprovalOrderBO.setObjType(SmcConstants.ApprovalObjType.ALLOCATE_OBJ_TYPE);
                    List<UacApprovalObjBO> uacApprovalObjBOS = new ArrayList<>();
                    UacApprovalObjBO uacApprovalObjBO = new UacApprovalObjBO();
                    uacApprovalObjBO.setObjCode("ALLOCATE_OUTSTORE");
                    uacApprovalObjBO.setObjId(reqBO.getObjectId()+"");
                    uacApprovalObjBOS.add(uacApprovalObjBO);
                    uacApprovalOrderBO.setUacApprovalObjBOS(uacApprovalObjBOS);
                    approvalReqBO.setUacApprovalOrderBO(uacApprovalOrderBO);
                    UacCreateApprovalOrderAbilityRspBO uacCreateApprovalRspBO = uacCreateApprovalOrderAbilityService.createApprovalOrder(approvalReqBO);
                    if(!"0000".equals(uacCreateApprovalRspBO.getRespCode())){
                        throw new SmcBusinessException(uacCreateApprovalRspBO.getRespCode(), uacCreateApprovalRspBO.getRespDesc());
                    }
                    //更新审批状态
                    DealBillAuditStateAtomReqBO dealBillAuditStateAtomReqBO = new DealBillAuditStateAtomReqBO();
                    dealBillAuditStateAtomReqBO.setObjectId(reqBO.getObjectId());
                    dealBillAuditStateAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
                    // State 02 becomes 01 and 05 becomes 04, with object state 04 and audit flag
                    // 0. These target states are the ones whose old stock a later modification
                    // unlocks.
                    if("02".equals(stockChangeObjectBO.getAuditState())){
                        dealBillAuditStateAtomReqBO.setAuditState("01");
                    }else if("05".equals(stockChangeObjectBO.getAuditState())){
                        dealBillAuditStateAtomReqBO.setAuditState("04");
                    }
                    dealBillAuditStateAtomReqBO.setObjectState("04");
                    dealBillAuditStateAtomReqBO.setAuditFlag("0");
                    DealBillAuditStateAtomRspBO dealBillAuditStateAtomRspBO = dealBillAuditStateAtomService.dealUpdateAuditState(dealBillAuditStateAtomReqBO);
                    if(!"0000".equals(dealBillAuditStateAtomRspBO.getRespCode())){
                        throw  new SmcBusinessException(dealBillAuditStateAtomRspBO.getRespCode(),dealBillAuditStateAtomRspBO.getRespDesc());
                    }
                }

            }

        }
        //锁定新单据明细的库存数量
        SmcOperateStockNumRedisAtomReqBO redisAtomReqBO = new SmcOperateStockNumRedisAtomReqBO();
        redisAtomReqBO.setObjectId(reqBO.getObjectId()+"");
        redisAtomReqBO.setObjectType(reqBO.getObjectType());
        redisAtomReqBO.setStorehouseId(reqBO.getStorehouseId());
        redisAtomReqBO.setRedisSkuInfoBOS(new ArrayList<RedisSkuInfoBO>(redisSkuInfoBOMap.values()));
        redisAtomReqBO.setDealStockType(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK);
        SmcOperateStockNumRedisAtomRspBO redisAtomRspBO = smcOperateStockNumRedisAtomService.dealStockNum(redisAtomReqBO);
        // A null response counts as success here, as with the other lock calls.
        if(redisAtomRspBO!=null&&!"0000".equals(redisAtomRspBO.getRespCode())){
            throw new SmcBusinessException(redisAtomRspBO.getRespCode(),redisAtomRspBO.getRespDesc());
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨出库单据修改操作成功");

        return rspBO;
    }

    /**
     * Upserts the bill's single logistics row. It looks the row up by object id and old storehouse
     * id, inserts it with a new snowflake id when none exists, and otherwise updates the same
     * fields in place. Both branches write the old storehouse id.
     */
    private void dealLogisInfo(SmcOutStoreBillModifyAbilityReqBO reqBO) {
        BillLogisticsInfoPO po = new BillLogisticsInfoPO();
        po.setExpressNo(reqBO.getExpressNo());
        po.setLogisCompany(reqBO.getLogisCompany());
        po.setTransFee(reqBO.getTransFee());
        po.setInsurePrice(reqBO.getInsurePrice());
        po.setWeight(reqBO.getWeight());
        po.setStorehouseId(reqBO.getOldStorehouseId());
        BillLogisticsInfoPO whereLogisPO = new BillLogisticsInfoPO();
        whereLogisPO.setObjectId(reqBO.getObjectId());
        whereLogisPO.setStorehouseId(reqBO.getOldStorehouseId());
        BillLogisticsInfoPO billLogisResult = billLogisticsInfoMapper.getModelBy(whereLogisPO);
        if(billLogisResult==null){
            po.setObjectId(reqBO.getObjectId());
            po.setObjectType(reqBO.getObjectType());
            try {
                po.setLogisticsId(TkSnowFlakeUtils.nextId());
                int insertResutl = billLogisticsInfoMapper.insert(po);
                // The exception thrown for a zero row count is caught by the catch below, so
                // callers receive the database-exception message with the same 8888 code.
                if(insertResutl<1){
                    throw new SmcBusinessException("8888","新增单据物流信息失败");
                }
            } catch (Exception e) {
                log.error("新增单据物流信息数据库异常",e);
                throw new SmcBusinessException("8888","新增单据物流信息数据库异常");
            }

        }else{
            try {
                int extResutl =  billLogisticsInfoMapper.updateBy(po,whereLogisPO);
                // As with the insert, a zero row count is caught below and rethrown with the
                // database-exception message.
                if(extResutl<1){
                    throw new SmcBusinessException("8888","更新单据物流信息异常");
                }
            } catch (Exception e) {
                log.error("更新单据物流信息数据库异常",e);
                throw new SmcBusinessException("8888","更新单据物流信息数据库异常");
            }

        }
    }

    /**
     * Replaces the bill's detail lines. It deletes every row matched by old storehouse id and
     * object id, then batch-inserts one row per request SKU with copied fields, a new snowflake
     * seq, the request's object type and the new storehouse id.
     */
    private void  dealSkuList(List<SmcBillSkuBO> smcBillSkuBOS, SmcOutStoreBillModifyAbilityReqBO reqBO){
        //把原单据明细表删除掉
        BillDetailInfoPO po = new BillDetailInfoPO();
        po.setStorehouseId(reqBO.getOldStorehouseId());
        po.setObjectId(reqBO.getObjectId());
        try {
            int delResult = billDetailInfoMapper.deleteBy(po);
            // Deleting zero rows fails the whole modification, so the bill must have at least one
            // stored line. The exception is caught below and rethrown with the same code and
            // message.
            if(delResult<1){
                throw new SmcBusinessException("8888","删除原单据明细异常");
            }
        } catch (Exception e) {
            log.error("删除原单据明细异常：",e);
            throw new SmcBusinessException("8888","删除原单据明细异常");
        }
        List<BillDetailInfoPO> billDetailInfoPOList = new ArrayList<>();
        for(SmcBillSkuBO smcBillSkuBO:smcBillSkuBOS){
            BillDetailInfoPO billDetailInfoPO = new BillDetailInfoPO();
            // Spring BeanUtils copies properties whose names and types match. The four fields set
            // after it overwrite any copied values.
            BeanUtils.copyProperties(smcBillSkuBO,billDetailInfoPO);
            billDetailInfoPO.setSeq(TkSnowFlakeUtils.nextId());
            billDetailInfoPO.setObjectId(reqBO.getObjectId());
            billDetailInfoPO.setObjectType(reqBO.getObjectType());
            billDetailInfoPO.setStorehouseId(reqBO.getStorehouseId());
            billDetailInfoPOList.add(billDetailInfoPO);
        }
        // An empty request list deletes the old lines and inserts nothing.
        if(billDetailInfoPOList.size()>0){
            try {
                billDetailInfoMapper.insertBatch(billDetailInfoPOList);
            } catch (Exception e) {
                log.error("新增单据明细异常：",e);
                throw new SmcBusinessException("8888","新增单据明细异常");
            }
        }
    }

    /**
     * Replaces the attachments. If a row exists for the object id and old storehouse id, matching
     * rows are deleted first. Each request attachment is then inserted with a new snowflake id,
     * the current time and the new storehouse id.
     */
    private void dealAttachmentList(SmcOutStoreBillModifyAbilityReqBO reqBO) {
        AccessoryPO po = new AccessoryPO();
        po.setObjectId(reqBO.getObjectId());
        po.setStorehouseId(reqBO.getOldStorehouseId());
        AccessoryPO accessoryResult = accessoryMapper.getModelBy(po);
        if(accessoryResult!=null){
            // The delete filter adds the request's object type, which the lookup filter did not
            // include.
            po.setObjectId(reqBO.getObjectId());
            po.setObjectType(reqBO.getObjectType());
            try {
                accessoryMapper.deleteBy(po);
            } catch (Exception e) {
                log.error("删除附件数据库异常",e);
                throw new SmcBusinessException("8888","删除附件数据库异常");
            }

        }
        List<AccessoryPO> accessoryPOList = new ArrayList<>();
        for(SmcBillAttachmentBO accessoryBO:reqBO.getAttachmentList()){
            AccessoryPO accessoryPO = new AccessoryPO();
            accessoryPO.setId(TkSnowFlakeUtils.nextId());
            accessoryPO.setAccessoryName(accessoryBO.getAttachmentName());
            accessoryPO.setAccessoryUrl(accessoryBO.getAttachmentUrl());
            accessoryPO.setCreateDate(new Date());
            accessoryPO.setObjectId(reqBO.getObjectId());
            accessoryPO.setObjectType(reqBO.getObjectType());
            accessoryPO.setStorehouseId(reqBO.getStorehouseId());
            accessoryPOList.add(accessoryPO);
        }
        try {
            // The only caller passes a non-empty list, so this batch insert always has rows.
            accessoryMapper.insertBatch(accessoryPOList);
        } catch (Exception e) {
            log.error("保存单据附件信息异常",e);
            throw new SmcBusinessException("8888","保存单据附件信息异常");
        }
    }
}
