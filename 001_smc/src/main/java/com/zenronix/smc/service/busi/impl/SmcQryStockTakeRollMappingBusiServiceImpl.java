/*
 * Looks up the first-level audit role mappings for a province and city. When no province is given,
 * it queries the "total" province with no city. Matching rows are copied into role objects and
 * their role ids are collected into a list. Role names are joined with commas. The response also
 * carries the province and city of the first row, plus a fixed audit id and audit point.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.api.common.bo.RollMappingBO;
import com.zenronix.smc.dao.RollMappingMapper;
import com.zenronix.smc.po.RollMappingPO;
import com.zenronix.smc.service.busi.SmcQryStockTakeRollMappingBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeRollMappingBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeRollMappingBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 盘点第一审批角色查询实现类
 */
@Service
public class SmcQryStockTakeRollMappingBusiServiceImpl implements SmcQryStockTakeRollMappingBusiService {

    @Autowired
    private RollMappingMapper rollMappingMapper;

    @Override
    public SmcQryStockTakeRollMappingBusiRspBO qryStockTakeRoll(SmcQryStockTakeRollMappingBusiReqBO busiReqBO) {

        SmcQryStockTakeRollMappingBusiRspBO rsp = new SmcQryStockTakeRollMappingBusiRspBO();

        // A blank province switches the query to "total" and clears the city, so a city sent on
        // its own does not narrow this query. This changes the caller's request object.
        if (StringUtils.isBlank(busiReqBO.getProvId())) {
            busiReqBO.setProvId("total");
            busiReqBO.setCityId(null);
        }
        RollMappingPO rollMappingPO = new RollMappingPO();
        rollMappingPO.setProvId(busiReqBO.getProvId());
        rollMappingPO.setCityId(busiReqBO.getCityId());
        List<RollMappingPO> rollMappingPOs = rollMappingMapper.getList(rollMappingPO);

        // An empty mapping result returns success with no roles, audit id or province fields.
        if (CollectionUtils.isEmpty(rollMappingPOs)) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空！");
            return rsp;
        }

        List<RollMappingBO> roleInfos = new ArrayList<>();
        List<String> roleIds = new ArrayList<>();
        List<String> roleNames = new ArrayList<>();
        for (RollMappingPO po : rollMappingPOs) {
            RollMappingBO rollMappingBO = new RollMappingBO();
            // Properties with matching names and types are copied from each row to a new role
            // object. Role id and name are collected in the same loop, so positions line up across
            // all three lists.
            BeanUtils.copyProperties(po, rollMappingBO);
            roleInfos.add(rollMappingBO);
            roleIds.add(po.getRoleId());
            roleNames.add(po.getRoleName());
        }
        //角色Id
        String roleId = String.join(",", roleIds);
        //角色名称
        String roleName = String.join(",", roleNames);
        rsp.setAuditId("03");
        rsp.setAuditPoint("1");
        // Province and city come from the first row only. The audit id "03" and point "1" are
        // fixed for every non-empty result.
        rsp.setProvCode(rollMappingPOs.get(0).getProvId());
        rsp.setCityId(rollMappingPOs.get(0).getCityId());
        rsp.setFirstAuditRole(roleIds);
        rsp.setFirstAuditName(roleName);
        rsp.setRoleInfos(roleInfos);
        rsp.setRespCode("0000");
        rsp.setRespDesc("盘点角色查询成功！");
        return rsp;
    }
}
