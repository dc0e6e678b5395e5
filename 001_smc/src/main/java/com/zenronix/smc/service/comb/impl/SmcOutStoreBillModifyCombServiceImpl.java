/*
 * Rebuilds an outbound transfer bill in three steps: it checks the transfer restriction between
 * the in-store and out-store numbers, deletes the bill for the object under the old storehouse,
 * then adds a new bill from the request. The whole sequence runs in one transaction on the
 * "smcTransactionManager" manager. Any step that returns a code other than "0000" throws
 * SmcBusinessException carrying that step's code and description, and the later steps do not run.
 */
package com.zenronix.smc.service.comb.impl;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcCheckAllocateRestrictAtomService;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcCheckAllocateRestrictAtomRspBO;
import com.zenronix.smc.service.busi.SmcOutStoreBillAddBusiService;
import com.zenronix.smc.service.busi.SmcOutStoreBillDeleteBusiService;
import com.zenronix.smc.service.busi.SmcOutStoreBillModifyBusiService;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillDeleteBusiRspBO;
import com.zenronix.smc.service.comb.SmcOutStoreBillModifyCombService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SmcOutStoreBillModifyCombServiceImpl implements SmcOutStoreBillModifyCombService {
    @Autowired
    private SmcOutStoreBillModifyBusiService smcOutStoreBillModifyBusiService;
    @Autowired
    private SmcOutStoreBillAddBusiService smcOutStoreBillAddBusiService;
    @Autowired
    private SmcOutStoreBillDeleteBusiService smcOutStoreBillDeleteBusiService;
    @Autowired
    private SmcCheckAllocateRestrictAtomService smcCheckAllocateRestrictAtomService;

    /**
     * The order matters: the restriction check runs first so that a forbidden store pair stops the
     * call before the delete. The delete runs before the add, so the object's bill under the old
     * storehouse is voided before the replacement is created.
     */
    @Override
    @Transactional( "smcTransactionManager" )
    public SmcOutStoreBillModifyAbilityRspBO modifyBill(SmcOutStoreBillModifyAbilityReqBO reqBO) {
        SmcOutStoreBillModifyAbilityRspBO rspBO = new SmcOutStoreBillModifyAbilityRspBO();

        //调拨限制校验原子服务
        SmcCheckAllocateRestrictAtomReqBO checkAllocateRestrictAtomReqBO = new SmcCheckAllocateRestrictAtomReqBO();
        // The restriction check only sees the two store numbers and nothing about items or
        // quantities.
        checkAllocateRestrictAtomReqBO.setInStoreNo(reqBO.getInStoreNo());
        checkAllocateRestrictAtomReqBO.setOutStoreNo(reqBO.getOutStoreNo());
        SmcCheckAllocateRestrictAtomRspBO checkAllocateRestrictAtomRspBO = smcCheckAllocateRestrictAtomService.checkAllocateRestrict(checkAllocateRestrictAtomReqBO);
        // A null response from the restriction check counts as a pass; only a non-null response
        // with a code other than "0000" blocks the edit.
        if (checkAllocateRestrictAtomRspBO != null && !"0000".equals(checkAllocateRestrictAtomRspBO.getRespCode())) {
            throw new SmcBusinessException(checkAllocateRestrictAtomRspBO.getRespCode(), checkAllocateRestrictAtomRspBO.getRespDesc());
        }

        //删除移出仓的调拨出库单
        SmcOutStoreBillDeleteBusiReqBO deleteAbilityReqBO = new SmcOutStoreBillDeleteBusiReqBO();
        deleteAbilityReqBO.setObjectId(reqBO.getObjectId());
        deleteAbilityReqBO.setObjectType(reqBO.getObjectType());
        // The delete targets the old storehouse ID, not the current one, so the bill voided is the
        // one filed under the previous out-warehouse.
        deleteAbilityReqBO.setStorehouseId(reqBO.getOldStorehouseId());
        deleteAbilityReqBO.setRemark("修改出库单时信息变更，原移出仓库ID对应的单据删除作废");
        SmcOutStoreBillDeleteBusiRspBO deleteAbilityRspBO = smcOutStoreBillDeleteBusiService.deleteBill(deleteAbilityReqBO);
        if (!"0000".equals(deleteAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(deleteAbilityRspBO.getRespCode(), deleteAbilityRspBO.getRespDesc());
        }
        //新增移出仓的调拨出库单
        SmcOutStoreBillAddAbilityReqBO addAbilityReqBO = new SmcOutStoreBillAddAbilityReqBO();
        // copyProperties copies only properties whose names and types match between the two
        // request types. The new bill therefore takes the request's current fields, with the
        // remark then overwritten.
        BeanUtils.copyProperties(reqBO, addAbilityReqBO);
        // The remark embeds the object ID, for example "[123]", so the new bill can be traced to
        // the transfer it replaces.
        addAbilityReqBO.setRemark("原调拨单[" + reqBO.getObjectId() + "]移出单信息变更产生新调拨出库单");
        SmcOutStoreBillAddAbilityRspBO addAbilityRspBO = smcOutStoreBillAddBusiService.addOutStoreBill(addAbilityReqBO);
        if (!"0000".equals(addAbilityRspBO.getRespCode())) {
            throw new SmcBusinessException(addAbilityRspBO.getRespCode(), addAbilityRspBO.getRespDesc());
        }

        // The call reaches here only when all three steps returned "0000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("调拨出库单单据编辑成功");
        return rspBO;
    }
}
