/*
 * Validates a batch of stock-change approvals against the stored change record and the approval
 * task chain, then passes each item that passes to the approval business service. dealStockChgAprv
 * loops over the approval list and, for each item, calls doAprvCheck, which looks up the record,
 * writes its type and audit state into the per-item business request and applies the rules for the
 * approval result and level type. The first item that fails a check ends the whole batch with code
 * "8888". Failures from the business service are only counted, and the reply is "0000" with
 * totals.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcApprovalInfoBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.busi.SmcStockChgAprvBusiService;
import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcStockChgAprvBusiRspBO;
import com.zenronix.smc.service.comb.SmcStockChgAprvCombService;
import com.zenronix.uac.dao.UacApprovalTaskMapper;
import com.zenronix.uac.dao.po.UacApprovalTaskPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmcStockChgAprvCombServiceImpl implements SmcStockChgAprvCombService {

    private static final Logger log = LoggerFactory.getLogger(SmcStockChgAprvCombServiceImpl.class);

    /**
     * Task-state codes compared with UacApprovalTaskPO task states in doAprvCheck; Integer.equals
     * means a null task state matches none of them.
     */
    private static final Integer WAIT_APRV = 1;//待审批
    private static final Integer APRVED = 2;//已审批
    private static final Integer APRV_REJECT = 3;//已拒绝

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private UacApprovalTaskMapper uacApprovalTaskMapper;

    @Autowired
    private SmcStockChgAprvBusiService smcStockChgAprvBusiService;

    @Override
    public SmcStockChgAprvAbilityRspBO dealStockChgAprv(SmcStockChgAprvAbilityReqBO reqBO) {
        SmcStockChgAprvAbilityRspBO rspBO = new SmcStockChgAprvAbilityRspBO();
        // Level "1" gives "04" and level "2" gives "01", the same audit-state codes doAprvCheck
        // requires for approve and reject at each level; any other level leaves it empty.
        String destApprovaStatus = "";//目标审批状态
        if("1".equals(reqBO.getLevelType())){//省份校验
            destApprovaStatus = "04";//待省份审批
        }else if("2".equals(reqBO.getLevelType())){//地级市校验
            destApprovaStatus = "01";//待地市审批
        }

        // Counts only items whose business call returned something other than "0000"; items that
        // fail a check never reach this counter because they return early.
        int failCount = 0;
        //循环校验审批信息
        for(SmcApprovalInfoBO approvalInfo : reqBO.getApprovalList()){
                SmcStockChgAprvBusiReqBO busiReqBO = new SmcStockChgAprvBusiReqBO();
                StockChangeObjectPO stockChangeObjectPo = new StockChangeObjectPO();
                try{
                     // doAprvCheck must run before the business call because it fills busiReqBO
                     // with object type, current audit state and, for reverse approval, current
                     // task state; shareId is used as the storehouse id in the lookup.
                     stockChangeObjectPo = doAprvCheck(reqBO,approvalInfo.getObjectId(),approvalInfo.getShareId(),approvalInfo.getTaskId(),busiReqBO);
                }catch (Exception e){
                    // Ends the entire batch: later items are not checked, and items already handed
                    // to the business service are not reported in any count.
                    rspBO.setRespCode("8888");
                    rspBO.setRespDesc(e.getMessage());
                    return rspBO;
                }
                //审批单号校验成功，继续调业务服务处理
                BeanUtils.copyProperties(reqBO,busiReqBO);
                busiReqBO.setAuditOrderId(approvalInfo.getAuditOrderId());
                busiReqBO.setObjectId(approvalInfo.getObjectId());
                busiReqBO.setStepId(approvalInfo.getStepId());
                busiReqBO.setShareId(approvalInfo.getShareId());
                busiReqBO.setTaskId(approvalInfo.getTaskId());
                // The back user is the creator recorded on the looked-up change record.
                busiReqBO.setBackUserId(stockChangeObjectPo.getCreateOperId());
                busiReqBO.setBackUserName(stockChangeObjectPo.getCreateOperName());
                SmcStockChgAprvBusiRspBO busiRspBO = smcStockChgAprvBusiService.dealStockChgApvl(busiReqBO);
                if(!"0000".equals(busiRspBO.getRespCode())){
                    failCount++;
                }
        }
        int total = reqBO.getApprovalList().size();
        // Example: 5 submitted items with 2 non-"0000" business replies give total 5, success 3,
        // fail 2.
        int successCount = total-failCount;
        //组装返回结果
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批处理完成，总计提交"+total+"条，其中处理成功"+successCount+"条，失败"+failCount+"条，失败的审批单据请尝试重新提交");

        return rspBO;
    }


    /**
     * Returns the record matched by object id and storehouse id, or throws
     * SmcBusinessException("8888"). An approval result other than "0", "1" or "2" passes after
     * only the lookup.
     */
    private StockChangeObjectPO doAprvCheck(SmcStockChgAprvAbilityReqBO reqBO, Long objectId, Long storehouseId, String taskId, SmcStockChgAprvBusiReqBO busiReqBO){
        //校验审批状态-查询台账
        StockChangeObjectPO stockChangeObjectPo = new StockChangeObjectPO();
        stockChangeObjectPo.setObjectId(objectId);
        stockChangeObjectPo.setStorehouseId(storehouseId);
        stockChangeObjectPo = stockChangeObjectMapper.getModelBy(stockChangeObjectPo);//无数据抛异常
        if(stockChangeObjectPo == null){
            throw new SmcBusinessException("8888","查询该单据["+objectId+"]不存在");
        }
        stockChangeObjectPo.getCreateOperId();

        busiReqBO.setObjectType(stockChangeObjectPo.getObjectType());//存储单据类型，传参用
        busiReqBO.setCurrentAuditState(stockChangeObjectPo.getAuditState());//存储当前流程状态

        // Reverse approval is refused once object state is "02". The current task's operator must
        // then equal the request's mUserId, which is compared as a string by appending "".
        if("2".equals(reqBO.getApprovalResult())){//反审批
            if("02".equals(stockChangeObjectPo.getObjectState())){//已确认入库
                throw new SmcBusinessException("8888","该单据["+objectId+"]已经确认入库，不允许反审批操作！");
            }
            //根据形参任务ID获取当前任务节点
            UacApprovalTaskPO currentTaskPO = uacApprovalTaskMapper.selectByPrimaryKey(taskId);
            //反审批权限校验-当前审批是否属于自己
            if(currentTaskPO == null || StringUtils.isEmpty(currentTaskPO.getOperId()) || !currentTaskPO.getOperId().equals(reqBO.getmUserId()+"")){
                throw new SmcBusinessException("8888","该单据["+objectId+"]审批人不是您本人，不允许反审批操作！");
            }
            busiReqBO.setCurrentTaskState(currentTaskPO.getTaskState());//存储当前节点状态
            //获取下个流程
            UacApprovalTaskPO nextTaskPO = uacApprovalTaskMapper.selectByPrimaryKey(currentTaskPO.getNextTaskId());
            //状态校验
            if("2".equals(reqBO.getLevelType())){//地市审批
                // City level allows two cases. First, the next step code contains "end" and the
                // current task is approved (2). Second, the next step code contains "end", the
                // current task is rejected (3) and the audit state is still "02". Example: a task
                // state of 3 with audit state "05" is refused.
                if(!((nextTaskPO.getStepCode().contains("end") && APRVED.equals(currentTaskPO.getTaskState()))//当前节点已经结束且是审批通过的
                        || (nextTaskPO.getStepCode().contains("end") && APRV_REJECT.equals(currentTaskPO.getTaskState()) && "02".equals(stockChangeObjectPo.getAuditState()))//当前节点已经结束，是审批拒绝的，流程状态停在当前节点(即没有推回省份)
                        )){
                    throw new SmcBusinessException("8888","该单据["+objectId+"]审批状态不符合地市反审批要求，不允许反审批操作！");
                }
            }else if("1".equals(reqBO.getLevelType())){//省份
                // Province level allows three cases. First, next step code contains "end" and the
                // current task is approved. Second, the current task is approved (2) and the next
                // task waits (1), whatever its step. Third, the next step code contains "end", the
                // current task is rejected and the audit state is "05".
                if(!((nextTaskPO.getStepCode().contains("end") && APRVED.equals(currentTaskPO.getTaskState()))//当前节点已结束
                        || (APRVED.equals(currentTaskPO.getTaskState()) && WAIT_APRV.equals(nextTaskPO.getTaskState()))//当前节点未结束
                        || (nextTaskPO.getStepCode().contains("end") && APRV_REJECT.equals(currentTaskPO.getTaskState()) && "05".equals(stockChangeObjectPo.getAuditState()))//当前已经结束(审批拒绝)，已经流转过下个节点,且是审批拒绝导致的
                      )){
                    throw new SmcBusinessException("8888","该单据["+objectId+"]审批状态不符合省份反审批要求，不允许反审批操作！");
                }
            }
        }else if("1".equals(reqBO.getApprovalResult())){//驳回
            //状态校验
            if("1".equals(reqBO.getLevelType()) && !"04".equals(stockChangeObjectPo.getAuditState())){
                throw new SmcBusinessException("8888","该单据["+objectId+"]非待省份审批状态，不允许驳回！");
            }
            if("2".equals(reqBO.getLevelType()) && !"01".equals(stockChangeObjectPo.getAuditState())){
                throw new SmcBusinessException("8888","该单据["+objectId+"]非待地市审批状态，不允许驳回！");
            }
        }else if("0".equals(reqBO.getApprovalResult())){//同意
            //状态校验
            if("1".equals(reqBO.getLevelType()) && !"04".equals(stockChangeObjectPo.getAuditState())){
                throw new SmcBusinessException("8888","该单据["+objectId+"]非待省份审批状态！");
            }
            if("2".equals(reqBO.getLevelType()) && !"01".equals(stockChangeObjectPo.getAuditState())){
                throw new SmcBusinessException("8888","该单据["+objectId+"]非待地市审批状态！");
            }
        }
        return stockChangeObjectPo;
    }


}
