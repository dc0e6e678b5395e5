/*
 * Updates a bill's audit fields through StockChangeObjectMapper, keyed by objectId together with
 * storehouseId. When all three state fields are null, clearAuditState runs. Any non-null field
 * sends the request to updateAuditState instead, with the update time set to now. Both paths
 * return 8888 when no row was affected and 0000 otherwise.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.service.atom.DealBillAuditStateAtomService;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomReqBO;
import com.zenronix.smc.service.atom.bo.DealBillAuditStateAtomRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 处理单据审核状态原子服务实现
 * 按单据ID、仓库ID更新审核状态、审核标识和单据状态（非空的字段）；
 * 审核状态、审核标识、单据状态都为空时（审批撤销），清空单据的审核状态和审核标识
 */
@Service
public class DealBillAuditStateAtomServiceImpl implements DealBillAuditStateAtomService {

    private static final Logger log = LoggerFactory.getLogger(DealBillAuditStateAtomServiceImpl.class);

    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Override
    public DealBillAuditStateAtomRspBO dealUpdateAuditState(DealBillAuditStateAtomReqBO reqBO) {
        DealBillAuditStateAtomRspBO rspBO = new DealBillAuditStateAtomRspBO();
        StockChangeObjectPO po = new StockChangeObjectPO();
        po.setObjectId(reqBO.getObjectId());
        po.setStorehouseId(reqBO.getStorehouseId());
        int result;
        // Clears only when all three fields are null. For example, null auditState and auditFlag
        // with objectState set take the update branch.
        if (reqBO.getAuditState() == null && reqBO.getAuditFlag() == null && reqBO.getObjectState() == null) {
            //清空审核状态
            result = stockChangeObjectMapper.clearAuditState(po);
        } else {
            po.setAuditState(reqBO.getAuditState());
            po.setAuditFlag(reqBO.getAuditFlag());
            po.setObjectState(reqBO.getObjectState());
            // Only the update branch stamps updateTime. The clear branch passes just the two keys.
            po.setUpdateTime(new Date());
            result = stockChangeObjectMapper.updateAuditState(po);
        }
        // result is the affected row count from the mapper, so 0 means no bill matched both
        // objectId and storehouseId.
        if (result < 1) {
            log.error("更新单据[{}]审核状态失败，仓库[{}]", reqBO.getObjectId(), reqBO.getStorehouseId());
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("更新单据审核状态失败:未查询到单据[" + reqBO.getObjectId() + "]");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("更新单据审核状态成功");
        return rspBO;
    }
}
