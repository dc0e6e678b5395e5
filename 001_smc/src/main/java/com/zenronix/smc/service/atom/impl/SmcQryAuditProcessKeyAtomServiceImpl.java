/*
 * Finds the approval process key for a transfer between two warehouses. Both warehouses are looked
 * up by id with status 1, and their types are combined with the province and the transfer method
 * to select an active rule. A missing warehouse or rule throws code 18001. The key is returned
 * only when the rule requires province or city approval.
 */
package com.zenronix.smc.service.atom.impl;

import com.zenronix.smc.dao.AllocateRuleMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.AllocateRulePO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcQryAuditProcessKeyAtomService;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQryAuditProcessKeyAtomRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQryAuditProcessKeyAtomServiceImpl implements SmcQryAuditProcessKeyAtomService {

    /**
     * Resolves each warehouse id to a record whose type drives the rule lookup.
     */
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private AllocateRuleMapper allocateRuleMapper;

    @Override
    public SmcQryAuditProcessKeyAtomRspBO qryProcKey(SmcQryAuditProcessKeyAtomReqBO reqBO){
        SmcQryAuditProcessKeyAtomRspBO rspBO = new SmcQryAuditProcessKeyAtomRspBO();

        StockhouseInfoPO instorePO = new StockhouseInfoPO();
        // The inbound store number is used directly as the warehouse id, and the outbound one
        // likewise below.
        instorePO.setStorehouseId(reqBO.getInStoreNo());
        instorePO.setStatus("1");
        instorePO = stockhouseInfoMapper.getModelBy(instorePO);
        if(instorePO == null){
            throw new SmcBusinessException("18001","未查询到ID[" +reqBO.getInStoreNo()
                            + "]的仓库信息");
        }

        StockhouseInfoPO outstorePO = new StockhouseInfoPO();
        outstorePO.setStatus("1");
        outstorePO.setStorehouseId(reqBO.getOutStoreNo());
        outstorePO = stockhouseInfoMapper.getModelBy(outstorePO);
        if(outstorePO == null){
            throw new SmcBusinessException("18001","未查询到ID[" +reqBO.getOutStoreNo()
                            + "]的仓库信息");
        }

        //根据仓库类型、调拨方式查询调拨规则配置，获取流程key
        AllocateRulePO allocateRulePO = new AllocateRulePO();
        allocateRulePO.setProvId(reqBO.getmProvince());
        allocateRulePO.setAllocateType(reqBO.getAllcateMethod());
        allocateRulePO.setInHouse(instorePO.getStorehouseType());
        allocateRulePO.setOutHouse(outstorePO.getStorehouseType());
        // Only rules with status 0 are matched.
        allocateRulePO.setStatus("0");
        AllocateRulePO allocateRuleResult = allocateRuleMapper.qryRuleByCond(allocateRulePO);
        if(allocateRuleResult == null){
            throw new SmcBusinessException("18001","未查询到当前调拨规则配置信息");
        }

        // If neither audit flag is 1, the response still reports success, but procKey stays unset.
        if(allocateRuleResult != null&&(("1").equals(allocateRuleResult.getProvAuditFlag())||("1").equals(allocateRuleResult.getCityAuditFlag()))){
            rspBO.setProcKey(allocateRuleResult.getProcKey());
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询流程key成功");
        return rspBO;
    }

}
